package com.fs.diyi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.util3.SnackbarHolder;

import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: waiting for the main looper, the latest message, a view by its text. */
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
