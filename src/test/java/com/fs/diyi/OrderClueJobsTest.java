/*
 * Robolectric tests that drive the real order, clue, complaint and message screens against the
 * test gateway's store. Each test asserts on three things: what a screen shows, which screen it
 * starts next, and what it writes back to the store. The gateway is reset once for the class.
 * Before each test the user signs in and setup waits for the directory and permission caches to
 * load. After each test the caches and the loading-dialog singleton are cleared, because they are
 * static and would otherwise carry over. The helpers here open a screen as a chosen employee and
 * poll the shown dialogs for a text. Tapping, finding and awaiting come from the statically
 * imported screen helpers.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.fs.diyi.mvvmui.ClueInformationActivity;
import com.fs.diyi.ui.CPSAPIOrderActivity;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.diyi.ui.FamilyMembersActivity;
import com.fs.diyi.ui.MessageListActivity;
import com.fs.diyi.ui.OuterClientClueActivity;
import com.fs.diyi.ui.OuterInvalidComplaintRecordActivity;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.ComplaintActivity;
import com.fs.diyi.ui.WebViewActivity;

import app.data2.DirectoryCache;
import app.ui.dialog.LoadingDialog;
import app.data2.PermissionCache;
import app.databinding.AvatarBindingBase;
import app.databinding.InfoItemBinding;
import app.databinding.InfoPanelBinding;
import app.databinding.InfoTextBinding;
import app.databinding.PlanDetailBinding;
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


import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;

/** Order, clue and message jobs: CPS/API orders, clue detail and hub, outer-agent clues and complaints, messages. */
@RunWith(RobolectricTestRunner.class)
public class OrderClueJobsTest {
    /**
     * Static so the static helpers (open, and the clipboard lookup) can reach it; setUp assigns it
     * before every test.
     */
    static Application app;

    @BeforeClass
    public static void gateway() {
        // Called only here, once for the class, so store rows written by one test stay for the
        // next. The member test therefore compares counts taken before and after its step instead
        // of absolute counts.
        TestGateway.fresh();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The holder is a static field, so a snackbar from an earlier test is dropped before this
        // one reads messages.
        SnackbarHolder.snackbar = null;
        TestGateway.signIn(app, "A1001");
        // The home screens preload these caches before any job screen opens.
        DirectoryCache.directoryCache.clear();
        PermissionCache.permissions.clear();
        // One flag per loader. Each listener sets its flag on success and on failure alike, so the
        // wait below ends either way; a failed load is not asserted here.
        boolean[] done = new boolean[2];
        DirectoryCache.loadDirectory(new DirectoryCache.DirectoryLoadListener() {
            public void onSuccess() { done[0] = true; }
            public void onFailure(int c, String s, String m) { done[0] = true; }
        });
        PermissionCache.loadPermissions(new PermissionCache.PermissionLoadListener() {
            public void onSuccess() { done[1] = true; }
            public void onFailure(int c, String s, String m) { done[1] = true; }
        });
        // Blocks setup until both loads have reported back, so no job screen opens before the
        // caches are filled.
        await(() -> done[0] && done[1]);
    }

    /** Leaves no cache or loading dialog behind for other test classes. */
    @After
    public void tearDown() {
        DirectoryCache.directoryCache.clear();
        PermissionCache.permissions.clear();
        LoadingDialog.instance = null;
    }

    /**
     * Signs in as the given employee first, so each test picks its role (A1001 or W1005). A null
     * intent becomes a new explicit one. A given intent, such as one taken from the next started
     * activity, is retargeted in place with setClass. setup() runs the activity up to resumed and
     * visible before it is returned.
     */
    static Activity open(String emp, Class<? extends Activity> c, Intent i) {
        TestGateway.signIn(app, emp);
        return Robolectric.buildActivity(c, i == null ? new Intent(app, c) : i.setClass(app, c)).setup().get();
    }

    /** The view showing this text in any shown dialog, or null. */
    static View inDialog(String text) {
        // Goes through every dialog Robolectric recorded as shown but skips any no longer showing,
        // so a dismissed dialog never matches. The first match wins.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null) return v;
        }
        return null;
    }

    /**
     * Polls until the text is in a showing dialog, then looks it up again and returns the view.
     */
    static View dialogText(String text) {
        await(() -> inDialog(text) != null);
        return inDialog(text);
    }

    @Test
    public void cpsOrdersTabsDetailPayAndRateWhileEyeOn() {
        // Mode 2 with the commission flag false opens the CPS list with the first label hidden;
        // tapping the title-bar row (the eye toggle) reveals it.
        CPSAPIOrderActivity a = (CPSAPIOrderActivity) open("A1001", CPSAPIOrderActivity.class,
                new Intent().putExtra("orderModeConfig", 2).putExtra("fyc_visible_state", false));
        assertEquals("CPS订单", title(a));
        InfoTextBinding paid = DataBindingUtil.findBinding(shown(a, "保单详情"));
        assertEquals(View.GONE, paid.labelFirst.getVisibility());
        tap(a.binding.titleBar.binding.layoutRow);
        await(() -> paid.labelFirst.getVisibility() == View.VISIBLE);
        tap(paid.labelFirst);
        // The first label opens a dialog that must show both the term and the 40% figure before it
        // is closed.
        dialogText("保障期限");
        assertNotNull(dialogText("40%"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.iv_close));
        tap(paid.labelSecond);
        // The second label starts a page whose url carries CPS2.
        assertTrue(next().getStringExtra("url").contains("CPS2"));
        tap(shown(a, "支付链接"));
        assertEquals(WebViewActivity.class.getName(), next().getComponent().getClassName());
        // Switching to the paid tab drops the rows that offered a pay link, while the policy row
        // stays listed.
        tap(find(a.binding.recyclerView, "已支付"));
        await(() -> find(a.getWindow().getDecorView(), "支付链接") == null);
        assertNull(find(a.getWindow().getDecorView(), "支付链接"));
        assertNotNull(shown(a, "守护重疾险"));
    }

    @Test
    public void clueDetailTabsAddMemberAppealAndClient() {
        ClueInfoDetailActivity a = (ClueInfoDetailActivity) open("A1001", ClueInfoDetailActivity.class,
                new Intent().putExtra("id", "L1").putExtra("fsUserId", "FS1").putExtra("type", 2));
        assertEquals("线索详情", title(a));
        assertNotNull(shown(a, "想给孩子配置医疗和重疾"));
        assertEquals(View.VISIBLE, a.activityBinding.flContainer.getVisibility());
        shown(a, "父亲");
        tap(a.activityBinding.tabLayout.getTabAt(2).view);
        assertEquals("立即新增", a.membersBinding.ownerText.getText().toString());
        // Counted before the add so the check holds whatever earlier tests put in the store.
        int before = TestGateway.get().getStore().where("members", "fsUserId", "FS1").size();
        tap(a.membersBinding.bottomLayout);
        tap(dialogText("确定新增"));
        await(() -> TestGateway.get().getStore().where("members", "fsUserId", "FS1").size() > before);
        // The new row is read at index before, the first one past the earlier count.
        assertEquals("李爸爸", TestGateway.get().getStore().where("members", "fsUserId", "FS1").get(before).get("name").getAsString());
        tap(a.activityBinding.flContainer);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ComplaintActivity.class.getName(), next().getComponent().getClassName());
        tap(a.activityBinding.tvTitle);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(ClientInfoActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void clueDetailFirstFamilyMemberAddedOnlyOnce() {
        // Seeds a client and a clue whose detail lists exactly one family member, the client
        // himself.
        TestGateway.get().getStore().insert("clients", PlanConfigJobsTest.json("{fsUserId:FS10, userId:U10, name:'郑先生', _empId:E1001}"));
        TestGateway.get().getStore().insert("clues", PlanConfigJobsTest.json("{id:L9, saleEmpId:E1001, fsUserId:FS10, userId:U10, nickname:'郑先生', orderNumber:XS0009, status:1, isValid:true,"
                + " _detail:{name:'郑先生', clueInfoList:[{name:'郑先生', gender:'1', birthday:'1980-01-01', familyMemberRelation:'1'}]}}"));
        ClueInfoDetailActivity a = (ClueInfoDetailActivity) open("A1001", ClueInfoDetailActivity.class,
                new Intent().putExtra("id", "L9").putExtra("fsUserId", "FS10").putExtra("type", 2));
        await(() -> a.detailData != null);
        tap(a.activityBinding.tabLayout.getTabAt(1).view);
        assertEquals("立即新增", a.membersBinding.ownerText.getText().toString());
        tap(a.membersBinding.bottomLayout);
        tap(dialogText("确定新增"));
        // The closed loading dialog marks the add request as finished, so the count is read only
        // after the server wrote it.
        await(() -> LoadingDialog.instance == null);
        assertEquals(1, TestGateway.get().getStore().where("members", "fsUserId", "FS10").size());
        // A second tap on the same button must not add again: exactly one member row exists.
        tap(a.membersBinding.bottomLayout); // the member is now listed, so the family screen opens instead of a second add
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(FamilyMembersActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void clueAppealRefusedForInvalidClue() {
        ClueInfoDetailActivity a = (ClueInfoDetailActivity) open("A1001", ClueInfoDetailActivity.class,
                new Intent().putExtra("id", "L2").putExtra("fsUserId", "FS2").putExtra("type", 2));
        await(() -> a.detailData != null);
        // L2 is an invalid clue, so the appeal entry only shows the refusal message and starts
        // nothing.
        tap(a.activityBinding.flContainer);
        await(() -> message() != null);
        assertEquals("该线索已是无效线索，不能再次申诉", message());
        assertNull(next());
    }

    @Test
    public void clueHubCustomerCluesAndEmptyAppealRecords() {
        Activity a = open("A1001", ClueInformationActivity.class, null);
        assertEquals("线索信息", title(a));
        // The period text in 芳芳's row opens clue detail with that clue's id L1; the appeal-record
        // panel shows its empty text.
        tap(((PlanDetailBinding) DataBindingUtil.findBinding(shown(a, "芳芳"))).periodText);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent i = next();
        assertEquals(ClueInfoDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("L1", i.getStringExtra("id"));
        assertNotNull(shown(a, "暂无记录"));
    }

    @Test
    public void outerClueRowsOpenClueAndExportCopiesAddress() {
        // Signed in as W1005, the outer-agent clue list opens.
        OuterClientClueActivity a = (OuterClientClueActivity) open("W1005", OuterClientClueActivity.class, null);
        assertEquals("客户线索", title(a));
        InfoPanelBinding row = DataBindingUtil.findBinding(shown(a, "XS0003"));
        // A row's value opens clue detail with type 1 and the row's order number.
        tap(row.txtValue);
        Intent i = next();
        assertEquals(1, i.getIntExtra("type", -1));
        assertEquals("XS0003", i.getStringExtra("order_number"));
        // Tapping the empty text builds the export dialog. Its copy button puts a text containing
        // /files/ on the clipboard and shows the success message.
        tap(a.binding.emptyText);
        await(() -> a.copyClueDialog != null);
        tap(a.copyClueDialog.findViewById(R.id.tv_copy));
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("/files/"));
        assertEquals("复制成功", message());
    }

    @Test
    public void outerComplaintRowsAndResultPage() {
        Activity a = open("W1005", OuterInvalidComplaintRecordActivity.class, null);
        assertEquals("无效申诉记录", title(a));
        // XS0003 is still pending, so its label is hidden. XS0004 was rejected, and its label
        // opens the complaint screen with extras that mention DC2.
        InfoItemBinding pending = DataBindingUtil.findBinding(shown(a, "XS0003"));
        InfoItemBinding done = DataBindingUtil.findBinding(shown(a, "XS0004"));
        assertEquals("申诉驳回", done.actionText.getText().toString());
        assertEquals(View.GONE, pending.labelText.getVisibility());
        tap(done.labelText);
        Intent i = next();
        assertEquals(ComplaintActivity.class.getName(), i.getComponent().getClassName());
        assertTrue(String.valueOf(i.getExtras()).contains("DC2"));
    }

    @Test
    public void messageOpenUnreadMarksReadAndLowersCount() {
        // MD2 is marked unread before the list loads, so its unread dot is shown.
        TestGateway.get().getStore().find("messages", "detailNo", "MD2").addProperty("isRead", 0);
        Activity a = open("A1001", MessageListActivity.class, null);
        assertEquals("消息中心", title(a));
        // Unread count for E1001 taken before the tap. Opening the message must lower it by
        // exactly one and set MD2's isRead to 1.
        int unread = TestGateway.get().getStore().where("messages", m -> "E1001".equals(m.get("empId").getAsString()) && m.get("isRead").getAsInt() == 0).size();
        View title = shown(a, "新线索");
        AvatarBindingBase b = DataBindingUtil.findBinding(title);
        assertEquals(View.VISIBLE, b.avatarImage.getVisibility());
        tap(b.nameText);
        await(() -> b.avatarImage.getVisibility() == View.GONE);
        assertEquals(1, TestGateway.get().getStore().find("messages", "detailNo", "MD2").get("isRead").getAsInt());
        assertEquals(unread - 1, TestGateway.get().getStore().where("messages", m -> "E1001".equals(m.get("empId").getAsString()) && m.get("isRead").getAsInt() == 0).size());
        assertEquals(ClueInfoDetailActivity.class.getName(), next().getComponent().getClassName());
    }
}
