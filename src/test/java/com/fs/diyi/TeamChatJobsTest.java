package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.diyi.ui.ResourceAllocationActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.util3.SnackbarHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs of chat, resource allocation, team and FYC (issue 14, items 7-10), against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeamChatJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<?> controller;

    @BeforeClass
    public static void gateway() {
        TestGateway.get();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        TestGateway.signIn(app, "A1001");
        SnackbarHolder.snackbar = null;
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The latest toast: a snackbar on this SDK, as ToastUtils shows it. */
    private static String message() {
        TextView text = SnackbarHolder.snackbar == null ? null : SnackbarHolder.snackbar.getView().findViewById(R.id.message);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /** Texts of all TextViews under a view, in layout order. */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static String month(int back, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -back);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    @Test
    public void resourceAllocationListsMonthsFromOldestAndLoadsCurrentRows() {
        ResourceAllocationActivity a = start(ResourceAllocationActivity.class, null);
        await(() -> a.adapter.data.size() > 0 && a.adapter.data.get(0).getDispatchDetailResultDtos() != null);
        assertEquals(4, a.adapter.data.size());
        assertTrue(a.adapter.data.get(0).getFormatCompleteTime().startsWith(month(0, "yyyy-MM")));
        assertTrue(a.adapter.data.get(3).getFormatCompleteTime().startsWith(month(3, "yyyy-MM")));
        a.binding.recycleList.getRecyclerView().measure(0, 0);
        a.binding.recycleList.getRecyclerView().layout(0, 0, 1080, 1920);
        List<String> shown = texts(a.binding.recycleList, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("线上咨询资源") && shown.contains("转介绍资源"));
    }
}
