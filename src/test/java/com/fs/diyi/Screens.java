package com.fs.diyi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.lib_common.widget.CommonTitleBarView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.util3.SnackbarHolder;

import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: waiting for the main looper, the latest message, a view by its text, taps and typing as a user does them. */
final class Screens {
    /** Idles the main looper until done holds, for at most 5 s: replies arrive from OkHttp's threads. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** As await, and fails the test when done never held; done runs once a turn (it may take the next intent). */
    static void until(BooleanSupplier done) {
        boolean[] held = new boolean[1];
        await(() -> held[0] = done.getAsBoolean());
        org.junit.Assert.assertTrue("timed out; message " + message(), held[0]);
    }

    /** The latest message: on this SDK the app shows its toasts as a snackbar. */
    static String message() {
        TextView text = SnackbarHolder.snackbar == null ? null : SnackbarHolder.snackbar.getView().findViewById(R.id.message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** The visible view showing exactly this text, or null. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View shown(Activity a, String text) {
        await(() -> find(a.getWindow().getDecorView(), text) != null);
        return find(a.getWindow().getDecorView(), text);
    }

    /** Taps v as a user does: fails unless it is shown, enabled and shows a word or an image. */
    static void tap(View v) {
        usable(v);
        v.performClick();
    }

    /** Taps the row that holds v, as a user taps a list row by its text, and lets the main looper run. */
    static void tapRow(View v) {
        org.junit.Assert.assertNotNull(v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
        ShadowLooper.idleMainLooper();
    }

    /** Types into v as a user does: fails unless it is shown, enabled and shows its hint or a word. */
    static void type(View v, CharSequence text) {
        usable(v);
        ((TextView) v).setText(text);
    }

    /** The title the screen's title bar shows; fails unless it is shown. */
    static String title(Activity a) {
        TextView title = titleBar(a.getWindow().getDecorView()).binding.tvValue;
        usable(title);
        return title.getText().toString();
    }

    private static CommonTitleBarView titleBar(View view) {
        if (view instanceof CommonTitleBarView && view.getVisibility() == View.VISIBLE) return (CommonTitleBarView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CommonTitleBarView found = titleBar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void usable(View v) {
        org.junit.Assert.assertNotNull("no such view", v);
        // A frame lays out what the last change moved.
        ShadowLooper.idleMainLooper(17, java.util.concurrent.TimeUnit.MILLISECONDS);
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        for (View up = v; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            org.junit.Assert.assertEquals(name + " is hidden", View.VISIBLE, up.getVisibility());
        }
        org.junit.Assert.assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        org.junit.Assert.assertTrue(name + " is disabled", v.isEnabled());
        org.junit.Assert.assertTrue(name + " shows no word and no image", shows(v));
    }

    /** A word, a hint, an image or a background of its own, or a shown child that has one. */
    private static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i))) return true;
        }
        return !(v instanceof ViewGroup) && !(v instanceof TextView) && v.getBackground() != null;
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next activity the app starts, once it has started one. */
    static Intent started() {
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    private Screens() {
    }
}
