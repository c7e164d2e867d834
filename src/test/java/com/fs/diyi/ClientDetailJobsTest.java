/*
 * Robolectric tests for the client detail screen, the client edit screen and the family member
 * edit screen. Each test drives the screen through taps, typing and touch events, then checks what
 * was saved by reading TestGateway's in-memory store. TestGateway.fresh runs once for the whole
 * class, so rows inserted by one test (extra follow-ups, an extra member) stay visible to later
 * tests in the class. Every test signs in as A1001 and waits for the directory cache load before
 * it opens a screen; tearDown clears that cache, the permission cache and the loading dialog. The
 * helpers cover common steps: open builds and resumes an activity, shown waits for a text, menu
 * taps the canvas-drawn menu strip by coordinates, and list forces the detail list to lay out so
 * its rows bind.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.diyi.ui.CreateClientFollowUpRecordActivity;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.diyi.ui.FamilyMembersActivity;
import com.fs.diyi.ui.PlanForFamilyActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.diyi.ui.flutter.FlutterOriginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.data2.DirectoryCache;
import app.data2.PermissionCache;
import app.insurance.dialog.ShareDialog;
import app.priveria.popup.HealthConditionPopup;
import app.ui.common.OperatorListDialog;
import app.ui.dialog.LoadingDialog;
import app.util3.SnackbarHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;
import static com.fs.diyi.ClientJobsTest.toast;

/** Client detail (tabs, menu strip, call, order-link share), edit client, add / edit family member. */
@RunWith(RobolectricTestRunner.class)
public class ClientDetailJobsTest {
    /**
     * Set in setUp and used by open to give each intent its target class; ClientJobsTest keeps its
     * own copy.
     */
    static Application app;

    @BeforeClass
    public static void gateway() {
        // Once per class, not per test, so the store is not reset between the tests below.
        TestGateway.fresh();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // These are static singletons that the app sets; resetting them keeps toast() and the
        // loading-dialog waits in list() from seeing a previous test's objects.
        SnackbarHolder.snackbar = null;
        LoadingDialog.instance = null;
        TestGateway.signIn(app, "A1001");
        // The home screens preload the dictionary before any client screen opens.
        boolean[] done = new boolean[1];
        // done is a one-element array so the anonymous listener can write to it; a failure also
        // sets it, so the wait ends whether or not the load succeeds.
        DirectoryCache.loadDirectory(new DirectoryCache.DirectoryLoadListener() {
            public void onSuccess() { done[0] = true; }
            public void onFailure(int c, String s, String m) { done[0] = true; }
        });
        // Blocks until either callback has run, so no client screen opens before the dictionary is
        // in the cache.
        await(() -> done[0]);
    }

    @After
    public void tearDown() {
        // The caches are static and would otherwise carry one test's data into the next setUp.
        DirectoryCache.directoryCache.clear();
        PermissionCache.permissions.clear();
        LoadingDialog.instance = null;
    }

    static View shown(View root, String text) {
        // Waits until the text appears, then searches again, because await only reports a
        // condition and does not return the view; the first matching view in tree order wins.
        await(() -> find(root, text) != null);
        return find(root, text);
    }

    static View shown(Activity a, String text) {
        return shown(a.getWindow().getDecorView(), text);
    }

    /**
     * setClass changes the passed intent in place; Robolectric's setup() takes the activity
     * through create, start and resume and makes it visible, so views are attached when this
     * returns.
     */
    static <T extends Activity> T open(Class<T> cls, Intent extras) {
        return Robolectric.buildActivity(cls, extras.setClass(app, cls)).setup().get();
    }

    /**
     * The type extra selects the kind of client: the tests pass 4 for a client with an fsUserId, 5
     * for a visitor and 6 for a client whose kind must be worked out from userId.
     */
    static ClientInfoActivity client(String userId, String fsUserId, int type) {
        return open(ClientInfoActivity.class, new Intent().putExtra("userId", userId).putExtra("fsUserId", fsUserId).putExtra("type", type));
    }

    static JsonObject row(String table, String field, String value) {
        // Returns the store's record matching table, field and value; the tests assert null on it
        // when nothing should have been saved.
        return TestGateway.get().getStore().find(table, field, value);
    }

    static void touch(View v, int action, float x, float y, long time) {
        // Down time and event time are the same, and callers pass increasing times across a
        // gesture so the view can compute drag speed.
        MotionEvent e = MotionEvent.obtain(time, time, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        // Runs whatever the touch posted to the main looper before the caller checks results.
        ShadowLooper.idleMainLooper();
    }

    /** Taps a label of the canvas-drawn menu strip where it is drawn now (after any scroll). */
    static void menu(ClientInfoActivity a, String label) {
        // The strip draws its labels itself, so the label views only supply positions and the
        // touch goes to the strip.
        ViewGroup strip = a.binding.toolbarBinding.scrollView;
        View item = find(strip, label);
        // Subtracting the child's scroll turns the label's layout position into where it is drawn
        // now; for example, a label with left 400 and width 200 under a scroll of 150 is tapped at
        // x = 400 + 100 - 150 = 350.
        float x = item.getLeft() + item.getWidth() / 2f - strip.getChildAt(0).getScrollX(), y = item.getTop() + item.getHeight() / 2f;
        // DOWN and UP at the same point with no time between them make a tap rather than a drag.
        touch(strip, MotionEvent.ACTION_DOWN, x, y, SystemClock.uptimeMillis());
        touch(strip, MotionEvent.ACTION_UP, x, y, SystemClock.uptimeMillis());
    }

    static void tab(ClientInfoActivity a, String name) {
        // Tab labels are found inside the tab RecyclerView, so a label elsewhere on screen with
        // the same text is not tapped.
        tap(find(a.binding.recyclerView, name));
        ShadowLooper.idleMainLooper();
    }

    /** The list laid out, so its rows (and the load-more footer) bind. */
    static ViewGroup list(ClientInfoActivity a) {
        // Three passes because each layout can bind the load-more footer and start another page;
        // each pass waits for the loading dialog to close before laying out again.
        for (int i = 0; i < 3; i++) {
            // A 4000-pixel height lets many rows bind at once.
            a.binding.listView.measure(1080, 4000);
            a.binding.listView.layout(0, 0, 1080, 4000);
            await(() -> LoadingDialog.instance == null || !LoadingDialog.instance.isShowing());
        }
        return a.binding.listView;
    }

    @Test
    public void clientDetailHeaderTabsMenuAndCall() {
        // The tests below use the client seeded as U1/FS1.
        ClientInfoActivity a = client("U1", "FS1", 4);
        View root = a.getWindow().getDecorView();
        assertNotNull(shown(root, "王芳"));
        // This screen draws its own title bar, not the shared one that Screens.title reads.
        assertSame(a.binding.headerBinding.tvLcddlPrice, find(root, "客户详情"));
        assertNotNull(find(root, "归属顾问：张伟"));
        assertNotNull(find(root, "转介绍"));
        assertNotNull(shown(list(a), "电话沟通孩子重疾与医疗保障需求"));
        // The detail panel starts hidden and only the right icon reveals it.
        assertEquals(View.GONE, a.binding.toolbarBinding.detailLayout.getVisibility());
        tap(a.binding.toolbarBinding.rightIcon);
        assertEquals(View.VISIBLE, a.binding.toolbarBinding.detailLayout.getVisibility());
        // Only the birthday prefix is checked, so whatever the screen prints after the parenthesis
        // does not affect the test.
        assertTrue(a.binding.toolbarBinding.priceText.getText().toString().startsWith("1988-03-12 ("));
        // Scrolled up, the app bar collapses and the title bar takes the compact header.
        a.binding.appBar.setExpanded(false, false);
        // Lets the app bar's offset callback run so the compact header swaps in before the
        // asserts.
        ShadowLooper.idleMainLooper();
        assertEquals("王芳", a.binding.headerBinding.tvLcddlName.getText().toString());
        assertEquals(View.GONE, a.binding.headerBinding.tvLcddlKs.getVisibility());
        a.binding.appBar.setExpanded(true, false);
        ShadowLooper.idleMainLooper();
        tab(a, "线索");
        assertNotNull(shown(list(a), "家庭方案定制"));
        // The expected time is built from yesterday's date, so this row check holds on any day the
        // test runs.
        assertNotNull(find(a.binding.listView, java.time.LocalDate.now().minusDays(1) + " 09:00"));
        // findViewById returns the first tv_link_type in the tree, which is the first row's link.
        tap(a.findViewById(R.id.tv_link_type));
        Intent clue = next();
        assertEquals("L1", clue.getStringExtra("id"));
        assertEquals("FS1", clue.getStringExtra("fsUserId"));
        tab(a, "方案");
        assertNotNull(shown(list(a), "王芳的家庭保障方案"));
        tap(a.findViewById(R.id.tv_link_type));
        // Each tab's link opens a screen carrying that row's own id: the lead's id in the Clues
        // tab, the scheme's uuid in the Plans tab.
        assertEquals("S1", next().getStringExtra("schemeUuid"));
        tab(a, "保单");
        assertNotNull(shown(list(a), "PO1"));
        // menu() taps the drawn strip, so this also checks that the strip handles taps.
        menu(a, "家庭成员");
        Intent family = next();
        assertEquals(FamilyMembersActivity.class.getName(), family.getComponent().getClassName());
        assertEquals("FS1", family.getStringExtra("fsUserId"));
        tap(a.findViewById(R.id.tv_phone));
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // A dial intent only opens the dialer with the number filled in; it does not place the
        // call.
        assertEquals("tel:13900000001", dial.getDataString());
    }

    @Test
    public void orderLinkPickedInThePolicyTabIsSharedToTheClient() {
        ClientInfoActivity a = client("U1", "FS1", 4);
        assertNotNull(shown(a, "王芳"));
        tab(a, "保单");
        // The policy row is found by its policy number text.
        View order = shown(list(a), "PO1");
        while (order.findViewById(R.id.tv_send_link) == null) order = (View) order.getParent();
        tap(order.findViewById(R.id.tv_send_link));
        await(() -> ShadowDialog.getLatestDialog() instanceof OperatorListDialog);
        OperatorListDialog links = (OperatorListDialog) ShadowDialog.getLatestDialog();
        assertEquals("转发给客户", links.titleView.getText().toString());
        // The dialog's list has no size in a test window; without measure and layout it binds no
        // rows for find to reach.
        links.recyclerView.measure(1080, 1920);
        links.recyclerView.layout(0, 0, 1080, 1920);
        // The click listener sits on the row, not on its label, so the label's parent is tapped.
        tap(((View) find(links.recyclerView, "保全变更").getParent()));
        // Confirms the chosen link; the share dialog must then be the latest dialog.
        tap(links.singleButton);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog && share.isShowing());
        tap(share.findViewById(R.id.tv_linkurl_share));
        // Copying the link puts it on the system clipboard, which is the only place the test can
        // read it.
        String link = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.endsWith("h5/endorse/POL0001"));
    }

    @Test
    public void menuStripScrollsToItsLastTargetsAndFollowUpCarriesTheClient() {
        ClientInfoActivity a = client("U1", "FS1", 4);
        assertNotNull(shown(a, "王芳"));
        // These first three labels are visible without scrolling.
        menu(a, "记录跟进");
        Intent follow = next();
        assertEquals(CreateClientFollowUpRecordActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals("U1", follow.getStringExtra("userId"));
        menu(a, "委托协议");
        assertEquals(WebViewActivity.class.getName(), next().getComponent().getClassName());
        menu(a, "聊天信息");
        assertEquals(ChatMsgActivity.class.getName(), next().getComponent().getClassName());
        ViewGroup strip = a.binding.toolbarBinding.scrollView;
        // One start time advanced by hand gives the gesture a controlled speed.
        long t = SystemClock.uptimeMillis();
        touch(strip, MotionEvent.ACTION_DOWN, 300, 60, t);
        // Fourteen moves from x = 280 down to 20, 20 ms apart, drag the strip left by 280 pixels
        // in 280 ms.
        for (int x = 280; x >= 20; x -= 20) touch(strip, MotionEvent.ACTION_MOVE, x, 60, t += 20);
        // While a drag is in progress the screen holds pendingRefresh, and the UP below clears it.
        assertTrue(a.pendingRefresh);
        // Held still before lifting: a drag, not a fling.
        touch(strip, MotionEvent.ACTION_MOVE, 20, 60, t += 300);
        touch(strip, MotionEvent.ACTION_UP, 20, 60, t);
        assertFalse(a.pendingRefresh);
        // A positive scroll shows the strip moved, and menu() then subtracts it to tap a label
        // that started off screen.
        assertTrue(strip.getChildAt(0).getScrollX() > 0);
        menu(a, "保单体检");
        assertEquals(FlutterOriginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void makePlanFromTheMenuPicksMembersAndOpensTheNewPlan() {
        ClientInfoActivity a = client("U1", "FS1", 4);
        assertNotNull(shown(a, "王芳"));
        menu(a, "制作方案");
        // The popup is created only after the member request returns.
        await(() -> a.familyPopup != null);
        // Advances the clock 200 ms so delayed show work runs before isShowing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(a.familyPopup.isShowing());
        ViewGroup members = a.familyPopup.binding.recyclerView;
        // The popup's list must be laid out before its rows can be found.
        members.measure(1080, 1920);
        members.layout(0, 0, 1080, 1920);
        View m = find(members, "女儿");
        while (!m.hasOnClickListeners()) m = (View) m.getParent();
        tap(m);
        // The title text acts as the confirm button of this popup.
        tap(a.familyPopup.binding.titleText);
        Intent plan = started();
        assertEquals(PlanForFamilyActivity.class.getName(), plan.getComponent().getClassName());
        JsonObject s = row("schemes", "schemeUuid", plan.getStringExtra("schemeUuid"));
        assertEquals("FS1", s.get("fsUserId").getAsString());
        // The new scheme stores the picked members as a JSON array holding only the one member
        // code.
        assertEquals("[\"M3\"]", s.get("members").toString());
    }

    @Test
    public void followUpsPageByTen() {
        // Adds 12 follow-ups for U3 (i from 10 to 21); they stay in the store for later tests in
        // this class.
        for (int i = 10; i < 22; i++) {
            // Gson's parser is lenient, so the unquoted keys and single-quoted strings are
            // accepted.
            TestGateway.get().getStore().insert("followUps", JsonParser.parseString("{userId:U3,fsUserId:FS3,followType:'2',adviserEmpId:E1001,content:'回访"
                    + i + "',createdTime:'2026-01-" + i + " 10:00:00'}").getAsJsonObject());
        }
        ClientInfoActivity a = client("U3", "FS3", 4);
        await(() -> a.followUpAdapter.getCount() > 0);
        // The first page holds 10 rows, so 12 rows need a second page.
        assertEquals(10, a.followUpAdapter.getCount());
        // Laying out the list binds the load-more footer, which asks for page 2.
        list(a);
        await(() -> a.followUpAdapter.getCount() > 10);
        // 10 from page 1 plus 2 from page 2 give 12, and pageNum is then 2.
        assertEquals(12, a.followUpAdapter.getCount());
        assertEquals(2, a.pageNum);
    }

    @Test
    public void visitorGetsTwoTabsNoFamilyMenuNoCallButtons() {
        // A visitor has no fsUserId and is opened with type 5.
        ClientInfoActivity a = client("U4", null, 5);
        assertNotNull(shown(a, "小李同学"));
        // Visitors get two tabs instead of the full set.
        assertEquals(2, a.tabAdapter.getCount());
        assertNull(find(a.binding.toolbarBinding.scrollView, "家庭成员"));
        assertEquals(View.GONE, a.findViewById(R.id.tv_phone).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_yhujiao).getVisibility());
    }

    @Test
    public void unknownClientResolvesByUserIdElseClosesAsDoesSomeoneElses() {
        // With type 6 the screen looks the client up by userId and sets customerType and fsUserId
        // from the result.
        ClientInfoActivity member = client("U3", null, 6), visitor = client("U4", null, 6);
        await(() -> member.customerType == 4 && visitor.customerType == 5);
        assertEquals("FS3", member.fsUserId);
        assertEquals(2, visitor.tabAdapter.getCount());
        // With neither id there is nothing to look up, so the screen shows an error and closes
        // right away.
        ClientInfoActivity a = client(null, null, 6);
        assertEquals("获取信息出错", toast());
        assertTrue(a.isFinishing());
        ClientInfoActivity b = client("U6", "FS6", 4);
        // This screen closes only after its load returns, hence the wait.
        await(b::isFinishing);
        assertTrue(b.isFinishing());
    }

    @Test
    public void oneKeyCallAfterConfirmRingsTheClientThroughTheGateway() {
        ClientInfoActivity a = client("U3", "FS3", 4);
        assertNotNull(shown(a, "陈晨"));
        // The one-key call button appears only after the load, so the test waits for it.
        await(() -> a.findViewById(R.id.tv_yhujiao).getVisibility() == View.VISIBLE);
        tap(a.findViewById(R.id.tv_yhujiao));
        Dialog d = ShadowDialog.getLatestDialog();
        // Tapping the dialog's call label confirms; the gateway then records the call.
        tap(find(d.getWindow().getDecorView(), "呼叫"));
        await(() -> row("calls", "to", "13900000003") != null);
        // The call record carries the signed-in adviser's employee id.
        assertEquals("E1001", row("calls", "to", "13900000003").get("empId").getAsString());
    }

    @Test
    public void editClientSavesToTheGateway() {
        ClientInfoActivity detail = client("U2", "FS2", 4);
        assertNotNull(shown(detail, "赵敏"));
        // The header item opens the edit screen and next() returns its intent.
        tap(detail.binding.headerBinding.tvLcddlKs);
        Intent edit = next();
        ClientInfoManageActivity a = Robolectric.buildActivity(ClientInfoManageActivity.class, edit).setup().get();
        // title() reads the shared title bar, which this edit screen uses.
        assertEquals("编辑客户信息", title(a));
        assertEquals("赵敏", a.binding.tvClientType.getText().toString());
        // Only a DOWN event is sent to this field; the checks below rely on that alone.
        touch(a.binding.tvClientType, MotionEvent.ACTION_DOWN, 1, 1, SystemClock.uptimeMillis());
        type(a.binding.etClientName, "赵敏敏");
        type(a.binding.etClientRemark, "想了解年金险");
        // Saving is done by tapping the title bar's row.
        tap(a.binding.cdClientTitle.binding.layoutRow);
        assertEquals("保存成功", toast());
        assertTrue(a.isFinishing());
        JsonObject c = row("clients", "fsUserId", "FS2");
        assertEquals("赵敏敏", c.get("name").getAsString());
        assertEquals("想了解年金险", c.get("remark").getAsString());
        // The birthday is not touched in this test, so it must keep its stored value.
        assertEquals("1979-11-02", c.get("birthday").getAsString());
    }

    @Test
    public void saveStaysOffUntilRequiredFieldsAreFilled() {
        ClientInfoManageActivity a = open(ClientInfoManageActivity.class, new Intent().putExtra("type", 0));
        // The save label's color shows whether saving is allowed.
        TextView saveText = a.binding.cdClientTitle.binding.tvLabel;
        type(a.binding.etClientName, "周杰");
        type(a.binding.etClientPhone, "13900000077");
        ClientJobsTest.choose(a.findViewById(R.id.tv_gender), 0);
        // With name, phone and gender but no birthday, the label stays grey and the save tap below
        // stores nothing.
        assertEquals(a.getColor(R.color.c_999999), saveText.getCurrentTextColor());
        tap(a.binding.cdClientTitle.binding.layoutRow);
        assertNull(row("clients", "mobile", "13900000077"));
        // DatePicker months start at 0, so (1991, 0, 5) is shown as 1991-01-05 in the view bound
        // as tvClientName.
        ClientJobsTest.date(a.findViewById(R.id.tv_birthday), 1991, 0, 5);
        assertEquals("1991-01-05", a.binding.tvClientName.getText().toString());
        assertEquals(a.getColor(R.color.c_7c75ff), saveText.getCurrentTextColor());
        // A visitor needs only a name.
        ClientInfoActivity detail = client("U5", null, 5);
        assertNotNull(shown(detail, "访客9527"));
        tap(detail.binding.headerBinding.tvLcddlKs);
        ClientInfoManageActivity v = Robolectric.buildActivity(ClientInfoManageActivity.class, next()).setup().get();
        touch(v.binding.tvClientType, MotionEvent.ACTION_DOWN, 1, 1, SystemClock.uptimeMillis());
        // A name of only a space is treated as empty, so no name is stored.
        type(v.binding.etClientName, " ");
        tap(v.binding.cdClientTitle.binding.layoutRow);
        // has("name") being false shows the save sent nothing.
        assertFalse(row("clients", "userId", "U5").has("name"));
        type(v.binding.etClientName, "李同学");
        tap(v.binding.cdClientTitle.binding.layoutRow);
        assertEquals("保存成功", toast());
        assertEquals("李同学", row("clients", "userId", "U5").get("name").getAsString());
    }

    static void pick(HealthConditionPopup p, String... labels) {
        // Advances 400 ms so the popup's delayed show has run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(p.isShowing());
        for (String l : labels) tap(find(p.binding.tagLayout, l));
        // The title text confirms the picks; the second idle lets the popup close before the
        // caller goes on.
        tap(p.binding.titleText);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    @Test
    public void addFamilyMemberRelationFixesGenderPickersAndStores() {
        // Type 2 opens the screen to add a member to the client FS1.
        FamilyMemberInfoManageActivity a = open(FamilyMemberInfoManageActivity.class, new Intent().putExtra("type", 2).putExtra("fsUserId", "FS1"));
        assertEquals("家庭成员信息", title(a));
        tap(a.findViewById(R.id.tv_relation));
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog relations = (AlertDialog) ShadowDialog.getLatestDialog();
        // The relation list offers no spouse entry for FS1, which already has a spouse member (M2,
        // see the edit test).
        assertNull(find(relations.getListView(), "配偶"));
        // Item 0 sets the gender on its own, as the next assert shows.
        relations.getListView().performItemClick(null, 0, 0);
        assertEquals("女", a.binding.tvClaims.getText().toString());
        tap(a.findViewById(R.id.tv_relation));
        await(() -> relations.isShowing());
        // Item 1 sets the relation, forces the gender to male and disables the gender field.
        relations.getListView().performItemClick(null, 1, 1);
        assertEquals("父亲", a.binding.tvValidity.getText().toString());
        assertEquals("男", a.binding.tvClaims.getText().toString());
        assertFalse(a.binding.tvClaims.isEnabled());
        type(a.binding.etInputName, "王建国");
        // Month 4 is May, stored as 1960-05-01.
        ClientJobsTest.date(a.findViewById(R.id.tv_birthday), 1960, 4, 1);
        tap(a.findViewById(R.id.ll_healthy));
        pick(a.healthConditionDialog, "高血压", "糖尿病");
        tap(a.findViewById(R.id.ll_insurance_category));
        pick(a.insuranceDialog, "社保");
        // The picked health conditions also appear in the insurance category flow layout.
        assertNotNull(find(a.binding.flowlayoutInsuranceCategory, "糖尿病"));
        tap(a.binding.clTitle.binding.layoutRow);
        await(() -> row("members", "name", "王建国") != null);
        JsonObject m = row("members", "name", "王建国");
        assertEquals("4", m.get("familyMemberRelation").getAsString());
        assertEquals("1", m.get("gender").getAsString());
        assertEquals("1960-05-01", m.get("birthday").getAsString());
        // Two health picks are stored as one comma-separated string of codes.
        assertEquals("2,3", m.get("healthCondition").getAsString());
        assertEquals("1", m.get("protectionType").getAsString());
        // The screen finishes after a delay, so the clock is advanced one second before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void familyMemberGenderWaitsForTheRelationAndEditsAskBeforeLeaving() {
        FamilyMemberInfoManageActivity a = open(FamilyMemberInfoManageActivity.class, new Intent().putExtra("type", 2).putExtra("fsUserId", "FS2"));
        // Gender can't be picked before a relation; the screen says so in a toast.
        tap(a.findViewById(R.id.tv_gender));
        assertEquals("请先选择与客户的关系", toast());
        type(a.binding.etInputName, "赵小敏");
        // A name alone is not enough to save, so no row is created.
        tap(a.binding.clTitle.binding.layoutRow);
        assertNull(row("members", "name", "赵小敏"));
        // With unsaved input, back shows a confirm dialog instead of closing.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(find(d.getWindow().getDecorView(), "返回将丢失当前已编辑的数据"));
        tap(find(d.getWindow().getDecorView(), "确定返回"));
        assertTrue(a.isFinishing());
    }

    static FamilyMemberInfoManageActivity member(String fsUserId, String code) {
        // Type 3 opens an existing member by familyMemberCode; memberDetail is set once the load
        // returns.
        FamilyMemberInfoManageActivity a = open(FamilyMemberInfoManageActivity.class, new Intent().putExtra("type", 3).putExtra("fsUserId", fsUserId).putExtra("familyMemberCode", code));
        await(() -> a.memberDetail != null);
        return a;
    }

    @Test
    public void familyMemberDeletedFromItsPageAfterConfirmButNeverTheClientHimself() {
        // M4 is FS2's entry for the client himself, and its page hides the delete control.
        assertEquals(View.GONE, member("FS2", "M4").binding.llayoutDeleteInfo.getVisibility());
        // A member with relation '6' is added so there is one that may be deleted.
        TestGateway.get().getStore().insert("members", JsonParser.parseString("{familyMemberCode:M90,fsUserId:FS2,familyMemberRelation:'6',name:'赵表妹',gender:'2',birthday:'2001-02-03'}").getAsJsonObject());
        FamilyMemberInfoManageActivity a = member("FS2", "M90");
        tap(a.findViewById(R.id.ll_delete_member));
        Dialog d = ShadowDialog.getLatestDialog();
        // The warning names the member's relation and says the related plan data goes too.
        assertNotNull(find(d.getWindow().getDecorView(), "删除【其他】后，对应的方案数据也将会删除"));
        // The confirm button is found by the app's delete string.
        tap(find(d.getWindow().getDecorView(), a.getString(R.string.app_text_delete)));
        assertEquals("删除成功", toast());
        assertTrue(a.isFinishing());
        assertNull(row("members", "familyMemberCode", "M90"));
    }

    @Test
    public void editFamilyMemberShowsStoredChoicesAndUpdates() {
        FamilyMemberInfoManageActivity a = member("FS1", "M2");
        assertEquals("配偶", a.binding.tvValidity.getText().toString());
        // The relation of an existing member is locked, while gender stays editable.
        assertFalse(a.binding.tvValidity.isEnabled());
        assertTrue(a.binding.tvClaims.isEnabled());
        assertEquals("二类（外勤）", a.binding.tvPolicy.getText().toString());
        assertNotNull(find(a.binding.flowlayoutInsuranceCategory, "高血压"));
        tap(a.findViewById(R.id.ll_insurance_category));
        pick(a.insuranceDialog, "重疾险");
        type(a.binding.etInputName, "李军军");
        tap(a.binding.clTitle.binding.layoutRow);
        // The save goes through the gateway, so the test waits until the stored name changes.
        await(() -> "李军军".equals(row("members", "familyMemberCode", "M2").get("name").getAsString()));
        JsonObject m = row("members", "familyMemberCode", "M2");
        assertEquals("李军军", m.get("name").getAsString());
        // The new insurance pick is added to the stored one, giving "1,3", while the health
        // condition stays "2".
        assertEquals("1,3", m.get("protectionType").getAsString());
        assertEquals("2", m.get("healthCondition").getAsString());
        // Finishing is delayed, so the clock is advanced one second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());
    }
}
