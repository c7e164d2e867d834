/*
 * Robolectric tests for three areas: the Mine tab of the main screen, the locked-product basket
 * with its area picker and sharing, and the insurer picker opened from the product tab and the
 * prospectus screen. Every test runs against one fake gateway, made fresh once for the class. Rows
 * that tests insert into its store stay there for later tests, because nothing here removes them.
 * Each test signs in an employee, builds the activities, waits with until for asynchronous loads,
 * taps views, and then checks texts, visibility and the intents that were started. The static
 * helpers at the end build the screens, lay lists out at a fixed size and find rows, so the tests
 * can reach view holders directly.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.mvvmui.MultipleLoginActivity;
import com.fs.diyi.mvvmui.ProspectusActivity;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.ui.InsurerSelectActivity;
import com.fs.diyi.ui.IntegralMallActivity;
import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.ProductLockedActivity;
import com.fs.diyi.ui.SearchActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;

import app.data2.InsureAreaCache;
import app.data2.PermissionCache;
import app.databinding.ProspectusBinding2;
import app.databinding.ShareBaseBinding;
import app.base.AppHelper;
import app.base.BaseApplication;
import app.fyc.list.DefaultInsurerViewHolder;
import app.fyc.list.InsurerSelectViewHolder;
import app.fyc.list.ProductCardViewHolder;
import app.fyc.list.ProductCardViewHolder2;
import app.fyc.list.ProductViewHolder;
import app.insurance.dialog.ShareDialog;
import app.ui.MineFragment;
import app.ui.ProductFragment;
import app.ui.SearchFragment;
import app.ui.dialog.LoadingDialog;
import app.util.AppUtils;
import app.util3.SnackbarHolder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;

/** The Mine tab, the locked-product basket, the insurer picker. */
@RunWith(RobolectricTestRunner.class)
public class MineProductJobsTest {
    /**
     * Held statically so the static helpers below can reach it; setUp fills it before each test.
     */
    static Application app;

    @BeforeClass
    public static void gateway() {
        // Runs once per class, so every test here shares the same fake store and its fixtures.
        TestGateway.fresh();
    }

    @Before
    public void setUp() {
        // The steps below reset static singletons, so a dialog, snackbar, permission set or basket
        // left by one test cannot leak into the next.
        app = RuntimeEnvironment.getApplication();
        LoadingDialog.instance = null;
        SnackbarHolder.snackbar = null;
        PermissionCache.permissions.clear();
        AppUtils.clearProducts();
    }

    @After
    public void tearDown() {
        // The cleanup is repeated after each test so that other test classes run in the same JVM
        // also start from an empty basket and permission cache.
        PermissionCache.permissions.clear();
        AppUtils.clearProducts();
        LoadingDialog.instance = null;
        // Sticky events stay on the default EventBus until removed, so a sticky event posted here
        // would otherwise reach subscribers created in the next test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    // ---- 7. Mine tab ----

    @Test
    public void mineShowsProfileFycCountsUnreadAndOpensItsMenus() {
        // Signs in as this employee and opens tab index 3, which is the Mine tab.
        MineFragment m = mine("A1001");
        // profile, FYC, counts and unread come from separate requests: wait for each of them
        until(() -> m.headerHeight > 0 && "7".contentEquals(m.binding.priceText.getText()) && m.binding.statusText.length() > 0
                && m.binding.titleText.length() > 0 && m.binding.subtitleText.length() > 0
                && String.valueOf(unread("E1001")).contentEquals(m.binding.noteText.getText()));
        // Only checked after the wait above, because the header and the group visibility depend on
        // the loads having finished.
        assertEquals(View.VISIBLE, m.binding.groupHeader.getVisibility());
        assertEquals(View.VISIBLE, m.binding.dividerBottom.getVisibility());
        assertEquals("张伟（张顾问）", m.binding.statusText.getText().toString());
        assertEquals("所属团队：张伟", m.binding.countText.getText().toString());
        assertEquals("1,365.50", m.binding.titleText.getText().toString());
        assertEquals("5", m.binding.subtitleText.getText().toString());
        assertEquals(String.valueOf(unread("E1001")), m.binding.noteText.getText().toString());
        // Adds one unread message for this employee, then posts the new-message event so the
        // fragment reloads its count; unread() recomputes the expected number from the store, so
        // the check stays right whatever earlier tests inserted.
        TestGateway.get().getStore().insert("messages", new Gson().fromJson("{\"empId\":\"E1001\",\"isRead\":0,\"msgTitle\":\"新消息\"}", JsonObject.class));
        AppHelper.postEvent(R.id.event_receive_new_message, null);
        until(() -> String.valueOf(unread("E1001")).contentEquals(m.binding.noteText.getText()));
        // Matched by index to the array from menus(m), so the order of the two must stay the same;
        // there are 15 entries, one per view.
        String[] targets = {"UserInfoActivity", "FlutterOriginActivity", "SettingActivity", "FlutterOriginActivity", "ClueInformationActivity",
                "MyClientActivity", "MyTeamActivity", "WebViewActivity", "CPSAPIOrderActivity", "IntegralMallActivity", "InviteJoinActivity",
                "FlutterOriginActivity", "IntegralMallActivity", "ResourceAllocationActivity", "FlutterOriginActivity"};
        View[] menus = menus(m);
        for (int i = 0; i < menus.length; i++) {
            tapRow(menus[i]);
            Intent started = next();
            // The "." before the simple name makes the check match a whole class name, so a class
            // whose name only ends with the same letters does not pass.
            assertTrue(i + " -> " + started, started != null && started.getComponent().getClassName().endsWith("." + targets[i]));
        }
    }

    @Test
    public void mineShopGroupFollowsThePermissionAndCountsCapAt99() {
        // The dispatch row is stamped with YearMonth.now() (yyyy-MM), so it is the row for the
        // month in which the test runs; the counts in it are meant to show the cap, with "99+"
        // expected in one place and "99" in another.
        TestGateway.get().getStore().insert("dispatch", new Gson().fromJson("{\"empId\":\"E1005\",\"assignType\":\"1\",\"yearMonth\":\""
                + java.time.YearMonth.now() + "\",\"purchased\":150,\"dispatched\":99}", JsonObject.class));
        MineFragment m = mine("W1005");
        until(() -> "99+".contentEquals(m.binding.priceText.getText()) && m.headerHeight > 0 && m.binding.statusText.length() > 0);
        assertEquals("陈静（静静）", m.binding.statusText.getText().toString());
        assertEquals("99", m.binding.subtitleText.getText().toString());
        // The group header is expected to stay hidden for this employee, as the test name ties it
        // to a permission.
        assertEquals(View.GONE, m.binding.groupHeader.getVisibility());
        // The divider is hidden only after a later load, so the test waits for it instead of
        // asserting at once.
        until(() -> m.binding.dividerBottom.getVisibility() == View.GONE);
    }

    @Test
    public void mineLoggedOutEveryMenuOpensLogin() {
        TestGateway.signIn(app, "A1001");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("main_tab_index", "3")).setup();
        MineFragment m = (MineFragment) c.get().mineFragment;
        until(() -> m.binding.statusText.length() > 0 && m.headerHeight > 0);
        ((BaseApplication) app).logout(false);
        // Clears the intents started so far, so that next() in the loop below only sees intents
        // caused by the taps.
        shadowOf(app).clearNextStartedActivities();
        // back on screen without a session: no request is sent (one without a token would log the next test out)
        c.pause().resume();
        // Lets any pending main-looper work run before the check, so an empty status text shows
        // that the profile was not reloaded after logout.
        ShadowLooper.idleMainLooper();
        assertEquals("", m.binding.statusText.getText().toString());
        View[] menus = menus(m);
        // Stops one short of the end to skip the last view, the message icon, which menus() puts
        // last.
        for (int i = 0; i < menus.length - 1; i++) {
            tapRow(menus[i]);
            assertEquals(MultipleLoginActivity.class.getName(), next().getComponent().getClassName());
        }
    }

    // ---- 8. Locked products ----

    @Test
    public void lockedProductsAreaSameCityFillAndShareOfSeveral() {
        // Builds the basket through the product tab's check icons, with two products.
        ProductLockedActivity a = locked(true, "101", "301");
        assertEquals("锁定产品(2)", title(a));
        // Tapping the area text of a row opens the area picker, which is checked straight after.
        tapRow(row(a, 1).binding.cardDetails);
        assertTrue(a.areaPicker.isShowing());
        assertEquals(Arrays.asList("上海市", "广东省"), a.areaPicker.options1Items);
        assertEquals(Arrays.asList("深圳市"), a.areaPicker.options2Items.get(1));
        // Picks the first province and its first city, which the assertions below expect to show
        // as "上海市-上海市".
        a.areaPicker.setSelection(0, 0);
        tapRow(a.areaPicker.submitButton);
        // Confirms the dialog that follows the picker; the next assertions expect both rows, not
        // only the tapped one, to carry the chosen area.
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right));
        ShadowLooper.idleMainLooper();
        assertEquals("上海市-上海市", row(a, 0).binding.cardDetails.getText().toString());
        assertEquals("上海市-上海市", row(a, 1).binding.cardDetails.getText().toString());
        ShareDialog d = share(a);
        assertTrue(d.url, d.url.contains("selected") && d.url.contains(d.shareId));
        String record = lastShareRecord().toString();
        // The last share record must list both product ids and the expected area code string.
        assertTrue(record, record.contains("\"101\"") && record.contains("\"301\"") && record.contains("310100"));
        tapRow(row(a, 0).binding.guide1);
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = next();
        assertEquals(IntegralMallActivity.class.getName(), detail.getComponent().getClassName());
        // The started page's url must carry the id of the share record made just above, which
        // links the guide page to that share.
        assertTrue(detail.getStringExtra("url").contains(lastShareRecord().get("shareRecordId").getAsString()));
    }

    @Test
    public void lockedProductShareOfOneCarriesItsPcId() {
        // Fills the basket directly, without the product tab, with one product.
        ProductLockedActivity a = locked(false, "201");
        tapRow(row(a, 0).binding.cardDetails);
        // Picks the first city of the second province before sharing; sharing needs an area on
        // every row.
        a.areaPicker.setSelection(1, 0);
        tapRow(a.areaPicker.submitButton);
        ShadowLooper.idleMainLooper();
        ShareDialog d = share(a);
        // With one product, the share url is expected to name that product by pcId rather than use
        // the "selected" form seen with several products.
        assertTrue(d.url, d.url.contains("shareFromApp") && d.url.contains("pcId=201") && d.url.contains("shareId=" + d.shareId));
    }

    @Test
    public void lockedShareNeedsEveryAreaAProductWithoutAreasIsRefusedAndAGoneProductReported() {
        Gson gson = new Gson();
        // A product with an empty _regions list, which should offer no area to pick.
        TestGateway.get().getStore().insert("products", gson.fromJson("{\"pcId\":\"PX1\",\"pbName\":\"无地区产品\",\"pbType\":\"1\",\"productType\":\"1\",\"icId\":\"IC1\",\"_regions\":[]}", JsonObject.class));
        // A product flagged with cShowFlag; tapping its avatar is expected to open a page whose
        // url names it.
        TestGateway.get().getStore().insert("products", gson.fromJson("{\"pcId\":\"PX2\",\"pbName\":\"网销产品\",\"pbType\":\"1\",\"productType\":\"1\",\"icId\":\"IC1\",\"cShowFlag\":true}", JsonObject.class));
        ProductLockedActivity a = locked(false, "101", "PX1", "PX2");
        // Sharing before any area is chosen must be refused with a message.
        tapRow(bar(a).textRight);
        assertEquals("请先选择产品的投保地区", message());
        // Row 1 is PX1, the product with no regions, so the picker is refused.
        tapRow(row(a, 1).binding.cardDetails);
        assertEquals("当前产品暂无可选地址！", message());
        tapRow(((ProductCardViewHolder) bar(a).recyclerView.findViewHolderForAdapterPosition(2)).binding.avatarView);
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(next().getStringExtra("url").contains("PX2"));
        // The left text of the bar leads back to the main screen on tab index 1 and finishes the
        // list.
        tapRow(bar(a).textLeft);
        Intent main = next();
        assertEquals(MainActivity.class.getName() + " 1", main.getComponent().getClassName() + " " + main.getStringExtra("main_tab_index"));
        assertTrue(a.isFinishing());
        // Puts only an unknown pcId in the basket, so the new list screen is expected to report
        // that the product does not exist.
        AppUtils.clearProducts();
        AppUtils.addProduct(gson.fromJson("{\"pcId\":\"PX9\",\"pbName\":\"已下架\"}", ProductInfo.class));
        Robolectric.buildActivity(ProductLockedActivity.class).setup();
        until(() -> "产品不存在".equals(message()));
    }

    // ---- 9. Insurer picker ----

    @Test
    public void insurerPickReturnsTheInsurerToTheProductTabAndSearchFilters() {
        TestGateway.signIn(app, "A1001");
        // Tab index 1 is the product tab, whose footer opens the insurer picker.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("main_tab_index", "1")).setup().get();
        ProductFragment p = (ProductFragment) main.productFragment;
        until(() -> p.productAdapter.getItemCount() > 0);
        tapRow(p.binding.footerTextOne);
        InsurerSelectActivity a = insurers(next());
        // Position 0 of the adapter is always the "all insurers" row; pickRow skips it.
        assertEquals("全部保司", a.adapter.insurers.get(0).insurerName);
        // The tap goes to the vLine1 view inside the row, where the test expects the click to be
        // handled.
        tapRow(pickRow(a, "示例财险").binding.vLine1);
        assertTrue(a.isFinishing());
        until(() -> "示例财险".contentEquals(p.binding.footerTextOne.getText()));
        assertEquals("IC2", p.selectedInsurer.insurerId);

        tapRow(p.binding.footerTextOne);
        InsurerSelectActivity b = insurers(next());
        // On reopening, the chosen insurer's row shows its check icon, so the picker keeps the
        // current choice.
        assertEquals(View.VISIBLE, pickRow(b, "示例财险").binding.imgIcon.getVisibility());
        tapRow(b.binding.searchText);
        Intent search = next();
        // The search screen is started with search type 2; the test then builds it by hand from
        // that intent.
        assertEquals(2, search.getIntExtra("search_type", -1));
        SearchActivity s = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        SearchFragment f = (SearchFragment) s.getSupportFragmentManager().getFragments().get(0);
        type(f.binding.viTvFlow, "人寿");
        // An Enter key-down on the input triggers the search, which is checked once the looper has
        // run.
        f.binding.viTvFlow.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        ShadowLooper.idleMainLooper();
        assertEquals(1, f.adapter.items.size());
        layout(f.binding.rctList);
        tapRow(find(f.binding.rctList, "示例人寿"));
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        // Robolectric does not pass a result between activities built separately, so the result of
        // the search screen is handed to the picker by hand.
        shadowOf(b).receiveResult(search, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        assertTrue(b.isFinishing());
        until(() -> "示例人寿".contentEquals(p.binding.footerTextOne.getText()));
    }

    @Test
    public void prospectusPickerListsEveryInsurerAndTheAllRowClearsTheFilter() {
        TestGateway.signIn(app, "A1001");
        ProspectusActivity pr = Robolectric.buildActivity(ProspectusActivity.class).setup().get();
        InsurerSelectActivity a = insurerFrom(pr);
        // Four rows: the "all" row and the insurers from the fixture.
        assertEquals(4, a.adapter.getItemCount());
        DefaultInsurerViewHolder all = (DefaultInsurerViewHolder) a.binding.contentList.findViewHolderForAdapterPosition(0);
        // The "all" row shows its icon while no insurer filter is set.
        assertEquals(View.VISIBLE, all.binding.iconImage.getVisibility());
        tapRow(pickRow(a, "示例健康").binding.vLine1);
        ShadowLooper.idleMainLooper();
        assertEquals("IC3", pr.viewModel.insurer.get().insurerId);
        assertEquals("示例健康", pr.viewModel.insurerTitle.get());
        a = insurerFrom(pr);
        // Tapping the "all" row clears the filter, so the view model's insurer goes back to null.
        tapRow(((DefaultInsurerViewHolder) a.binding.contentList.findViewHolderForAdapterPosition(0)).binding.divider);
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
        assertNull(pr.viewModel.insurer.get());
    }

    /** Taps the prospectus insurer filter; its clicks are throttled to one a second. */
    static InsurerSelectActivity insurerFrom(ProspectusActivity pr) {
        // mboundView3 is the generated binding field for the filter view, which has no id of its
        // own.
        View filter = ((ProspectusBinding2) pr.binding).mboundView3;
        until(() -> {
            // Each try taps again and runs the looper, so a tap swallowed by the one-second
            // throttle is retried until an activity is started.
            tapRow(filter);
            ShadowLooper.idleMainLooper();
            return shadowOf(app).peekNextStartedActivity() != null;
        });
        return insurers(next());
    }

    // ---- helpers ----

    static MineFragment mine(String emp) {
        // Signs in and opens the main screen on tab index 3, the Mine tab.
        TestGateway.signIn(app, emp);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("main_tab_index", "3")).setup().get();
        // Runs pending main-looper work once, so the fragment has started its requests before the
        // test waits on them.
        ShadowLooper.idleMainLooper();
        return (MineFragment) a.mineFragment;
    }

    /** The 14 menu entries, then the message icon. */
    static View[] menus(MineFragment m) {
        // Order matters: the first 14 entries line up with the targets array of the first test,
        // and the last entry is the message icon that the logout test skips.
        return new View[]{m.binding.contentLayout, m.binding.coverImage, m.binding.rowOne, m.binding.rowTwo, m.binding.rowThree,
                m.binding.rowFour, m.binding.rowFive, m.binding.rowSix, m.binding.rowSeven, m.binding.rowEight, m.binding.rowNine,
                m.binding.rowTen, m.binding.dividerBottom, m.binding.thumbImage, m.binding.closeIcon};
    }

    static int unread(String empId) {
        // Counts this employee's message rows whose isRead reads "0"; a row without isRead counts
        // as read, because the empty string does not match.
        return TestGateway.get().getStore().where("messages", r -> empId.equals(r.get("empId").getAsString())
                && "0".equals(r.has("isRead") ? r.get("isRead").getAsString() : "")).size();
    }

    /** Opens the locked list with these products in the basket; from the product tab's check icons and lock footer when asked. */
    static ProductLockedActivity locked(boolean fromProductTab, String... pcIds) {
        // Always signs in as A1001, whatever products are asked for.
        TestGateway.signIn(app, "A1001");
        Intent start = new Intent();
        if (fromProductTab) {
            ProductFragment p = (ProductFragment) Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("main_tab_index", "1")).setup().get().productFragment;
            until(() -> p.productAdapter.getItemCount() > 0);
            // Tapping the lock footer with an empty basket must start nothing; this also checks
            // that the basket is empty at the start.
            tapRow(p.binding.footerTextTwo);
            assertNull("an empty basket opens nothing", next());
            for (String id : pcIds) {
                int i = 0;
                while (!id.equals(p.productAdapter.products.get(i).getProductId())) i++;
                // Scrolls the row into view and waits a frame, so its view holder exists before
                // its check icon is tapped.
                p.binding.listTwo.scrollToPosition(i);
                HomeProductJobsTest.frame();
                tapRow(((ProductCardViewHolder2) p.binding.listTwo.findViewHolderForAdapterPosition(i)).binding.iconImage);
            }
            // With the basket filled, the footer starts the locked list; that intent is reused
            // below to build the activity.
            tapRow(p.binding.footerTextTwo);
            start = next();
        } else for (String id : pcIds) AppUtils.addProduct(new Gson().fromJson(TestGateway.get().getStore().find("products", "pcId", id), ProductInfo.class));
        // setClass points the intent at the locked list, both for the intent from the footer and
        // for the empty default one.
        ProductLockedActivity a = Robolectric.buildActivity(ProductLockedActivity.class, start.setClass(app, ProductLockedActivity.class)).setup().get();
        // Waits for one row per id and for the area cache of the first product; the area picker
        // needs that cache, so tapping too early would find no options.
        until(() -> a.adapter.getItemCount() == pcIds.length && InsureAreaCache.insureAreaMap.get(pcIds[0]) != null
                && !InsureAreaCache.insureAreaMap.get(pcIds[0]).isEmpty());
        return a;
    }

    static ProductViewHolder row(ProductLockedActivity a, int i) {
        RecyclerView list = bar(a).recyclerView;
        // Lays the list out first; before layout findViewHolderForAdapterPosition returns null.
        layout(list);
        return (ProductViewHolder) list.findViewHolderForAdapterPosition(i);
    }

    static InsurerSelectViewHolder pickRow(InsurerSelectActivity a, String name) {
        layout(a.binding.contentList);
        // Starts at 1 to skip the "all" row; returns null when no insurer has that name.
        for (int i = 1; i < a.adapter.getItemCount(); i++) {
            InsurerSelectViewHolder h = (InsurerSelectViewHolder) a.binding.contentList.findViewHolderForAdapterPosition(i);
            if (name.contentEquals(h.binding.tvLabel.getText())) return h;
        }
        return null;
    }

    static ShareBaseBinding bar(Activity a) {
        // The binding of the first child of the content view, which is the shared layout that
        // holds the title bar texts and the list.
        return DataBindingUtil.findBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    static ShareDialog share(ProductLockedActivity a) {
        tapRow(bar(a).textRight);
        // Waits until the newest dialog is a showing ShareDialog, since the share dialog appears
        // only after a request.
        until(() -> ShadowDialog.getLatestDialog() instanceof ShareDialog && ShadowDialog.getLatestDialog().isShowing());
        return (ShareDialog) ShadowDialog.getLatestDialog();
    }

    static JsonObject lastShareRecord() {
        List<JsonObject> all = TestGateway.get().getStore().all("shareRecords");
        // The last inserted share record; this throws when the table is empty.
        return all.get(all.size() - 1);
    }

    static InsurerSelectActivity insurers(Intent i) {
        InsurerSelectActivity a = Robolectric.buildActivity(InsurerSelectActivity.class, i.setClass(app, InsurerSelectActivity.class)).setup().get();
        // More than one item means real insurers have loaded after the "all" row.
        until(() -> a.adapter.getItemCount() > 1);
        layout(a.binding.contentList);
        return a;
    }

    static void layout(RecyclerView list) {
        // An exact 1080 by 1920 size makes the RecyclerView bind the rows that fit, so holders can
        // be found by position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static View find(View view, String text) {
        // Depth-first search: the first TextView with exactly this text wins, and null is returned
        // when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
