/*
 * Robolectric tests for the home, product and article tabs of the main screen and for the search
 * screen, run against TestGateway's store. The lists fill from separate requests, so tests poll
 * with Screens.until and let a frame pass before they read rows. secondTenant signs in as G2001
 * after seeding 12 extra products and 12 extra articles for that company, which lets the paging
 * and lock-basket tests run on longer lists. Some tests set static AppUtils lists (insurers,
 * clients) that the search screen filters, and the lock-basket test clears the static product
 * basket when it ends.
 */
package com.fs.diyi;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.network.bean.HomeCardInfo;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.network.bean.MyClientInfo;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.SearchActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppHelper;
import app.data2.AreaCache;
import app.fyc.list.ProductCardViewHolder2;
import app.fyc.list.YearHeaderViewHolder;
import app.ui.ArticleListFragment;
import app.ui.HomeFragment;
import app.ui.ProductFragment;
import app.ui.SearchFragment;
import app.util.AppUtils;

import static org.junit.Assert.*;
import static com.fs.diyi.Screens.until;
import static org.robolectric.Shadows.shadowOf;

/** Home dashboard and its cards, product detail, product tab, search, article feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeProductJobsTest {
    @BeforeClass
    public static void gateway() {
        // Called once for the class; data added by secondTenant stays for later tests.
        TestGateway.fresh();
    }

    @Before
    public void signIn() {
        // Every test starts as A1001; secondTenant switches account inside its test.
        TestGateway.signIn(RuntimeEnvironment.getApplication(), "A1001");
    }

    @Test
    public void homeDashboardShowsEveryCardAndTheUnreadDot() throws Exception {
        // Tab 0 is the home tab.
        MainActivity a = main(0);
        HomeFragment h = (HomeFragment) a.homeFragment;
        // the cards, the carousel and the unread count come from separate requests: wait for each of them
        until(() -> types(h).containsAll(Arrays.asList(0, 1, 2, 3, 5)) && find(a.getWindow().getDecorView(), "委托协议") != null
                && find(a.getWindow().getDecorView(), "王芳 刚刚查看了你分享的《守护重疾险》") != null
                && h.binding.newMessageView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void homeHidesTheUnreadDotWithoutUnreadMessages() throws Exception {
        HomeFragment h = (HomeFragment) secondTenant(0).homeFragment;
        // The second tenant's account has no unread messages, so the dot stays hidden.
        until(() -> h.binding.newMessageView.getVisibility() == View.GONE);
    }

    @Test
    public void homeShortcutsAndCarouselOpenTheirTargets() throws Exception {
        MainActivity a = main(0);
        View root = a.getWindow().getDecorView();
        until(() -> find(root, "王芳 刚刚查看了你分享的《守护重疾险》") != null);
        // The first ImageView in the banner is tapped as the carousel's current image.
        Screens.tapRow(firstImage(a.findViewById(R.id.v_banner)));
        Intent banner = shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(banner.getComponent().getClassName().endsWith(".WebViewActivity"));
        // Each pair is a label and the simple class name that tapping it must start.
        String[][] targets = {{"计划书", "ProspectusActivity"}, {"我的客户", "MyClientActivity"}, {"培训课堂", "WebViewActivity"},
                {"委托协议", "WebViewActivity"}, {"产品对比", "IntegralMallActivity"}, {"王芳 刚刚查看了你分享的《守护重疾险》", "FlutterOriginActivity"}};
        for (String[] t : targets) {
            Screens.tapRow(find(root, t[0]));
            // getNextStartedActivity removes the intent it returns, so each check sees only the
            // activity its own tap started.
            Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
            assertNotNull(t[0], next);
            assertTrue(t[0] + " -> " + next.getComponent(), next.getComponent().getClassName().endsWith("." + t[1]));
        }
    }

    @Test
    public void homeHotProductAndRecommendImageOpenTheDetail() throws Exception {
        MainActivity a = main(0);
        HomeFragment h = (HomeFragment) a.homeFragment;
        until(() -> types(h).contains(3));
        int hot = 0;
        while (h.cardAdapter.data.get(hot).type != 3) hot++;
        // Scrolling makes the list bind a holder for that position so it can be tapped.
        h.binding.contentList.scrollToPosition(hot);
        ShadowLooper.idleMainLooper();
        Screens.tap(h.binding.contentList.findViewHolderForAdapterPosition(hot).itemView);
        assertDetailOpened(a, h.cardAdapter.data.get(hot).elementInfos.get(0).id);
        h.binding.contentList.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        // The recommend image opens product 101.
        Screens.tap(a.findViewById(R.id.iv_001));
        assertDetailOpened(a, "101");
    }

    private static void assertDetailOpened(Activity a, String pcId) throws Exception {
        Intent next = waitStarted(a);
        assertTrue(next.getComponent().getClassName().endsWith(".IntegralMallActivity"));
        // The newest share record is the one the tap just saved.
        List<JsonObject> records = TestGateway.get().getStore().all("shareRecords");
        JsonObject record = records.get(records.size() - 1);
        // Quoting the id keeps a longer id from matching; for pcId 101 the record's JSON must
        // contain "101" with its quotes.
        assertTrue(record.toString(), record.toString().contains("\"" + pcId + "\""));
        // The detail url must carry this record's shareRecordId.
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains(record.get("shareRecordId").getAsString()));
    }

    @Test
    public void productRowSavesAShareRecordAndOpensTheDetailWithItsId() throws Exception {
        MainActivity a = main(0);
        // Tab 1 is the product tab.
        a.selectTab(1);
        ProductFragment p = (ProductFragment) a.productFragment;
        until(() -> p.productAdapter.getItemCount() > 0);
        // Lets one frame pass so the rows are laid out and can be tapped.
        frame();
        Screens.tap(p.binding.listTwo.getChildAt(0));
        assertDetailOpened(a, p.productAdapter.products.get(0).getProductId());
    }

    @Test
    public void productTabFiltersByTypeAndInsurer() throws Exception {
        MainActivity a = main(0);
        a.selectTab(1);
        ProductFragment p = (ProductFragment) a.productFragment;
        until(() -> p.productAdapter.getItemCount() > 0);
        int all = p.productAdapter.products.size();
        frame();
        // The first text of the second child in listOne is a type filter; every product left must
        // have pbType "1".
        Screens.tapRow(firstText(p.binding.listOne.getChildAt(1)));
        until(() -> p.productAdapter.products != null && p.productAdapter.products.size() < all);
        for (ProductInfo i : p.productAdapter.products) assertEquals("1", i.pbType);
        InsurerInfo insurer = new InsurerInfo("IC2", "示例财险");
        // A sticky event stands for the insurer picked on the search screen, and the tab reloads
        // for IC2.
        AppHelper.postStickyEvent(R.id.event_select_insurer, insurer);
        // Waits for the footer to show the insurer name and for loading to finish before the count
        // is compared.
        until(() -> "示例财险".contentEquals(p.binding.footerTextOne.getText()) && !p.loading);
        assertNotEquals(all, p.productAdapter.getItemCount());
    }

    @Test
    public void productTabCityFilterDropsProductsNotSoldThere() throws Exception {
        MainActivity a = main(0);
        a.selectTab(1);
        ProductFragment p = (ProductFragment) a.productFragment;
        // The city filter needs the area list, which loads on its own.
        until(() -> p.productAdapter.getItemCount() > 0 && AreaCache.areaList.size() > 0);
        int all = p.productAdapter.products.size();
        Screens.tap(p.binding.footerTextThree);
        int beijing = 0;
        while (!"北京市".equals(AreaCache.areaList.get(beijing).provinceName)) beijing++;
        // The picker's index is areaList's index plus one.
        p.areaPicker.setSelection(beijing + 1, 0);
        Screens.tap(p.areaPicker.submitButton);
        // Exactly one product is not sold in that city, so the list drops to all minus one.
        until(() -> p.productAdapter.products != null && p.productAdapter.products.size() == all - 1);
        // The footer shows the city picked, the first city of that province.
        assertEquals(AreaCache.areaList.get(beijing).cityList.get(0).cityName, p.binding.footerTextThree.getText().toString());
        for (ProductInfo i : p.productAdapter.products) assertNotEquals("301", i.getProductId());
    }

    @Test
    public void commissionEyeTogglesTheRateLink() throws Exception {
        MainActivity a = main(0);
        a.selectTab(1);
        ProductFragment p = (ProductFragment) a.productFragment;
        until(() -> p.productAdapter.getItemCount() > 0);
        boolean was = p.priceVisible;
        Screens.tap(p.binding.iconThree);
        ShadowLooper.idleMainLooper();
        assertNotEquals(was, p.priceVisible);
        // If the first tap hid commissions, a second tap shows them again, because the rate link
        // needs them visible.
        if (!p.priceVisible) {
            Screens.tap(p.binding.iconThree);
            ShadowLooper.idleMainLooper();
        }
        // measure(0, 0) asks for an unconstrained size, and the 4000-pixel layout lets many rows
        // bind.
        p.binding.listTwo.measure(0, 0);
        p.binding.listTwo.layout(0, 0, 1080, 4000);
        View rate = null;
        // Takes the first card whose divider has a click listener, meaning it shows a rate link.
        for (int i = 0; i < p.binding.listTwo.getChildCount() && rate == null; i++) {
            RecyclerView.ViewHolder h = p.binding.listTwo.getChildViewHolder(p.binding.listTwo.getChildAt(i));
            if (h instanceof ProductCardViewHolder2 && ((ProductCardViewHolder2) h).binding.dividerView.hasOnClickListeners()) rate = ((ProductCardViewHolder2) h).binding.dividerView;
        }
        assertNotNull(rate);
        // That card shows the commission value 35%.
        assertEquals("35%", ((ProductCardViewHolder2) p.binding.listTwo.findContainingViewHolder(rate)).binding.valueOne.getText().toString());
        Screens.tap(rate);
        Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".WebViewActivity"));
    }

    @Test
    public void searchFindsProductsAndArticlesKeepsHistoryAndIgnoresEmpty() throws Exception {
        SearchFragment f = search(0);
        // An empty keyword is ignored, and keyword stays null.
        enter(f, "");
        assertNull(f.keyword);
        enter(f, "重疾");
        until(() -> f.adapter.items != null && !f.adapter.items.isEmpty());
        // Type 0 searches products, and every result must contain the keyword.
        for (Object o : f.adapter.items) assertTrue(((ProductInfo) o).productName.contains("重疾"));
        SearchFragment again = search(0);
        // A fresh search screen shows the history group with the keyword just used.
        assertEquals(View.VISIBLE, again.binding.group4.getVisibility());
        // Tapping a history tag searches that keyword again.
        Screens.tapRow(find(again.binding.vTvTags, "重疾"));
        assertEquals("重疾", again.keyword);
        SearchFragment third = search(0);
        // The clear icon empties the history and hides the group.
        Screens.tap(third.binding.imgIcon2);
        assertEquals(View.GONE, third.binding.group4.getVisibility());
        assertTrue(AppUtils.getSearchHistory(0) == null || AppUtils.getSearchHistory(0).isEmpty());
        // Type 1 searches articles with the same keyword.
        SearchFragment art = search(1);
        enter(art, "重疾");
        until(() -> art.adapter.items != null && !art.adapter.items.isEmpty());
    }

    @Test
    public void searchFiltersInsurersLocallyAndReturnsThePick() throws Exception {
        // Search type 2 filters this static list, so no request is made.
        AppUtils.insurers = new ArrayList<>(Arrays.asList(new InsurerInfo("IC1", "示例人寿"), new InsurerInfo("IC2", "示例财险")));
        SearchFragment f = search(2);
        // A keyword that matches no insurer shows group2.
        enter(f, "无此保司");
        assertEquals(View.VISIBLE, f.binding.group2.getVisibility());
        enter(f, "财险");
        // Of the two insurers, only the one whose name contains the keyword is left.
        assertEquals(1, f.adapter.items.size());
        f.binding.rctList.measure(0, 0);
        f.binding.rctList.layout(0, 0, 1080, 2000);
        Screens.tapRow(firstText(f.binding.rctList.getChildAt(0)));
        // Picking an insurer returns RESULT_OK and closes the search screen.
        assertTrue(f.getActivity().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(f.getActivity()).getResultCode());
    }

    @Test
    public void articleFeedOpensTheArticleWithItsShareInfo() throws Exception {
        // Tab 2 is the article feed.
        MainActivity a = main(2);
        ArticleListFragment f = (ArticleListFragment) a.sourceFragment;
        until(() -> f.adapter.getItemCount() > 0);
        frame();
        Screens.tap(((YearHeaderViewHolder) f.binding.rctList.getChildViewHolder(f.binding.rctList.getChildAt(0))).binding.avatarImage);
        Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".WebViewActivity"));
        assertTrue(next.hasExtra("share_info"));
        // The first content id passed on is the first article's id.
        assertEquals(f.adapter.articles.get(0).id, next.getStringArrayExtra("content_ids")[0]);
    }

    @Test
    public void productTabPagesAndTheLockBasketHoldsAtMostTen() throws Exception {
        ProductFragment p = (ProductFragment) secondTenant(1).productFragment;
        // The first page must have at least 10 products.
        until(() -> p.productAdapter.products != null && p.productAdapter.products.size() >= 10);
        // Scrolling to row 9 reaches the end of the first page and loads the next, giving 18 in
        // all.
        p.binding.listTwo.scrollToPosition(9);
        frame();
        until(() -> p.productAdapter.products.size() == 18);
        try {
            int refused = 0;
            for (int i = 0; i < 18; i++) {
                p.binding.listTwo.scrollToPosition(i);
                frame();
                // Rows that cannot be locked are skipped.
                if (!p.productAdapter.products.get(i).canCheck()) continue;
                ImageView box = ((ProductCardViewHolder2) p.binding.listTwo.findViewHolderForAdapterPosition(i)).binding.iconImage;
                // The checkbox has a listener only while fewer than 10 products are locked, so
                // after 10 taps the rest are refused.
                assertEquals("row " + i, AppUtils.getProductCount() < 10, box.hasOnClickListeners());
                if (box.hasOnClickListeners()) Screens.tapRow(box);
                else refused++;
            }
            // 15 lockable products minus the 10 locked leave 5 refused.
            assertEquals(5, refused); // 15 lockable (12 added, 3 seeded), 10 taken
            assertEquals(10, AppUtils.getProductCount());
            assertEquals("锁定产品(10)", p.binding.footerTextTwo.getText().toString());
        } finally {
            // The basket is static in AppUtils, so it is emptied even when an assert fails.
            AppUtils.clearProducts();
        }
    }

    @Test
    public void articleFeedPages() throws Exception {
        ArticleListFragment f = (ArticleListFragment) secondTenant(2).sourceFragment;
        // Paging here works as in the product test: scrolling to row 9 loads the rest, giving 15
        // articles.
        until(() -> f.adapter.articles != null && f.adapter.articles.size() >= 10);
        f.binding.rctList.scrollToPosition(9);
        frame();
        until(() -> f.adapter.articles.size() == 15);
    }

    @Test
    public void searchFiltersClientsLocallyAndOpensTheClient() throws Exception {
        // Search type 3 filters AppUtils.clients: one group holding two clients.
        MyClientInfo group = new MyClientInfo();
        ClientDetailInfo wang = new ClientDetailInfo(), li = new ClientDetailInfo();
        wang.name = "王芳"; wang.userId = "U1"; wang.fsUserId = "FS1"; li.name = "李强";
        group.users = Arrays.asList(wang, li);
        AppUtils.clients = Arrays.asList(group);
        SearchFragment f = search(3);
        enter(f, "王");
        // Only the client whose name contains the keyword is left, compared with list equality.
        assertEquals(Arrays.asList(wang), f.adapter.items);
        f.binding.rctList.measure(0, 0);
        f.binding.rctList.layout(0, 0, 1080, 2000);
        Screens.tap(f.binding.rctList.getChildAt(0));
        Intent next = shadowOf(f.getActivity().getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".ClientInfoActivity"));
    }

    /** Signs in on the second tenant, which alone gets 12 more products and 12 more articles, and opens the tab. */
    private static MainActivity secondTenant(int tab) throws Exception {
        gateway.Store st = TestGateway.get().getStore();
        // Checks for C2P0 so the 12 products and articles are added only once per store, though
        // this helper runs in several tests.
        if (st.find("products", "pcId", "C2P0") == null) for (int i = 0; i < 12; i++) {
            JsonObject p = new JsonObject(), a = new JsonObject();
            p.addProperty("pcId", "C2P" + i); p.addProperty("pbName", "广州产品" + i); p.addProperty("pbType", "1"); p.addProperty("productType", "1");
            p.addProperty("icId", "IC1"); p.addProperty("_range", "0"); p.addProperty("promoteUrlClassify", 1); p.addProperty("_companyId", "C2");
            a.addProperty("id", "C2A" + i); a.addProperty("code", "C2A" + i); a.addProperty("conTitle", "广州文章" + i); a.addProperty("tagName", "公众号文章");
            a.addProperty("createdTime", "2026-01-01 09:00:00"); a.addProperty("_companyId", "C2");
            st.insert("products", p);
            st.insert("articles", a);
        }
        // G2001 is the second tenant's user, and the records above belong to its company.
        TestGateway.signIn(RuntimeEnvironment.getApplication(), "G2001");
        MainActivity m = main(0);
        m.selectTab(tab);
        // Lets the tab switch finish before the caller reads the tab's fragment.
        ShadowLooper.idleMainLooper();
        return m;
    }

    private static MainActivity main(int tab) throws Exception {
        // The tab index is passed as a string extra.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("main_tab_index", "" + tab)).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static SearchFragment search(int type) throws Exception {
        Activity a = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("search_type", type)).setup().get();
        ShadowLooper.idleMainLooper();
        // The search screen holds a single fragment, the first in the manager.
        return (SearchFragment) ((SearchActivity) a).getSupportFragmentManager().getFragments().get(0);
    }

    private static void enter(SearchFragment f, String key) throws Exception {
        Screens.type(f.binding.viTvFlow, key);
        // Only a key-down ENTER is sent; the field acts on it alone.
        f.binding.viTvFlow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
    }

    private static Set<Integer> types(HomeFragment h) {
        Set<Integer> s = new HashSet<>();
        // Returns an empty set while the cards have not loaded, so until can keep polling.
        if (h.cardAdapter.data != null) for (HomeCardInfo c : h.cardAdapter.data) s.add(c.type);
        return s;
    }

    private static Intent waitStarted(Activity a) throws Exception {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent that getNextStartedActivity removes.
        until(() -> (next[0] = shadowOf(a.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Lets one frame pass: a list lays out the rows it was given, or scrolls, on the next frame. */
    static void frame() {
        // 17 ms is just over one 60 Hz frame (16.7 ms).
        ShadowLooper.idleMainLooper(17, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static View firstImage(View v) {
        // Depth-first, so the first image in tree order is returned.
        if (v instanceof ImageView) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View t = firstImage(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private static TextView firstText(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }

    private static TextView find(View v, String text) {
        // Matches the whole text exactly; this private find is used instead of Screens.find, since
        // only until is imported statically.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
