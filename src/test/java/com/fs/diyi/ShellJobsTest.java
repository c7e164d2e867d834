/*
 * Robolectric tests that drive the main shells, company switching, settings, version update and
 * password change against the GatewayServer shared through TestGateway. Each test goes through
 * start, which signs a seeded employee in, builds the activity through its full setup and keeps
 * the controller for closeScreen to tear down afterwards. gateway() resets the server once per
 * class, so tests in this class can see each other's writes but not those of earlier classes.
 * Expected counts are read back from the server's Store rather than written into the test. Logout
 * checks share assertLoggedOut, which relies on the logout confirmation being the latest dialog.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.mvvmui.SwitchCompanyActivity;
import com.fs.diyi.network.bean.PermissionListData;
import com.fs.diyi.network.bean.VersionUpdateInfo;
import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.diyi.ui.SettingActivity;
import com.fs.diyi.ui.UpdatePasswordActivity;
import com.fs.diyi.ui.VersionUpdateActivity;
import com.google.gson.JsonObject;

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

import java.io.File;
import java.util.function.BooleanSupplier;

import app.base.AppHelper;
import app.data2.AreaCache;
import app.data2.DirectoryCache;
import app.data2.PermissionCache;
import app.databinding.PartnerBrokerMainBinding;
import app.util3.SnackbarHolder;
import gateway.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;

/** Jobs of the main shells and the account settings, against the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {
    /**
     * The refusal text that both tenant-switch tests wait for after picking the second company.
     */
    private static final String NOT_IN_TEAM = "您已不在该团队，请重新选择";
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs once per class, before any test, so every test here starts from the same seeded data.
     */
    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    /**
     * Set by every start call, and closeScreen dereferences it without a null check, so every test
     * must start an activity; all of them do, directly or through update and typePasswords.
     */
    private ActivityController<?> controller;

    /**
     * Signing in comes before setup because the activity reads the stored session while it is
     * created; the snackbar holder is cleared so a message left by an earlier test is not read as
     * this test's message.
     */
    private <T extends Activity> T start(String empCode, Class<T> type, Intent intent) {
        TestGateway.signIn(app, empCode);
        SnackbarHolder.snackbar = null;
        // Only the last controller is kept, so if a test started two activities only the second
        // would be paused, stopped and destroyed.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    @After
    public void closeScreen() {
        controller.pause().stop().destroy();
    }

    /**
     * Direct access to the server's data, used both to compute expected values and to check what a
     * screen wrote.
     */
    private static Store store() {
        return TestGateway.get().getStore();
    }

    private static void confirmDialog() {
        // Taps the right-hand button of whichever dialog was opened last.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right));
    }

    private Intent startedMatching(String className) {
        // getNextStartedActivity removes each intent as it returns it, so non-matching intents are
        // dropped for good; with a queue of a home screen then a login screen, looking for the
        // login screen consumes both.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(className)) return i;
        }
        return null;
    }

    /**
     * Logout is checked as a chain: confirm the dialog, wait until the screen finishes, the stored
     * token reads back empty, and the login activity was started.
     */
    private void assertLoggedOut(Activity activity) {
        confirmDialog();
        await(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("", AppHelper.getToken(app));
        assertNotNull(startedMatching("com.fs.diyi.mvvmui.MultipleLoginActivity"));
    }

    @Test
    public void mainShellLoadsCachesAndSwitchesTabs() {
        // The caches are static, so they are emptied first; otherwise data loaded by an earlier
        // test would satisfy the checks below without this shell loading anything.
        DirectoryCache.directoryCache.clear();
        AreaCache.areaList.clear();
        PermissionCache.permissions = new PermissionListData();
        MainActivity main = start("A1001", MainActivity.class, null);
        // The wait covers all three caches because they can fill in any order; the assertions that
        // follow repeat each condition so a failure names the cache that stayed empty.
        await(() -> !DirectoryCache.isDirectoryEmpty() && !AreaCache.areaList.isEmpty() && !PermissionCache.isPermissionEmpty());
        assertFalse(DirectoryCache.isDirectoryEmpty());
        assertFalse(AreaCache.areaList.isEmpty());
        assertFalse(PermissionCache.isPermissionEmpty());
        assertFalse(main.homeFragment.isHidden());
        // The first-run guide covers the screen until its three steps are confirmed.
        for (View confirm : new View[]{main.binding.confirmText, main.binding.confirmText2, main.binding.confirmText3}) tap(confirm);
        assertNotNull(shown(main, "首页"));
        // Tabs and fragments are paired by index, and the order is not the tab numbering: tabZero
        // shows product, tabOne source, tabThree mine, tabTwo home, so the last step returns to
        // the home tab.
        View[] tabs = {main.binding.tabZeroView, main.binding.tabOneView, main.binding.tabThreeView, main.binding.tabTwoView};
        androidx.fragment.app.Fragment[] shown = {main.productFragment, main.sourceFragment, main.mineFragment, main.homeFragment};
        for (int t = 0; t < tabs.length; t++) {
            tap(tabs[t]);
            ShadowLooper.idleMainLooper();
            // Exactly one fragment may be visible per step; at t = 0, tapping tabZeroView expects
            // productFragment shown and the other three hidden.
            for (androidx.fragment.app.Fragment f : shown) assertEquals(f == shown[t], !f.isHidden());
        }
    }

    @Test
    public void pushOpenIntentJumpsToMessages() {
        // The push payload goes in the JMessageExtra extra as JSON, and its
        // n_extras.pageJumpKeyword selects the target page.
        Intent push = new Intent().putExtra("JMessageExtra", "{\"msg_id\":\"9\",\"rom_type\":0,\"n_extras\":{\"pageJumpKeyword\":\"lichenAppMsgList\"}}");
        start("A1001", MainActivity.class, null);
        // Intents started during setup are discarded so that the search below only sees what the
        // new intent caused.
        shadowOf(app).clearNextStartedActivities();
        // Delivers the push to the already running activity as a new intent instead of creating a
        // second instance.
        controller.newIntent(push);
        ShadowLooper.idleMainLooper();
        Intent flutter = startedMatching("com.fs.diyi.ui.flutter.FlutterOriginActivity");
        assertNotNull(flutter);
        assertTrue(flutter.getStringExtra("engineId").startsWith("message"));
    }

    @Test
    public void outerAgentHomeShowsClueCountsAndLogsOut() {
        // The sign-in code W1005 and the data key E1005 differ; the store's rows are keyed by the
        // employee id, not the code.
        MainOuterAgentActivity home = start("W1005", MainOuterAgentActivity.class, null);
        assertNotNull(shown(home, "首页"));
        await(() -> home.binding.titleText.getText().length() > 0);
        // The expected title is the clue count in parentheses, so three clues for E1005 give
        // "(3)".
        assertEquals("(" + store().where("clues", "saleEmpId", "E1005").size() + ")", home.binding.titleText.getText().toString());
        assertEquals("(" + store().where("disputes", "empId", "E1005").size() + ")", home.binding.valueText.getText().toString());
        tap(home.binding.footerText);
        assertLoggedOut(home);
    }

    @Test
    public void brokerHomeShowsCountsRefusesExpiredTenantAndLogsOut() {
        ExternalPartnerBrokerMainActivity home = start("B1006", ExternalPartnerBrokerMainActivity.class, null);
        PartnerBrokerMainBinding b = (PartnerBrokerMainBinding) home.binding;
        // Unread means a message row for E1006 whose isRead is 0; the count is taken once and then
        // compared with the shown text.
        int unread = store().where("messages", m -> m.get("empId").getAsString().equals("E1006") && m.get("isRead").getAsInt() == 0).size();
        await(() -> b.mboundView10.getText().toString().equals(String.valueOf(unread)) && b.mboundView3.getText().length() > 0
                && b.achievementText.getText().length() > 0);
        assertEquals("示例保险经纪上海分公司", b.achievementText.getText().toString());
        assertEquals("赵磊", b.empNameText.getText().toString());
        assertEquals("(" + store().where("clues", "saleEmpId", "E1006").size() + ")", b.mboundView3.getText().toString());
        assertEquals(String.valueOf(unread), b.mboundView10.getText().toString());
        tap(b.achievementText);
        // The team popup and its adapter exist only after the company name is tapped.
        await(() -> home.teamAdapter != null);
        RecyclerView companies = home.teamPopup.getContentView().findViewById(R.id.rv);
        await(() -> companies.getChildCount() == 2);
        assertEquals(2, companies.getChildCount());
        tap(companies.getChildAt(1));
        await(() -> NOT_IN_TEAM.equals(message()));
        assertEquals(NOT_IN_TEAM, message());
        // After the refusal the selected tenant is still the first company, C1.
        assertEquals("C1", home.viewModel.selectedTenant.get().companyId);
        // On this screen the container layout is the logout trigger.
        tap(home.binding.containerLayout);
        assertLoggedOut(home);
    }

    @Test
    public void switchCompanyListsTenantsAndRefusesExpiredOne() {
        SwitchCompanyActivity page = start("A1001", SwitchCompanyActivity.class, null);
        assertEquals("切换公司", title(page));
        // The company list has no id here, so it is found by position: the second child of the
        // title bar's parent, and the confirm control is the third.
        ViewGroup root = (ViewGroup) page.findViewById(R.id.cl_title).getParent();
        RecyclerView list = (RecyclerView) root.getChildAt(1);
        await(() -> list.getChildCount() == 2);
        assertEquals(2, page.viewModel.items.size());
        View first = list.getChildAt(0), second = list.getChildAt(1);
        assertEquals("示例保险经纪上海分公司", ((TextView) ((ViewGroup) first).getChildAt(0)).getText().toString());
        // The third child of a row is visible only on the first row, which marks the current
        // company.
        assertEquals(View.VISIBLE, ((ViewGroup) first).getChildAt(2).getVisibility());
        assertEquals(View.GONE, ((ViewGroup) second).getChildAt(2).getVisibility());
        tap(second);
        tap(root.getChildAt(2));
        await(() -> NOT_IN_TEAM.equals(message()));
        assertEquals(NOT_IN_TEAM, message());
        // The stored emp_id is unchanged after the refused switch.
        assertEquals("E1001", AppHelper.getStringPreference(app, "emp_id", ""));
    }

    @Test
    public void settingsSaveCommissionVisibilityCheckVersionAndLogOut() {
        SettingActivity settings = start("A1001", SettingActivity.class, new Intent().putExtra("visible_state", false));
        assertEquals("设置", title(settings));
        tap(settings.findViewById(R.id.iv_switch));
        // The screen goes through pause and resume before the saved visibility flag is read back.
        controller.pause().resume();
        assertTrue(AppHelper.isFycVisible(app));
        tap(settings.findViewById(R.id.ll_version));
        // A one-element array lets the lambda keep the intent it found; startedMatching consumes
        // the queue, so a second call could no longer return it.
        Intent[] update = new Intent[1];
        await(() -> (update[0] = startedMatching(VersionUpdateActivity.class.getName())) != null);
        assertEquals("1.1.0", ((VersionUpdateInfo) update[0].getSerializableExtra("versionInfo")).appVersionName);
        tap(settings.findViewById(R.id.login_out));
        assertLoggedOut(settings);
    }

    /**
     * Builds the update info by hand with the given forceUpdate flag and a download URL on the
     * local server, so both update tests can open the page without first checking for a version.
     */
    private VersionUpdateActivity update(int force) {
        VersionUpdateInfo info = new VersionUpdateInfo();
        info.appVersionName = "1.1.0";
        info.forceUpdate = force;
        info.downloadUrl = TestGateway.get().getBaseUrl() + "files/app-1.1.0.apk";
        return start("A1001", VersionUpdateActivity.class, new Intent().putExtra("versionInfo", info));
    }

    @Test
    public void forcedUpdateCannotBeClosed() {
        VersionUpdateActivity page = update(1);
        assertEquals("1.1.0", page.binding.tvTitle.getText().toString());
        assertEquals(View.GONE, page.binding.tvLater.getVisibility());
        // With a forced update, finish is expected to leave the page open.
        page.finish();
        assertFalse(page.isFinishing());
    }

    @Test
    public void updateDownloadsThePackageFromTheServer() {
        VersionUpdateActivity page = update(0);
        assertNotNull(shown(page, "1.1.0"));
        assertNotNull(shown(page, "以后再说"));
        // Storage permissions are granted before the tap so the download starts without a
        // permission request.
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        tap(page.binding.tvUpdateNow);
        File dir = page.getExternalCacheDir();
        BooleanSupplier downloaded = () -> {
            File[] f = dir.listFiles((d, n) -> n.startsWith("byt") && n.endsWith(".apk"));
            // Only the first matching file is checked, and it must be exactly as long as "package
            // 1.1.0", which is 13 bytes.
            return f != null && f.length > 0 && f[0].length() == "package 1.1.0".length();
        };
        await(downloaded);
        assertTrue(downloaded.getAsBoolean());
    }

    /**
     * Types old, new and confirmation passwords and submits, returning without waiting, so each
     * caller waits for its own outcome.
     */
    private UpdatePasswordActivity typePasswords(String empCode, String old, String pwd, String again) {
        UpdatePasswordActivity page = start(empCode, UpdatePasswordActivity.class, null);
        assertEquals("修改密码", title(page));
        type(page.binding.oldPasswordInput, old);
        type(page.binding.passwordInput, pwd);
        type(page.binding.confirmInput, again);
        tap(page.binding.submitButton);
        return page;
    }

    @Test
    public void changePasswordStoresTheNewOne() {
        // A1003 is used only by this test, so a changed password cannot disturb the mismatch test,
        // which uses A1002.
        UpdatePasswordActivity page = typePasswords("A1003", "Passw0rd!", "N3wPass!", "N3wPass!");
        await(page::isFinishing);
        assertEquals("密码修改成功", message());
        JsonObject emp = store().find("employees", "empCode", "A1003");
        assertEquals("N3wPass!", emp.get("_password").getAsString());
    }

    @Test
    public void changePasswordRefusesMismatchedConfirmation() {
        UpdatePasswordActivity page = typePasswords("A1002", "Passw0rd!", "N3wPass!", "Other1!");
        await(() -> "两次输入的密码不一致".equals(message()));
        assertEquals("两次输入的密码不一致", message());
        assertFalse(page.isFinishing());
        // The stored password is still the seeded one, so the refusal happened before anything was
        // written.
        assertEquals("Passw0rd!", store().find("employees", "empCode", "A1002").get("_password").getAsString());
        // The clear icon belongs to the confirmation field; the field gets focus first, and after
        // the tap only that field is empty while the new password stays.
        page.binding.confirmInput.requestFocus();
        tap(page.findViewById(R.id.iv_btn_clear_again_pwd));
        assertEquals("", page.binding.confirmInput.getText().toString());
        assertEquals("N3wPass!", page.binding.passwordInput.getText().toString());
    }
}
