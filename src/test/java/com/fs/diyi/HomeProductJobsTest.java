package com.fs.diyi;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import java.util.function.BooleanSupplier;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppHelper;
import app.fyc.list.ProductCardViewHolder2;
import app.fyc.list.YearHeaderViewHolder;
import app.ui.ArticleListFragment;
import app.ui.HomeFragment;
import app.ui.ProductFragment;
import app.ui.SearchFragment;
import app.util.AppUtils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Issue 13 jobs 1-6: home dashboard and its cards, product detail, product tab, search, article feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeProductJobsTest {
    @BeforeClass
    public static void gateway() {
        TestGateway.get();
    }

    @Before
    public void signIn() {
        TestGateway.signIn(RuntimeEnvironment.getApplication(), "A1001");
    }

    @Test
    public void homeDashboardShowsEveryCardAndTheUnreadDot() throws Exception {
        MainActivity a = main(0);
        HomeFragment h = (HomeFragment) a.homeFragment;
        waitFor(() -> types(h).contains(3));
        assertTrue(types(h).containsAll(Arrays.asList(0, 1, 2, 3, 5)));
        assertNotNull(find(a.getWindow().getDecorView(), "委托协议"));
        assertNotNull(find(a.getWindow().getDecorView(), "王芳 刚刚查看了你分享的《守护重疾险》"));
        assertEquals(View.VISIBLE, h.binding.newMessageView.getVisibility());
    }

    @Test
    public void homeShortcutsAndCarouselOpenTheirTargets() throws Exception {
        MainActivity a = main(0);
        View root = a.getWindow().getDecorView();
        waitFor(() -> find(root, "王芳 刚刚查看了你分享的《守护重疾险》") != null);
        String[][] targets = {{"计划书", "ProspectusActivity"}, {"我的客户", "MyClientActivity"}, {"培训课堂", "WebViewActivity"},
                {"委托协议", "WebViewActivity"}, {"产品对比", "IntegralMallActivity"}, {"王芳 刚刚查看了你分享的《守护重疾险》", "FlutterOriginActivity"}};
        for (String[] t : targets) {
            click(find(root, t[0]));
            Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
            assertNotNull(t[0], next);
            assertTrue(t[0] + " -> " + next.getComponent(), next.getComponent().getClassName().endsWith("." + t[1]));
        }
    }

    @Test
    public void productRowSavesAShareRecordAndOpensTheDetailWithItsId() throws Exception {
        MainActivity a = main(1);
        ProductFragment p = (ProductFragment) a.productFragment;
        waitFor(() -> p.productAdapter.getItemCount() > 0);
        ProductInfo first = p.productAdapter.products.get(0);
        int before = TestGateway.get().getStore().all("shareRecords").size();
        p.binding.listTwo.getChildAt(0).performClick();
        Intent next = waitStarted(a);
        assertTrue(next.getComponent().getClassName().endsWith(".IntegralMallActivity"));
        List<JsonObject> records = TestGateway.get().getStore().all("shareRecords");
        assertEquals(before + 1, records.size());
        JsonObject record = records.get(records.size() - 1);
        assertTrue(record.toString(), record.toString().contains(first.getProductId()));
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").contains(record.get("shareRecordId").getAsString()));
    }

    @Test
    public void productTabFiltersByTypeAndInsurer() throws Exception {
        MainActivity a = main(1);
        ProductFragment p = (ProductFragment) a.productFragment;
        waitFor(() -> p.productAdapter.getItemCount() > 0);
        int all = p.productAdapter.products.size();
        p.binding.listOne.getChildAt(1).performClick();
        waitFor(() -> p.productAdapter.products != null && p.productAdapter.products.size() < all);
        for (ProductInfo i : p.productAdapter.products) assertEquals("1", i.pbType);
        InsurerInfo insurer = new InsurerInfo("IC2", "示例财险");
        AppHelper.postStickyEvent(R.id.event_select_insurer, insurer);
        waitFor(() -> "示例财险".contentEquals(p.binding.footerTextOne.getText()) && !p.loading);
        assertNotEquals(all, p.productAdapter.getItemCount());
    }

    @Test
    public void commissionEyeTogglesTheRateLink() throws Exception {
        MainActivity a = main(1);
        ProductFragment p = (ProductFragment) a.productFragment;
        waitFor(() -> p.productAdapter.getItemCount() > 0);
        boolean was = p.priceVisible;
        p.binding.iconThree.performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(was, p.priceVisible);
        if (!p.priceVisible) {
            p.binding.iconThree.performClick();
            ShadowLooper.idleMainLooper();
        }
        p.binding.listTwo.measure(0, 0);
        p.binding.listTwo.layout(0, 0, 1080, 4000);
        View rate = null;
        for (int i = 0; i < p.binding.listTwo.getChildCount() && rate == null; i++) {
            RecyclerView.ViewHolder h = p.binding.listTwo.getChildViewHolder(p.binding.listTwo.getChildAt(i));
            if (h instanceof ProductCardViewHolder2 && ((ProductCardViewHolder2) h).binding.dividerView.hasOnClickListeners()) rate = ((ProductCardViewHolder2) h).binding.dividerView;
        }
        assertNotNull(rate);
        rate.performClick();
        Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".WebViewActivity"));
    }

    @Test
    public void searchFindsProductsAndArticlesKeepsHistoryAndIgnoresEmpty() throws Exception {
        SearchFragment f = search(0);
        enter(f, "");
        assertNull(f.keyword);
        enter(f, "重疾");
        waitFor(() -> f.adapter.items != null && !f.adapter.items.isEmpty());
        for (Object o : f.adapter.items) assertTrue(((ProductInfo) o).productName.contains("重疾"));
        assertTrue(AppUtils.getSearchHistory(0).contains("重疾"));
        f.binding.imgIcon2.performClick();
        assertTrue(AppUtils.getSearchHistory(0) == null || AppUtils.getSearchHistory(0).isEmpty());
        SearchFragment art = search(1);
        enter(art, "重疾");
        waitFor(() -> art.adapter.items != null && !art.adapter.items.isEmpty());
    }

    @Test
    public void searchFiltersInsurersAndClientsLocally() throws Exception {
        AppUtils.insurers = new ArrayList<>(Arrays.asList(new InsurerInfo("IC1", "示例人寿"), new InsurerInfo("IC2", "示例财险")));
        SearchFragment f = search(2);
        enter(f, "财险");
        assertEquals(1, f.adapter.items.size());

    }

    @Test
    public void articleFeedOpensTheArticleWithItsShareInfo() throws Exception {
        MainActivity a = main(2);
        ArticleListFragment f = (ArticleListFragment) a.sourceFragment;
        waitFor(() -> f.adapter.getItemCount() > 0);
        ((YearHeaderViewHolder) f.binding.rctList.getChildViewHolder(f.binding.rctList.getChildAt(0))).binding.avatarImage.performClick();
        Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith(".WebViewActivity"));
        assertNotNull(next.getSerializableExtra("share_info") != null ? "" : next.getParcelableExtra("share_info"));
        assertEquals(f.adapter.articles.get(0).id, next.getStringArrayExtra("content_ids")[0]);
    }

    private static MainActivity main(int tab) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("main_tab_index", "" + tab)).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static SearchFragment search(int type) throws Exception {
        Activity a = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("search_type", type)).setup().get();
        ShadowLooper.idleMainLooper();
        return (SearchFragment) ((SearchActivity) a).getSupportFragmentManager().getFragments().get(0);
    }

    private static void enter(SearchFragment f, String key) throws Exception {
        f.binding.viTvFlow.setText(key);
        f.binding.viTvFlow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
    }

    private static Set<Integer> types(HomeFragment h) {
        Set<Integer> s = new HashSet<>();
        if (h.cardAdapter.data != null) for (HomeCardInfo c : h.cardAdapter.data) s.add(c.type);
        return s;
    }

    private static Intent waitStarted(Activity a) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void waitFor(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 150 && !c.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", c.getAsBoolean());
    }

    private static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }
}
