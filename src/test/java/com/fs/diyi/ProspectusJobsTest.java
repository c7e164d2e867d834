/*
 * Exercises the prospectus browser, its search screen, the historical prospectus list and the
 * customised-plan list against the test gateway, asserting what a user sees and which screen or
 * Flutter page each tap starts. Replies arrive asynchronously, so shared helpers force a
 * RecyclerView through a layout pass and poll the main looper until a row appears, disappears, or
 * an empty state toggles. The insurer filter is driven by building the real selection screen
 * between a pause and a resume of the browser's controller.
 */
package com.fs.diyi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.mvvmui.HistoricalPlanActivity;
import com.fs.diyi.mvvmui.ProspectusActivity;
import com.fs.diyi.mvvmui.ProspectusSearchActivity;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.diyi.ui.CustomizedInfoActivity;
import com.fs.diyi.ui.InsurerSelectActivity;
import com.fs.diyi.ui.flutter.FlutterOriginActivity;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import app.databinding.BaseInfoBinding;
import app.databinding.ProspectusBinding2;
import app.databinding.SearchHistoryBinding;
import app.login.ProspectusInsuranceTypeFragment;
import app.ui.dialog.LoadingDialog;
import app.ui2.FragmentListPagerAdapter;

import static com.fs.diyi.ClientJobsTest.*;
import static org.junit.Assert.*;
import static com.fs.diyi.Screens.*;

/** Prospectus browser and search, historical prospectuses, customised plans. */
@RunWith(RobolectricTestRunner.class)
public class ProspectusJobsTest {
    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    @Before
    public void signIn() {
        new ClientJobsTest().signIn();
        // The loading dialog is held in a static, which outlives a single test; clearing it keeps
        // one test's dialog from leaking into the next.
        LoadingDialog.instance = null;
    }

    static View laidOut(RecyclerView list, String text) {
        // A RecyclerView binds rows only during layout, so a fixed 1080 by 1920 pass is forced
        // before its children are searched; calling this again after new data binds the new rows.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return find(list, text);
    }

    /** The row of a laid-out list showing this text, or null once the list has had time to load. */
    static View row(RecyclerView list, String text) {
        // Polling recomputes the layout each turn, so rows bound after a reply count; after the 5
        // s limit the second call simply returns null.
        await(() -> laidOut(list, text) != null);
        return laidOut(list, text);
    }

    static boolean gone(RecyclerView list, String text) {
        await(() -> laidOut(list, text) == null);
        return laidOut(list, text) == null;
    }

    /** Taps the tab with this title and gives its page. */
    static ProspectusInsuranceTypeFragment tab(ProspectusActivity a, String title) {
        int i = 0;
        while (!title.contentEquals(a.binding.tabLayout.getTabAt(i).getText())) i++;
        a.binding.tabLayout.getTabAt(i).select();
        return (ProspectusInsuranceTypeFragment) ((FragmentListPagerAdapter) a.binding.viewPager.getAdapter()).getItem(i);
    }

    /** The tab's empty-state message once it is shown (or once it is gone). */
    static View emptyState(ProspectusInsuranceTypeFragment f, boolean shown) {
        // With shown false, the wait ends once the message view is gone, and the returned lookup
        // is then null, which callers assert.
        await(() -> (f.getView().findViewById(R.id.message_info) != null) == shown);
        return f.getView().findViewById(R.id.message_info);
    }

    /** Taps the insurer filter and picks in the screen it opens, as a user returns from it. */
    static void pickInsurer(ActivityController<ProspectusActivity> c, String name) {
        tap(((ProspectusBinding2) c.get().binding).mboundView3);
        Intent pick = started();
        assertEquals(InsurerSelectActivity.class.getName(), pick.getComponent().getClassName());
        // Pausing the browser before building the selection screen and resuming it afterwards
        // replays the lifecycle of leaving for that screen and coming back.
        c.pause();
        InsurerSelectActivity s = Robolectric.buildActivity(InsurerSelectActivity.class, pick).setup().get();
        // The row's text and its clickable background are siblings, so the tap goes to the
        // v_bg_item found through the text's parent.
        tap(((View) row(s.binding.contentList, name).getParent()).findViewById(R.id.v_bg_item));
        assertTrue(s.isFinishing());
        c.resume();
    }

    @Test
    public void browserShowsRecentAndTypeTabsFiltersByInsurerAndOpensPlanBook() {
        ActivityController<ProspectusActivity> c = Robolectric.buildActivity(ProspectusActivity.class, new Intent(app, ProspectusActivity.class)).setup();
        ProspectusActivity a = c.get();
        assertEquals("计划书", title(a));
        assertNotNull(row(tab(a, "最近添加").binding.recyclerView, "金福年金险"));
        ProspectusInsuranceTypeFragment illness = tab(a, "重疾险");
        assertNotNull(row(illness.binding.recyclerView, "守护重疾险"));
        // No wait is needed here: the illness rows are already bound, so the medical product's
        // absence is checked at once.
        assertNull(find(illness.binding.recyclerView, "百万安心医疗险"));
        tap(((ProspectusBinding2) a.binding).mboundView2);
        // The search field and the title bar's row each start a screen; started() waits for the
        // start and takes it off the queue, so later checks see only later starts.
        assertEquals(ProspectusSearchActivity.class.getName(), started().getComponent().getClassName());
        tap(a.binding.titleBar.binding.layoutRow);
        assertEquals("history_plan_book", started().getStringExtra("engineId"));

        pickInsurer(c, "示例财险");
        assertEquals("示例财险", a.viewModel.insurerTitle.get());
        // With that insurer picked, the illness tab has no product, so its empty-state message
        // appears.
        assertNotNull(emptyState(illness, true));
        View medical = row(tab(a, "医疗险").binding.recyclerView, "百万安心医疗险");
        tap((View) medical.getParent());
        Intent page = started();
        assertEquals(FlutterOriginActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("make_plan_book", page.getStringExtra("engineId"));
        // The Flutter page gets its arguments as a serialized map under params, whose
        // entrypointArgs map carries the product id.
        Map<?, ?> args = (Map<?, ?>) ((Map<?, ?>) page.getSerializableExtra("params")).get("entrypointArgs");
        assertEquals("301", args.get("pcId"));
    }

    @Test
    public void typeTabKeepsItsTypeWhenTheScreenIsRecreated() {
        ActivityController<ProspectusActivity> c = Robolectric.buildActivity(ProspectusActivity.class, new Intent(app, ProspectusActivity.class)).setup();
        // recreate rebuilds the activity, so the instance is fetched from the controller only
        // afterwards.
        c.recreate();
        ProspectusActivity a = c.get();
        int i = a.binding.viewPager.getAdapter().getCount() - 1;
        a.binding.tabLayout.getTabAt(i).select();
        // The fragment is looked up by the android:switcher:<pager id>:<position> tag that a
        // fragment pager adapter gives the fragments it attaches, so this is the page the
        // recreated screen actually shows.
        ProspectusInsuranceTypeFragment shown = (ProspectusInsuranceTypeFragment) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + a.binding.viewPager.getId() + ":" + i);
        // The shown page's keyword must equal the filter tag at the same index, which is the type
        // that tab stands for.
        assertEquals(a.viewModel.filterTags.get(i), shown.viewModel.keyword.get());
    }

    static void search(ProspectusSearchActivity a, String keyword) {
        type(a.binding.etSearchInput, keyword);
        a.binding.etSearchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void searchFindsProductsByNameKeepsHistoryAndOpensPlanBook() {
        ProspectusSearchActivity a = open(ProspectusSearchActivity.class, new Intent());
        search(a, "医疗");
        View medical = row(a.binding.rlvResult, "百万安心医疗险");
        assertNull(find(a.binding.rlvResult, "守护重疾险"));
        assertNotNull(find(a.binding.flowlayoutHistory, "医疗"));
        tap((View) medical.getParent());
        Intent page = started();
        assertEquals("make_plan_book", page.getStringExtra("engineId"));
        assertEquals("301", ((Map<?, ?>) ((Map<?, ?>) page.getSerializableExtra("params")).get("entrypointArgs")).get("pcId"));
    }

    @Test
    public void clearingTheInsurerFilterListsEveryInsurerAgain() throws InterruptedException {
        ActivityController<ProspectusActivity> c = Robolectric.buildActivity(ProspectusActivity.class, new Intent(app, ProspectusActivity.class)).setup();
        ProspectusInsuranceTypeFragment f = tab(c.get(), "寿险");
        assertNotNull(row(f.binding.recyclerView, "安心定期寿险"));
        pickInsurer(c, "示例财险");
        assertNotNull(emptyState(f, true));
        Thread.sleep(1000); // the filter takes one tap a second
        pickInsurer(c, "全部保司");
        assertEquals("筛选保司", c.get().viewModel.insurerTitle.get());
        assertNull(emptyState(f, false));
        assertNotNull(row(f.binding.recyclerView, "安心定期寿险"));
    }

    @Test
    public void searchIgnoresAnEmptyKeywordShowsNoResultAndSearchesAgainFromHistoryUntilCleared() {
        ProspectusSearchActivity a = open(ProspectusSearchActivity.class, new Intent());
        search(a, "");
        assertEquals(0, a.binding.flowlayoutHistory.getChildCount());
        search(a, "医疗");
        assertNotNull(row(a.binding.rlvResult, "百万安心医疗险"));
        search(a, "无此产品");
        assertNotNull(shown(a, "暂无结果，换个词试试"));
        ProspectusSearchActivity b = open(ProspectusSearchActivity.class, new Intent());
        tap(find(b.binding.flowlayoutHistory, "医疗"));
        assertNotNull(row(b.binding.rlvResult, "百万安心医疗险"));
        ProspectusSearchActivity again = open(ProspectusSearchActivity.class, new Intent());
        tap(((SearchHistoryBinding) again.binding).ivClear);
        HomeProductJobsTest.frame();
        assertEquals(View.GONE, again.binding.clHistory.getVisibility());
        // A fresh screen shows no history after clearing, so the clear reached storage and not
        // just the view.
        assertEquals(0, open(ProspectusSearchActivity.class, new Intent()).binding.flowlayoutHistory.getChildCount());
    }

    @Test
    public void anExpiredSessionOnTheHistoricalListLogsOut() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so the expired token is stored before the screen sends its
        // first request.
        prefs.edit().putString("token", "expired-token").commit();
        open(HistoricalPlanActivity.class, new Intent());
        // The app answers the expired session by removing the stored token; the wait polls until
        // that happens.
        await(() -> prefs.getString("token", null) == null);
        assertNull(prefs.getString("token", null));
    }

    @Test
    public void historicalProspectusesPageAndOpenForEditing() {
        // Eleven extra schemes for employee id E1001 are added; QH1 carries the smallest premium,
        // 101, and is the row the test later scrolls down to reach.
        for (int i = 1; i <= 11; i++)
            TestGateway.get().getStore().insert("quickSchemes", JsonParser.parseString("{'quickSchemeUuid': 'QH" + i + "', '_empId': 'E1001', 'insuredAge': 30, 'insuredSex': 1, "
                    + "'annualPremiumSum': '" + (100 + i) + "', 'updatedTime': '2020-01-" + (10 + i) + " 10:00:00', 'list': []}").getAsJsonObject());
        HistoricalPlanActivity a = open(HistoricalPlanActivity.class, new Intent());
        assertEquals("历史计划书", title(a));
        // The first page already holds the scheme priced 4800.00元, whose row keeps its data
        // binding in the view tag.
        View plan = (View) row(a.binding.rctList, "4800.00元").getParent();
        tap(((BaseInfoBinding) plan.getTag(R.id.dataBinding)).statusText);
        Intent page = started();
        assertEquals("make_plan_book", page.getStringExtra("engineId"));
        Map<?, ?> args = (Map<?, ?>) ((Map<?, ?>) page.getSerializableExtra("params")).get("entrypointArgs");
        assertEquals("QS1", args.get("quickSchemeUuid"));
        assertEquals('1', args.get("isEdit"));
        RecyclerView list = a.binding.rctList;
        // Each turn scrolls the list further down until the 101.00元 row, the QH1 scheme, has been
        // bound.
        await(() -> {
            list.scrollBy(0, 5000);
            return find(list, "101.00元") != null;
        });
        assertNotNull(find(list, "101.00元"));
        assertEquals(13, a.viewModel.items.size());
    }

    @Test
    public void noHistoricalProspectusShowsTheEmptyState() {
        TestGateway.signIn(app, "A1002");
        assertNotNull(shown(open(HistoricalPlanActivity.class, new Intent()), "暂无方案"));
    }

    @Test
    public void customisedPlansListedPerPayStatusTabAndRowOpensTheClue() {
        CustomizedInfoActivity a = open(CustomizedInfoActivity.class, new Intent());
        assertEquals("定制方案", title(a));
        RecyclerView list = a.binding.listView.getRecyclerView();
        assertNotNull(row(list, "芳芳"));
        assertNotNull(row(list, "赵敏"));
        // the list asks for page 2 once its end shows; that empty answer must land before the next tab's
        await(() -> a.listAdapter.getItemCount() == 2);
        // The tabs filter by pay status: 已支付 keeps only 赵敏 and 待支付 keeps only 芳芳. gone is used
        // because the previous tab's rows stay until the new reply replaces them.
        tap(row(a.binding.recyclerView, "已支付"));
        assertTrue(gone(list, "芳芳"));
        assertNotNull(row(list, "赵敏"));
        // Same guard as above: the one-row list's page-2 request must settle before the next tab
        // is tapped.
        await(() -> a.listAdapter.getItemCount() == 1);
        tap(row(a.binding.recyclerView, "待支付"));
        assertTrue(gone(list, "赵敏"));
        View fang = (View) row(list, "芳芳").getParent();
        tap(fang.findViewById(R.id.tv_link_type));
        // The clue screen starts during the tap, so next() takes it without waiting.
        Intent detail = next();
        assertEquals(ClueInfoDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("L1", detail.getStringExtra("id"));
    }
}
