/*
 * Robolectric tests for chat history, resource allocation, team views and the personal FYC page,
 * run against the GatewayServer shared through TestGateway. Most tests start as A1001 through the
 * two-argument start, which clears the snackbar and loading-dialog singletons before setup and
 * keeps one controller for teardown. Date-driven checks are built from the current clock through
 * month, so they stay correct whenever the tests run. Lists whose rows would stall layout are
 * hidden by unlaid and checked through their adapters instead. pickDate and choose work on the
 * latest dialog, so each must follow the tap that opens its dialog.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.diyi.network.bean.ChatMsgInfo;
import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.diyi.ui.MyFYCActivity;
import com.fs.diyi.ui.team.GroupMemberListActivity;
import com.fs.diyi.ui.team.MyTeamActivity;
import com.fs.diyi.ui.ResourceAllocationActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.dialog.LoadingDialog;
import app.util3.SnackbarHolder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import gateway.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.fs.diyi.Screens.*;

/** Jobs of chat, resource allocation, team and FYC, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TeamChatJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Stays null until a test starts an activity, which is why closeScreen checks it.
     */
    private ActivityController<?> controller;

    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        return start("A1001", type, intent);
    }

    private <T extends Activity> T start(String empCode, Class<T> type, Intent intent) {
        TestGateway.signIn(app, empCode);
        SnackbarHolder.snackbar = null;
        // LoadingDialog.instance is static, so it is cleared as well; otherwise a dialog from a
        // destroyed activity of an earlier test would still be held.
        LoadingDialog.instance = null;
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Texts of all TextViews under a view, in layout order. */
    private static List<String> texts(View v, List<String> out) {
        // Depth-first: a view's own text comes before its children's, so the result follows layout
        // order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Rows with a ShapeableImageView stall Robolectric's legacy Path.op on layout; their data is read from the adapter. */
    private static <T extends Activity> T unlaid(T a, View list) {
        // Hiding the list keeps it from being laid out; the adapter still holds the loaded data
        // for the assertions.
        list.setVisibility(View.GONE);
        return a;
    }

    /**
     * Goes back a number of months from now; with back = 3 in May the result is February of the
     * same year, and in January it is October of the year before.
     */
    private static String month(int back, String pattern) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -back);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    @Test
    public void resourceAllocationListsMonthsFromOldestAndLoadsCurrentRows() {
        ResourceAllocationActivity a = start(ResourceAllocationActivity.class, null);
        assertEquals("资源分配", title(a));
        // The wait needs both the month list and the detail rows of the first month, which arrive
        // after it.
        await(() -> a.adapter.data.size() > 0 && a.adapter.data.get(0).getDispatchDetailResultDtos() != null);
        assertEquals(4, a.adapter.data.size());
        // The four months run from the current month backwards, so index 0 is this month and index
        // 3 is three months ago.
        assertTrue(a.adapter.data.get(0).getFormatCompleteTime().startsWith(month(0, "yyyy-MM")));
        assertTrue(a.adapter.data.get(3).getFormatCompleteTime().startsWith(month(3, "yyyy-MM")));
        // The list is measured and laid out by hand so that its rows exist and their texts can be
        // collected.
        a.binding.recycleList.getRecyclerView().measure(0, 0);
        a.binding.recycleList.getRecyclerView().layout(0, 0, 1080, 1920);
        List<String> shown = texts(a.binding.recycleList, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("线上咨询资源") && shown.contains("转介绍资源"));
        // A1004 has no allocations, so a second screen is started and its empty-state text is
        // expected; only this second screen's controller is torn down.
        assertNotNull(shown(start("A1004", ResourceAllocationActivity.class, null), "暂无资源分配"));
    }

    /** Picks year/month (1-based)/day in the latest date picker and confirms. */
    private static void pickDate(int year, int month, int day) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are 0-based, so the 1-based month passed in is reduced by one.
        d.updateDate(year, month - 1, day);
        tap(d.getButton(DialogInterface.BUTTON_POSITIVE));
        ShadowLooper.idleMainLooper();
    }

    private static void pickMonth(int year, int month) {
        pickDate(year, month, 1);
    }

    @Test
    public void myFycShowsMonthFigureAndRowsAndSwitchesMonth() {
        MyFYCActivity a = start(MyFYCActivity.class, null);
        unlaid(a, a.binding.recyclerView);
        // The wait covers both the formatted month total and at least three rows, because they
        // come from separate loads.
        await(() -> "¥ 1,365.50".equals(a.binding.emptyText.getText().toString()) && a.adapter.getDataList() != null && a.adapter.getDataList().size() >= 3);
        assertEquals("我的业绩", title(a));
        assertEquals(month(0, "yyyy.MM"), a.binding.countText.getText().toString());
        assertEquals("¥ 1,365.50", a.binding.emptyText.getText().toString());
        assertEquals("TB0003", a.adapter.getDataList().get(0).getInsureNo());
        tap(a.binding.countText);
        // The month to pick is split from month(1, ...) into year and month; in January this picks
        // December of the previous year.
        pickMonth(Integer.parseInt(month(1, "yyyy")), Integer.parseInt(month(1, "MM")));
        await(() -> "¥ 1,500.00".equals(a.binding.emptyText.getText().toString()));
        assertEquals(month(1, "yyyy.MM"), a.binding.countText.getText().toString());
        assertEquals("¥ 1,500.00", a.binding.emptyText.getText().toString());
    }

    @Test
    public void myFycRefusesMonthWithoutPolicies() {
        MyFYCActivity a = start(MyFYCActivity.class, null);
        unlaid(a, a.binding.recyclerView);
        await(() -> a.getDateLimit() != null);
        tap(a.binding.countText);
        // Twelve months back lies outside the months that have policies, so the pick is refused
        // with a message and the shown month stays the current one.
        pickMonth(Integer.parseInt(month(12, "yyyy")), Integer.parseInt(month(12, "MM")));
        assertEquals("您选择的月份还没有保单呢", message());
        assertEquals(month(0, "yyyy.MM"), a.binding.countText.getText().toString());
    }

    private ChatMsgActivity startChat() {
        ChatMsgActivity a = start(ChatMsgActivity.class, new Intent().putExtra("fsUserId", "U1").putExtra("nickname", "芳芳"));
        await(() -> !a.adapter.messages.isEmpty());
        return a;
    }

    private static List<String> chatTexts(ChatMsgActivity a) {
        List<String> out = new ArrayList<>();
        // Null entries and non-text messages are skipped, so only text bodies are compared.
        for (ChatMsgInfo m : a.adapter.messages) if (m != null && m.isTextMsg()) out.add(m.getMsgText());
        return out;
    }

    /** Client U9: consults with A1001 on channel 1, and talks on WeCom only with A1003. */
    private static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    @Test
    public void chatShowsBothSourcesByChannelAndAdviser() {
        Store st = TestGateway.get().getStore();
        // The U9 rows are inserted only once per server reset, so running this test again within
        // the class does not add duplicates.
        if (st.find("chatSales", "userId", "U9") == null) {
            st.insert("chatSales", row("{userId:'U9',empId:'E1001',channelValue:'1'}"));
            st.insert("chatSales", row("{userId:'U9',empId:'E1003',channelValue:'2',memberUserId:'WW-E1003'}"));
            // The messages are dated today so they fall in the default date range the chat screen
            // loads.
            String day = month(0, "yyyy-MM-dd");
            st.insert("chats", row("{id:'C91',msgId:'C91',channel:'1',userId:'U9',saleId:'E1001',source:'1',msgType:'text',content:'在线咨询一下',time:'" + day + " 00:01:00'}"));
            st.insert("chats", row("{id:'W91',msgId:'W91',channel:'2',userId:'U9',memberUserId:'WW-E1003',fromId:'U9',toId:'WW-E1003',source:'1',msgType:'text',content:'企微里聊',time:'" + day + " 00:02:00'}"));
        }
        ChatMsgActivity a = start(ChatMsgActivity.class, new Intent().putExtra("fsUserId", "U9"));
        await(() -> !a.adapter.messages.isEmpty());
        assertEquals("聊天记录", title(a));
        assertEquals("[在线咨询一下]", chatTexts(a).toString());
        // tvFlow2 picks the channel and tvFlow1 the adviser; the second row of each is chosen, and
        // the prompt card becomes visible once the WeCom channel is picked.
        tap(a.binding.tvFlow2);
        choose(1);
        assertEquals("企业微信", a.binding.tvFlow2.getText().toString());
        assertEquals(View.VISIBLE, a.binding.cvPrompt.getVisibility());
        tap(a.binding.tvFlow1);
        choose(1);
        // The WeCom message appears only after the adviser is switched to the one who talks with
        // U9 on that channel.
        await(() -> chatTexts(a).contains("企微里聊"));
        assertEquals("[企微里聊]", chatTexts(a).toString());
        assertEquals(View.VISIBLE, a.binding.messageList.getVisibility());
    }

    @Test
    public void chatOpensFromTheClientPageForAClientWithoutRecords() {
        com.fs.diyi.ui.ClientInfoActivity client = start(com.fs.diyi.ui.ClientInfoActivity.class,
                new Intent().putExtra("userId", "U2").putExtra("fsUserId", "FS2").putExtra("type", 4));
        assertNotNull(shown(client, "赵敏"));
        // The chat is opened from the client page's menu, and the intent it started is used to
        // build the chat screen, so the extras come from the client page rather than from the
        // test.
        ClientDetailJobsTest.menu(client, "聊天信息");
        Intent chat = next();
        ChatMsgActivity a = start(ChatMsgActivity.class, chat);
        // The wait needs the query parameters to be set and loading to be finished, because an
        // empty list alone cannot tell a finished load from one not yet started.
        await(() -> a.queryParams != null && !a.pageLoader.loading);
        assertEquals("聊天记录", title(a));
        assertEquals("在线咨询", a.binding.tvFlow2.getText().toString());
        assertTrue(chatTexts(a).isEmpty());
    }

    /** Picks a shown row of the latest list dialog: Screens.tap clicks the row itself, which a list row does not listen to. */
    private static void choose(int item) {
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The looper is idled first so the dialog's list rows exist before the row is read.
        ShadowLooper.idleMainLooper();
        TextView row = (TextView) list.getChildAt(item);
        // The row must be shown, have a non-zero size and carry text, so the choice is one a user
        // could actually see.
        assertTrue("row " + item + " is not shown with its word", row != null && row.isShown() && row.getWidth() > 0 && row.getHeight() > 0 && row.length() > 0);
        // performItemClick sends the click through the list's item listener.
        list.performItemClick(row, item, item);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void chatRefusesBeginDateAfterEndDate() {
        ChatMsgActivity a = startChat();
        String begin = a.binding.tvFlow4.getText().toString();
        // The end date is moved to three days ago; the begin date is then set one day after it,
        // which makes it later than the end and must be refused.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals("聊天记录", title(a));
        tap(a.binding.tvFlow3);
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        // Changing the end date starts a reload, so the test waits for it to finish before
        // checking the shown date.
        await(() -> !a.adapter.messages.isEmpty() && a.pageLoader.loading == false);
        String newEnd = new SimpleDateFormat("yyyy.MM.dd").format(c.getTime());
        assertEquals(newEnd, a.binding.tvFlow3.getText().toString());
        tap(a.binding.tvFlow4);
        c.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(app.getString(R.string.app_prompt_chat_msg_date_select_start_date_can_not_greater_than_end_date), message());
        // The begin field still shows its value from before the refused pick.
        assertEquals(begin, a.binding.tvFlow4.getText().toString());
    }

    @Test
    public void myTeamLoadsEachTabForTheLatestMonth() {
        MyTeamActivity a = start(MyTeamActivity.class, null);
        unlaid(a, a.findViewById(R.id.fl_container));
        // The recommend tab loads first; the department and team FYC tabs load only when they are
        // tapped.
        await(() -> a.getRecommendFrag().recommendAdapter.getRecommendResult() != null);
        assertEquals("我的团队", title(a));
        assertEquals(month(0, "yyyy.MM"), a.viewBinding.tvSelectedDate.getText().toString());
        assertEquals(View.VISIBLE, a.viewBinding.llayoutTimeSelector.getVisibility());
        tap(a.viewBinding.clTabDepartment);
        await(() -> a.getDepartmentFrag().adapter.getEmployeeData() != null && !a.getDepartmentFrag().adapter.getEmployeeData().isEmpty());
        assertTrue(a.getDepartmentFrag().isVisible() && !a.getDepartmentFrag().adapter.getEmployeeData().isEmpty());
        tap(a.viewBinding.clTabTeamFyc);
        await(() -> a.getTeamFYCFrag().adapter.getDataList() != null);
        assertTrue(a.getTeamFYCFrag().isVisible() && !a.getTeamFYCFrag().adapter.getDataList().isEmpty());
    }

    @Test
    public void myTeamIsClosedToOnlineTypeOne() {
        // A1002 is the employee whose online type closes the team page: the prompt shows, the time
        // selector is hidden and no date range is loaded.
        MyTeamActivity a = start("A1002", MyTeamActivity.class, null);
        assertEquals("我的团队", title(a));
        assertEquals(View.VISIBLE, a.viewBinding.vPrompt.getVisibility());
        assertEquals(View.GONE, a.viewBinding.llayoutTimeSelector.getVisibility());
        assertEquals(null, a.getDateRange());
    }

    @Test
    public void groupMemberListShowsTheAdvisersDirectGroup() {
        // The title is built from the name and count extras, so "张伟" with count "2" gives
        // "张伟的直辖组(2)".
        GroupMemberListActivity a = start(GroupMemberListActivity.class, new Intent().putExtra("id", "E1001")
                .putExtra("name", "张伟").putExtra("count", "2").putExtra("curr_year_month", month(0, "yyyy-MM")));
        unlaid(a, a.findViewById(R.id.fl_container));
        await(() -> a.fragment.adapter.getEmployeeData() != null);
        assertEquals("张伟的直辖组(2)", title(a));
        assertTrue(!a.fragment.adapter.getEmployeeData().isEmpty());
    }

    @Test
    public void myTeamRefusesFutureMonth() {
        MyTeamActivity a = start(MyTeamActivity.class, null);
        unlaid(a, a.findViewById(R.id.fl_container));
        // The wait ensures the allowed date range has loaded before the future month is picked;
        // next month's 0-based month is raised by one for pickMonth.
        await(() -> a.getDateRange() != null);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        tap(a.viewBinding.llayoutTimeSelector);
        pickMonth(next.get(Calendar.YEAR), next.get(Calendar.MONTH) + 1);
        assertEquals("您不能选择未来的时间", message());
        assertEquals(month(0, "yyyy.MM"), a.viewBinding.tvSelectedDate.getText().toString());
    }
}
