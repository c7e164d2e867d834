/*
 * Robolectric tests for the paging, empty-state, preview, playback and team drill-down paths: CPS
 * and API order paging, clue paging and the no-clue state, the refused clue export, message paging
 * with push dates, chat image preview and voice playback, team FYC by month, recommend lists, and
 * the management tab below management level. start() signs in, clears the static dialog and
 * snackbar, builds the activity and records its controller, and close() tears each one down after
 * the test. Each test first inserts its own rows into the shared gateway store through insert(),
 * and the dates in those rows are relative to today through day() and month(). The checks read
 * adapters, view models and visible texts, and wait with await for asynchronous loads.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.mvvmui.ClueInformationActivity;
import com.fs.diyi.network.bean.DateRange;
import com.fs.diyi.network.bean.MyTeamFYCInfo;
import com.fs.diyi.network.bean.myteam.RecommendEmployeeBean;
import com.fs.diyi.ui.CPSAPIOrderActivity;
import com.fs.diyi.ui.ChatMsgActivity;
import com.fs.diyi.ui.MessageListActivity;
import com.fs.diyi.ui.OuterClientClueActivity;
import com.fs.diyi.ui.PhotoViewActivity;
import com.fs.diyi.ui.team.MyTeamActivity;
import com.fs.diyi.ui.team.MyTeamChildActivity;
import com.fs.diyi.ui.team.RecommendListActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.data2.AudioPlayer;
import app.login.ClueInformationListFragment;
import app.team.fyc.RecommendFragment;
import app.team.fyc.TeamFycFragment;
import app.ui.dialog.LoadingDialog;
import app.util3.SnackbarHolder;
import gateway.Store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;

/** The paging, empty, preview, playback and team-drill-down paths that the other job classes leave out. */
@RunWith(RobolectricTestRunner.class)
public class MoreOrderTeamJobsTest {
    /**
     * Per instance, and JUnit makes a new instance for each test, so each test gets a fresh list
     * of opened controllers.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    @After
    public void close() {
        // Drives every activity opened in the test through pause, stop and destroy, so none is
        // left running into the next test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        LoadingDialog.instance = null;
    }

    private <T extends Activity> T start(String emp, Class<T> type, Intent intent) {
        // The sign-in happens before the build, because the activity starts its requests during
        // setup.
        TestGateway.signIn(app, emp);
        SnackbarHolder.snackbar = null;
        LoadingDialog.instance = null;
        // With no intent a plain one is made; a given intent is re-aimed at the type, so intents
        // captured from other screens can be reused.
        ActivityController<T> c = Robolectric.buildActivity(type, intent == null ? new Intent(app, type) : intent.setClass(app, type)).setup();
        opened.add(c);
        return c.get();
    }

    private static List<String> texts(View v, List<String> out) {
        // Collects visible TextView texts depth-first; only the view's own visibility is checked,
        // so text inside a hidden parent is still collected.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView(), new ArrayList<>()).contains(text);
    }

    /** Scrolls a list to its end, as a user's swipe does, in a viewport short enough to scroll. */
    private static void scrollToEnd(RecyclerView list) {
        // A viewport 120 pixels tall is shorter than the loaded rows, so the list can scroll;
        // scrollBy with a huge offset is clamped at the end, and running the looper lets the
        // load-more callback fire.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 120);
        list.scrollBy(0, 100000);
        ShadowLooper.idleMainLooper();
    }

    private static String day(int back, String pattern) {
        // Moves back the given number of days from today; for example back 0 with "MM-dd" gives
        // today's month and day.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -back);
        return new SimpleDateFormat(pattern).format(c.getTime());
    }

    private static String month(int back) {
        Calendar c = Calendar.getInstance();
        // Moves back whole months; month(0) is the current yyyy-MM and month(1) the month before.
        c.add(Calendar.MONTH, -back);
        return new SimpleDateFormat("yyyy-MM").format(c.getTime());
    }

    /** Rows made for one test: table, then JSON with %d for the row number 1..n. */
    private static void insert(String table, int n, String json) {
        Store st = TestGateway.get().getStore();
        // The row number is passed four times, so a template may use up to four %d or %02d
        // placeholders; for example i = 3 turns '投保人%02d' into '投保人03'. The templates use single
        // quotes and unquoted keys, which the lenient JsonParser accepts.
        for (int i = 1; i <= n; i++) st.insert(table, JsonParser.parseString(String.format(json, i, i, i, i)).getAsJsonObject());
    }

    @Test
    public void cpsAndApiOrdersLoadTheSecondPageAtTheListEnd() {
        // Twelve orders of each kind for E1003, twelve being more than one page of ten.
        insert("cpsOrders", 12, "{id:'CP%d',empId:'E1003',applicant:'投保人%02d',pbName:'守护重疾险',payStatus:true,payStatusDesc:'已支付',insureNo:'TBX%d',createdTime:'2020-01-%02d 10:00:00'}");
        insert("apiOrders", 12, "{id:'AP%d',orderNo:'AOX%d',empId:'E1003',applicant:'API投保人%02d',productName:'安康防癌险',payStatus:1,payStatusDesc:'已支付',orderTime:'2020-01-%02d 10:00:00'}");
        // Order modes 2 and 3 open the CPS and API lists, as the title check shows.
        for (int mode : new int[]{2, 3}) {
            CPSAPIOrderActivity a = start("A1003", CPSAPIOrderActivity.class, new Intent().putExtra("orderModeConfig", mode));
            assertEquals(mode == 2 ? "CPS订单" : "API订单", title(a));
            // The first page holds 10 orders; the other 2 only come after the end of the list is
            // reached.
            await(() -> a.orderListAdapter.getCount() == 10);
            assertEquals(10, a.orderListAdapter.getCount());
            scrollToEnd(a.binding.easyRecyclerView.getRecyclerView());
            await(() -> a.orderListAdapter.getCount() == 12);
            assertEquals(12, a.orderListAdapter.getCount());
        }
    }

    private static ClueInformationListFragment clueTab(Activity a, int type) {
        // Returns the clue tab of the given type, or null when there is none.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof ClueInformationListFragment && ((ClueInformationListFragment) f).type == type) return (ClueInformationListFragment) f;
        return null;
    }

    @Test
    public void clueHubPagesCustomerCluesAndShowsEmptyState() {
        // Twelve clues for E1003, so a second page is needed.
        insert("clues", 12, "{id:'LX%d',saleEmpId:'E1003',fsUserId:'FSX%d',nickname:'线索客户%02d',orderNumber:'XSX%d',status:1,statusDes:'待跟进',isValid:true,createTime:'2020-02-01 09:00:00'}");
        Activity a = start("A1003", ClueInformationActivity.class, null);
        assertEquals("线索信息", title(a));
        ClueInformationListFragment tab = clueTab(a, 0);
        // The check is at least 10 rather than exactly 10, to cover any extra row added after the
        // first page.
        await(() -> tab.viewModel.items.size() >= 10);
        scrollToEnd(tab.binding.recyclerView);
        await(() -> tab.viewModel.items.size() == 13);
        assertEquals(13, tab.viewModel.items.size()); // 12 clues and the no-more row
        // The last clue row is scrolled into view and laid out at full height, so its text can be
        // read.
        tab.binding.recyclerView.scrollToPosition(12);
        tab.binding.recyclerView.layout(0, 0, 1080, 1920);
        List<String> shown = texts(tab.binding.recyclerView, new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("线索客户12"));

        // A1004 has no clues, so the empty-state text is expected.
        Activity empty = start("A1004", ClueInformationActivity.class, null);
        await(() -> shows(empty, "暂无线索"));
        assertTrue(shows(empty, "暂无线索"));
    }

    @Test
    public void outerClueExportRefusesAnEmptyAddress() {
        OuterClientClueActivity a = start("G2006", OuterClientClueActivity.class, null);
        // Waits until no loading dialog is showing, so the tap below is not swallowed while a
        // request is running.
        await(() -> LoadingDialog.instance == null || !LoadingDialog.instance.isShowing());
        assertEquals("客户线索", title(a));
        tap(a.binding.emptyText);
        await(() -> "地址为空，无法导出".equals(message()));
        assertEquals("地址为空，无法导出", message());
        // No copy dialog is created when the export is refused.
        assertNull(a.copyClueDialog);
    }

    @Test
    public void messagesShowPushDatesAndLoadTheNextPage() {
        // Twelve read messages pushed today at 10:01 through 10:12, one per row number.
        insert("messages", 12, "{detailNo:'MX%d',empId:'E1003',title:'提醒%02d',body:'第%d条',pushTime:'" + day(0, "yyyy-MM-dd") + " 10:%02d:00',isRead:1}");
        MessageListActivity a = start("A1003", MessageListActivity.class, null);
        assertEquals("消息中心", title(a));
        await(() -> a.adapter.messages != null);
        assertEquals(10, a.adapter.messages.size());
        a.binding.recyclerView.layout(0, 0, 1080, 1920);
        List<String> shown = texts(a.binding.recyclerView, new ArrayList<>());
        // A push time from today shows as MM-dd HH:mm; row 12 gives today's date followed by
        // 10:12.
        assertTrue(shown.toString(), shown.contains(day(0, "MM-dd") + " 10:12"));
        scrollToEnd(a.binding.recyclerView);
        await(() -> a.adapter.messages.size() == 12);
        assertEquals(12, a.adapter.messages.size());
        // After one load-more the adapter is on page 2.
        assertEquals(2, a.adapter.pageIndex);
    }

    @Test
    public void chatImageOpensPreviewThatClosesAndVoicePlaysAndStops() {
        // One voice message whose content is a path relative to the gateway, which becomes the
        // full url on the next line.
        insert("chats", 1, "{id:'V%d',msgId:'V1',channel:'1',userId:'U1',saleId:'E1001',source:'1',msgType:'voice',content:'@/files/voice-1.amr',time:'" + day(0, "yyyy-MM-dd") + " 00:00:01'}");
        String voice = TestGateway.get().getBaseUrl() + "files/voice-1.amr";
        // ShadowMediaPlayer needs media info registered for a data source before it can prepare
        // it; here the clip is given 3000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ChatMsgActivity a = start("A1001", ChatMsgActivity.class, new Intent().putExtra("fsUserId", "U1"));
        assertEquals("聊天记录", title(a));
        await(() -> !a.adapter.messages.isEmpty());
        RecyclerView list = a.binding.messageList;
        // A 20000-pixel tall layout binds every message row, so the image and audio views can both
        // be found by id.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        tap(list.findViewById(R.id.siv_msg_image));
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("image_url").endsWith("img/chat-c3.png"));
        PhotoViewActivity p = start("A1001", PhotoViewActivity.class, preview);
        await(() -> p.binding.ivImage.getDrawable() != null);
        assertNotNull(p.binding.ivImage.getDrawable());
        tap(p.binding.ivImage);
        assertTrue(p.isFinishing());

        View audio = list.findViewById(R.id.cl_audio_root);
        while (!audio.hasOnClickListeners()) audio = (View) audio.getParent();
        tap(audio);
        MediaPlayer player = AudioPlayer.instance.mediaPlayer;
        assertEquals(DataSource.toDataSource(voice), shadowOf(player).getDataSource());
        await(player::isPlaying);
        assertTrue(player.isPlaying());
        // A second tap stops the audio, and the player is expected to be released, not just
        // paused.
        tap(audio);
        assertFalse(AudioPlayer.instance.isPlaying());
        assertNull(AudioPlayer.instance.mediaPlayer);
    }

    @Test
    public void teamChildShowsTheDepartmentsFycOfTheChosenMonth() {
        // A one-element array, so the lambda passed to await can read the fragment reassigned on
        // each pass.
        TeamFycFragment[] f = new TeamFycFragment[1];
        for (int back : new int[]{0, 1}) {
            // Opens the department for the current month and the month before, with a date range
            // that reaches six months back.
            MyTeamChildActivity a = start("A1001", MyTeamChildActivity.class, new Intent().putExtra("org_id", "O11").putExtra("org_name", "营销一部")
                    .putExtra("curr_year_month", month(back)).putExtra("date_range", new DateRange(month(6), month(0))));
            assertEquals("营销一部", title(a));
            f[0] = (TeamFycFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            f[0].viewBinding.recyclerList.setVisibility(View.GONE); // rows hold ShapeableImageViews, too slow to lay out here
            await(() -> f[0].adapter.getDataList() != null);
            List<String> rows = new ArrayList<>();
            // Each row becomes "month name premium", using the org name for department rows and
            // the employee name otherwise.
            for (MyTeamFYCInfo i : f[0].adapter.getDataList()) rows.add(i.getYearMonth() + " " + (i.isDepartment() ? i.getOrgName() : i.getEmpName()) + " " + i.getInsurancePremiumConvert());
            assertTrue(rows.toString(), rows.contains(month(back) + (back == 0 ? " 一部一组 1220" : " 一部二组 300")));
            assertTrue(rows.toString(), rows.contains(month(back) + (back == 0 ? " 张伟 1365.50" : " 张伟 1500")));
        }
    }

    @Test
    public void recommendListShowsTheNomineesOfTheChosenMonth() {
        // Month offsets 0 and 5; the nominee's direct count is expected to be 1 for the current
        // month and 0 for the older one.
        for (int back : new int[]{0, 5}) {
            RecommendListActivity a = start("A1001", RecommendListActivity.class, new Intent().putExtra("id", "E1001").putExtra("name", "张伟")
                    .putExtra("count", "1").putExtra("curr_year_month", month(back)));
            assertEquals("张伟的推荐(1)", title(a));
            RecommendFragment f = (RecommendFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            f.viewBinding.recyclerList.setVisibility(View.GONE);
            await(() -> f.recommendAdapter.getRecommendData() != null && !f.recommendAdapter.getRecommendData().isEmpty());
            RecommendEmployeeBean row = f.recommendAdapter.getRecommendData().get(0);
            assertEquals("李娜", row.getEmpName());
            assertEquals(back == 0 ? "1" : "0", String.valueOf(row.getDirectNominateCount()));
        }
        // With query_direct_recommend set to false and no id, the screen lists other indirect
        // recommendations.
        RecommendListActivity other = start("A1001", RecommendListActivity.class, new Intent().putExtra("query_direct_recommend", false)
                .putExtra("count", "1").putExtra("curr_year_month", month(0)));
        assertEquals("其他间接推荐(1)", title(other));
        RecommendFragment f = (RecommendFragment) other.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        await(() -> f.recommendAdapter.getRecommendData() != null && !f.recommendAdapter.getRecommendData().isEmpty());
        assertEquals("刘洋", f.recommendAdapter.getRecommendData().get(0).getEmpName());
    }

    @Test
    public void myTeamManagementTabIsClosedBelowManagementLevel() {
        // A1004 is below management level; the container is hidden to avoid laying out its rows.
        MyTeamActivity a = start("A1004", MyTeamActivity.class, null);
        a.findViewById(R.id.fl_container).setVisibility(View.GONE);
        // The date range has to load before the department tab can query.
        await(() -> a.getDateRange() != null);
        assertEquals("我的团队", title(a));
        tap(a.viewBinding.clTabDepartment);
        await(() -> a.getDepartmentFrag().viewBinding.promptView.getVisibility() == View.VISIBLE);
        assertTrue(texts(a.getDepartmentFrag().viewBinding.promptView, new ArrayList<>()).contains("您还没有晋升到管理，快多多增员吧"));
        assertTrue(a.getDepartmentFrag().adapter.getEmployeeData() == null || a.getDepartmentFrag().adapter.getEmployeeData().isEmpty());
        // Picks last month through the time selector: month(1) is split into year and month, and
        // the month is passed as one less.
        ClientJobsTest.date(a.viewBinding.llayoutTimeSelector, Integer.parseInt(month(1).substring(0, 4)), Integer.parseInt(month(1).substring(5)) - 1, 1);
        await(() -> texts(a.getDepartmentFrag().viewBinding.promptView, new ArrayList<>()).contains("当月您不是管理职级"));
        assertTrue(texts(a.getDepartmentFrag().viewBinding.promptView, new ArrayList<>()).contains("当月您不是管理职级"));
    }
}
