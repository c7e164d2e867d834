package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.MyClientActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Client jobs: my clients / visitors, client detail, add / edit client, follow-ups, family members. */
@RunWith(RobolectricTestRunner.class)
public class ClientJobsTest {
    static Application app;

    @BeforeClass
    public static void gateway() {
        TestGateway.get();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        TestGateway.signIn(app, "A1001");
    }

    static void await(BooleanSupplier done) {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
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
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void myClientsBySectionRowOpensClient() {
        Activity a = Robolectric.buildActivity(MyClientActivity.class,
                new Intent(app, MyClientActivity.class).putExtra("type", 4)).setup().get();
        View row = shown(a, "王芳");
        assertNotNull(row);
        assertNotNull(find(a.getWindow().getDecorView(), "W"));
        ((View) row.getParent()).performClick();
        Intent started = next();
        assertEquals(ClientInfoActivity.class.getName(), started.getComponent().getClassName());
    }
}
