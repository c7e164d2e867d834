package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.diyi.ui.CreateClientFollowUpRecordActivity;
import com.fs.diyi.ui.FamilyMembersActivity;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.util3.SnackbarHolder;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.MyClientActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;

/** Client jobs: my clients / visitors, client detail, add / edit client, follow-ups, family members. */
@RunWith(RobolectricTestRunner.class)
public class ClientJobsTest {
    static Application app;

    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        TestGateway.signIn(app, "A1001");
        SnackbarHolder.snackbar = null;
    }

    /** The latest message: on this SDK the app shows its toasts as a snackbar. */
    static String toast() {
        await(() -> SnackbarHolder.snackbar != null);
        if (SnackbarHolder.snackbar == null) return null;
        TextView t = SnackbarHolder.snackbar.getView().findViewById(R.id.message);
        return t.getText().toString();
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
        assertNotNull(shown(open(MyClientActivity.class, new Intent().putExtra("type", 5)), "小李同学"));
    }

    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return Robolectric.buildActivity(cls, extras.setClass(app, cls)).setup().get();
    }

    static void click(Dialog d, String text) {
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    static int count(String table, String field, String value) {
        return TestGateway.get().getStore().where(table, field, value).size();
    }

    @Test
    public void addClientStoresItAndOpensIt() {
        ClientInfoManageActivity a = open(ClientInfoManageActivity.class, new Intent().putExtra("type", 0));
        a.binding.etClientName.setText("孙丽");
        a.binding.etClientPhone.setText("13900000099");
        a.findViewById(R.id.tv_gender).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        View save = a.binding.cdClientTitle.binding.layoutRow;
        save.performClick();
        assertEquals(0, count("clients", "mobile", "13900000099"));
        a.binding.tvClientName.setText("1990-05-06");
        save.performClick();
        await(() -> a.isFinishing());
        JsonObject c = TestGateway.get().getStore().find("clients", "mobile", "13900000099");
        assertEquals("孙丽", c.get("name").getAsString());
        assertEquals("2", c.get("sex").getAsString());
        assertEquals(c.get("fsUserId").getAsString(), next().getStringExtra("fsUserId"));
    }

    @Test
    public void addingAnExistingClientIsReported() {
        ClientInfoManageActivity a = open(ClientInfoManageActivity.class, new Intent().putExtra("type", 0));
        a.binding.etClientName.setText("王芳");
        a.binding.etClientPhone.setText("13900000001");
        a.binding.tvClientPhone.setText("女");
        a.binding.tvClientName.setText("1988-03-12");
        a.binding.cdClientTitle.binding.layoutRow.performClick();
        assertEquals("ta已经是你的客户", toast());
        assertEquals(1, count("clients", "mobile", "13900000001"));
    }

    @Test
    public void followUpSavedWithTypeAndNextVisitPastTimeRefused() {
        CreateClientFollowUpRecordActivity a = open(CreateClientFollowUpRecordActivity.class, new Intent().putExtra("userId", "U3").putExtra("fsUserId", "FS3"));
        a.getViewBinding().contentEdit.setText("约见面谈养老规划");
        a.getViewBinding().followUpTypeText.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        Calendar c = Calendar.getInstance();
        pickDateTime(a, c.get(Calendar.YEAR) - 1);
        assertEquals(a.getString(R.string.app_prompt_next_visitor_datetime_need_greater_than_current_time), toast());
        assertNull(a.getFollowUpTime());
        pickDateTime(a, c.get(Calendar.YEAR) + 1);
        a.getViewBinding().titleBar.binding.layoutRow.performClick();
        await(() -> a.isFinishing());
        JsonObject r = TestGateway.get().getStore().find("followUps", "content", "约见面谈养老规划");
        assertEquals("4", r.get("followType").getAsString());
        assertEquals((c.get(Calendar.YEAR) + 1) + "-03-04 12:00", r.get("nextPlanningTime").getAsString());
    }

    static void pickDateTime(CreateClientFollowUpRecordActivity a, int year) {
        a.getViewBinding().nextVisitorText.performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, 2, 4);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void familyMembersListedAndDeletedAfterConfirm() {
        Activity a = open(FamilyMembersActivity.class, new Intent().putExtra("fsUserId", "FS1"));
        assertNotNull(shown(a, "李军"));
        View row = find(a.getWindow().getDecorView(), "李军");
        while (row.findViewById(R.id.tv_members_delete) == null) row = (View) row.getParent();
        row.findViewById(R.id.tv_members_delete).performClick();
        click(ShadowDialog.getLatestDialog(), "删除");
        await(() -> count("members", "name", "李军") == 0);
        assertEquals(0, count("members", "name", "李军"));
        await(() -> find(a.getWindow().getDecorView(), "李军") == null);
        assertNull(find(a.getWindow().getDecorView(), "李军"));
    }
}
