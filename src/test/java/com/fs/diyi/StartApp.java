/*
 * Walks the app from its launcher activity the way a user would watch it: SplashActivity is set
 * up, then each started intent is built and set up in turn, and the visible text of every screen
 * is printed. The loop ends at the first screen that starts nothing further. If a screen starts
 * more than one activity, the remaining intents stay queued and are taken one per round.
 */
package com.fs.diyi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.diyi.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README), not a test: surefire runs it only with -Pstart. Robolectric, the
 * host here, creates DiyiApplication from the manifest and starts the launcher SplashActivity as
 * Android would, against the gateway stand-in on this machine; this prints what each screen shows
 * and where the app went, then stops.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void startGateway() {
        System.out.println("gateway stand-in at " + TestGateway.get().getBaseUrl());
    }

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        show(activity);
        // Advances the main looper's clock by three seconds so that delayed posts within that span
        // run before the first started intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        while (next != null) {
            System.out.println("-> went to " + next.getComponent().getClassName());
            // The intent itself is passed on, so the next screen receives the same extras it was
            // started with.
            Activity started = Robolectric.buildActivity(classOf(next), next).setup().get();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            show(started);
            next = shadowOf(started.getApplication()).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The cast is unchecked and erased, so a class that is not an Activity does not fail
            // here but later, in buildActivity.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "")
                + " shows:" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // Both INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
