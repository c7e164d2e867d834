/*
 * Robolectric tests for the client list, adding a client, recording a follow-up and the family
 * member list, all run against TestGateway's store. The helpers here (toast, open, click, choose,
 * date, count, pickDateTime) are static so ClientDetailJobsTest can reuse them. The gateway is
 * made fresh once for the class; before each test the user signs in as A1001 and the shared
 * snackbar is cleared so toast() returns only this test's message. Each test works through a
 * screen and then reads the store or the next started intent to check the result.
 */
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
        // Runs once per class, so records added or deleted by one test remain for the next.
        TestGateway.fresh();
    }

    @Before
    public void signIn() {
        app = RuntimeEnvironment.getApplication();
        TestGateway.signIn(app, "A1001");
        // toast() waits for this field to be set, so it must start empty.
        SnackbarHolder.snackbar = null;
    }

    /** The latest message: on this SDK the app shows its toasts as a snackbar. */
    static String toast() {
        // The app keeps its latest snackbar in a static field, and the message is read from it.
        await(() -> SnackbarHolder.snackbar != null);
        // Returns null instead of throwing when the wait ends with no snackbar set.
        if (SnackbarHolder.snackbar == null) return null;
        // R.id.message here is the snackbar's text view.
        TextView t = SnackbarHolder.snackbar.getView().findViewById(R.id.message);
        return t.getText().toString();
    }

    @Test
    public void myClientsBySectionRowOpensClient() {
        // Type 4 lists clients; type 5 lists visitors, used at the end of this test.
        Activity a = Robolectric.buildActivity(MyClientActivity.class,
                new Intent(app, MyClientActivity.class).putExtra("type", 4)).setup().get();
        View row = shown(a, "王芳");
        assertNotNull(row);
        assertEquals("我的客户", title(a));
        // The list is split into sections, and "W" is one of the section index letters.
        assertNotNull(find(a.getWindow().getDecorView(), "W"));
        // The row's click listener is on the parent of the name text.
        tap((View) row.getParent());
        Intent started = next();
        assertEquals(ClientInfoActivity.class.getName(), started.getComponent().getClassName());
        // The same screen with type 5 lists the seeded visitor.
        assertNotNull(shown(open(MyClientActivity.class, new Intent().putExtra("type", 5)), "小李同学"));
    }

    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return Robolectric.buildActivity(cls, extras.setClass(app, cls)).setup().get();
    }

    static void click(Dialog d, String text) {
        // The view is found by its text; asserting it non-null, with the text as the message,
        // reports which label was missing.
        View v = find(d.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        tap(v);
        ShadowLooper.idleMainLooper();
    }

    /** Picks the item at this position of the list dialog that tapping v opens. */
    static void choose(View v, int item) {
        // The tap must open an AlertDialog list, or the cast fails.
        tap(v);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    /** Picks this date in the date dialog that tapping v opens. */
    static void date(View v, int year, int month, int day) {
        // month is zero-based as DatePicker expects, so 4 means May.
        tap(v);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        // Pressing the positive button delivers the date to the screen's listener; the idle runs
        // what that posts.
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
    }

    static int count(String table, String field, String value) {
        // Counts all matching records, which also catches duplicates that a single lookup would
        // miss.
        return TestGateway.get().getStore().where(table, field, value).size();
    }

    @Test
    public void addClientStoresItAndOpensIt() {
        ClientInfoManageActivity a = open(ClientInfoManageActivity.class, new Intent().putExtra("type", 0));
        assertEquals("添加客户", title(a));
        type(a.binding.etClientName, "孙丽");
        type(a.binding.etClientPhone, "13900000099");
        choose(a.findViewById(R.id.tv_gender), 1);
        View save = a.binding.cdClientTitle.binding.layoutRow;
        // Without a birthday the save is refused, so nothing is stored yet.
        tap(save);
        assertEquals(0, count("clients", "mobile", "13900000099"));
        // (1990, 4, 6) picks 6 May 1990.
        date(a.findViewById(R.id.tv_birthday), 1990, 4, 6);
        tap(save);
        await(() -> a.isFinishing());
        JsonObject c = TestGateway.get().getStore().find("clients", "mobile", "13900000099");
        assertEquals("孙丽", c.get("name").getAsString());
        // Gender item 1 is stored as sex "2".
        assertEquals("2", c.get("sex").getAsString());
        // After saving, the screen opens the new client, and the intent carries the fsUserId the
        // store assigned.
        assertEquals(c.get("fsUserId").getAsString(), next().getStringExtra("fsUserId"));
    }

    @Test
    public void addingAnExistingClientIsReported() {
        ClientInfoManageActivity a = open(ClientInfoManageActivity.class, new Intent().putExtra("type", 0));
        type(a.binding.etClientName, "王芳");
        type(a.binding.etClientPhone, "13900000001");
        choose(a.findViewById(R.id.tv_gender), 1);
        date(a.findViewById(R.id.tv_birthday), 1988, 2, 12);
        tap(a.binding.cdClientTitle.binding.layoutRow);
        // The phone matches the client already seeded, so the save is refused with a message.
        assertEquals("ta已经是你的客户", toast());
        // The count stays 1: no duplicate record was added.
        assertEquals(1, count("clients", "mobile", "13900000001"));
    }

    @Test
    public void followUpSavedWithTypeAndNextVisitPastTimeRefused() {
        CreateClientFollowUpRecordActivity a = open(CreateClientFollowUpRecordActivity.class, new Intent().putExtra("userId", "U3").putExtra("fsUserId", "FS3"));
        assertEquals("记录跟进", title(a));
        type(a.getViewBinding().contentEdit, "约见面谈养老规划");
        // Follow-up type item 2 is stored as followType "4".
        choose(a.getViewBinding().followUpTypeText, 2);
        Calendar c = Calendar.getInstance();
        // A time a year back is refused and leaves the follow-up time unset.
        pickDateTime(a, c.get(Calendar.YEAR) - 1);
        assertEquals(a.getString(R.string.app_prompt_next_visitor_datetime_need_greater_than_current_time), toast());
        assertNull(a.getFollowUpTime());
        // A year ahead is accepted: month 2 is March, so the stored value is that year followed by
        // -03-04 12:00.
        pickDateTime(a, c.get(Calendar.YEAR) + 1);
        tap(a.getViewBinding().titleBar.binding.layoutRow);
        await(() -> a.isFinishing());
        JsonObject r = TestGateway.get().getStore().find("followUps", "content", "约见面谈养老规划");
        assertEquals("4", r.get("followType").getAsString());
        assertEquals((c.get(Calendar.YEAR) + 1) + "-03-04 12:00", r.get("nextPlanningTime").getAsString());
    }

    static void pickDateTime(CreateClientFollowUpRecordActivity a, int year) {
        // Picking the date opens the time dialog next.
        date(a.getViewBinding().nextVisitorText, year, 2, 4);
        // The time dialog's own time is accepted as is; the check above expects 12:00.
        tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Two idles, because accepting the time posts work that posts again.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void familyMembersListedAndDeletedAfterConfirm() {
        Activity a = open(FamilyMembersActivity.class, new Intent().putExtra("fsUserId", "FS1"));
        assertNotNull(shown(a, "李军"));
        assertEquals("家庭成员", title(a));
        View row = find(a.getWindow().getDecorView(), "李军");
        while (row.findViewById(R.id.tv_members_delete) == null) row = (View) row.getParent();
        // Swiped left, the row shows its delete button.
        long t = android.os.SystemClock.uptimeMillis();
        ClientDetailJobsTest.touch(row, android.view.MotionEvent.ACTION_DOWN, 300, 20, t);
        // Five moves from x = 260 to 100, 40 pixels and 20 ms apart, swipe the row 200 pixels
        // left.
        for (int x = 260; x >= 100; x -= 40) ClientDetailJobsTest.touch(row, android.view.MotionEvent.ACTION_MOVE, x, 20, t += 20);
        ClientDetailJobsTest.touch(row, android.view.MotionEvent.ACTION_UP, 100, 20, t += 20);
        tap(row.findViewById(R.id.tv_members_delete));
        // The delete needs a confirm in the dialog.
        click(ShadowDialog.getLatestDialog(), "删除");
        await(() -> count("members", "name", "李军") == 0);
        assertEquals(0, count("members", "name", "李军"));
        // The store and the list update separately, so each is waited on.
        await(() -> find(a.getWindow().getDecorView(), "李军") == null);
        assertNull(find(a.getWindow().getDecorView(), "李军"));
    }
}
