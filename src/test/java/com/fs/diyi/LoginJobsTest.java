/*
 * Drives the app's start and sign-in screens under Robolectric against the server set up by
 * TestGateway, and checks where each flow ends. Each test builds an activity, types into its bound
 * views, taps buttons and waits on a condition with await. It then asserts on the stored
 * preferences, the next started activity, or the message shown in the form or snackbar. Started
 * activities are read in order from the application shadow's queue, so a helper that takes an
 * intent changes what later calls see.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.mvvmui.MultipleLoginActivity;
import com.fs.diyi.mvvmui.MultiplePasswordLoginActivity;
import com.fs.diyi.splash.SplashActivity;
import com.fs.diyi.ui.LoginActivity;
import com.fs.diyi.ui.flutter.FlutterOriginActivity;
import com.fs.diyi.ui.MainActivity;
import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.diyi.ui.ResetPwdActivity;

import app.login.MultipleLoginFragment;
import app.ui.common.CommonDialog;
import app.ui.dialog.LoadingDialog;
import app.util3.SnackbarHolder;
import cn.jpush.android.api.JPushInterface;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.await;
import static com.fs.diyi.Screens.tap;
import static com.fs.diyi.Screens.type;

/** Jobs of app start and account: splash routing, consent, SMS and password login, reset, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Reassigned in agreed before every test, together with prefs, which points at the default
     * shared preferences of this application.
     */
    private Application app;
    private SharedPreferences prefs;

    /**
     * Runs once for the whole class rather than before each test, so whatever TestGateway.fresh
     * prepares is shared by every test here.
     */
    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    @Before
    public void agreed() {
        app = RuntimeEnvironment.getApplication();
        // Both static holders are cleared so that a dialog or snackbar left by an earlier test
        // cannot satisfy checks such as SnackbarHolder.snackbar != null or
        // assertNull(LoadingDialog.instance).
        LoadingDialog.instance = null;
        SnackbarHolder.snackbar = null;
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // commit writes synchronously, so both flags are stored before the activity under test is
        // built. The consent tests set them back to false before building their screen.
        prefs.edit().putBoolean("is_user_authorization", true).putBoolean("is_login_agreed", true).commit();
    }

    private Intent next() {
        // Removes the intent it returns from the queue, and gives null once the queue is empty.
        return shadowOf(app).getNextStartedActivity();
    }

    private String nextClass() {
        Intent i = next();
        // Null on an empty queue, which is what ends the draining loops in the routing tests.
        return i == null ? null : i.getComponent().getClassName();
    }

    /** The login screens have no title bar: their title is the heading above the form. */
    private static MultipleLoginFragment form(FragmentActivity a, String title) {
        // The title doubles as the assertion message. The fragment manager must hold the form as
        // its first fragment, because the cast takes index 0.
        assertNotNull(title, Screens.shown(a, title));
        return (MultipleLoginFragment) a.getSupportFragmentManager().getFragments().get(0);
    }

    private String splashTo() throws InterruptedException {
        // setup runs the splash through create, start and resume. The wait lasts until splash_bg
        // has been stored, and the looper is then advanced three seconds so that routing posted
        // with a delay can start its activity.
        Robolectric.buildActivity(SplashActivity.class).setup();
        await(() -> prefs.getString("splash_bg", null) != null);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return nextClass();
    }

    @Test
    public void splashWithoutTokenOpensLoginAndKeepsServerImage() throws InterruptedException {
        assertEquals(MultipleLoginActivity.class.getName(), splashTo());
        // The default of "" makes a missing value fail the assertion instead of throwing on null.
        assertTrue(prefs.getString("splash_bg", "").endsWith("/img/splash-front.png"));
    }

    @Test
    public void splashWithTokenRoutesByOnlineType() throws InterruptedException {
        // Each row pairs the account to sign in with the home activity expected for its online
        // type.
        String[][] routes = {{"A1001", MainActivity.class.getName()}, {"W1005", MainOuterAgentActivity.class.getName()},
                {"B1006", ExternalPartnerBrokerMainActivity.class.getName()}};
        for (String[] r : routes) {
            TestGateway.signIn(app, r[0]);
            // The splash may start other activities first, so the loop drains intents until it
            // reaches the expected class or the queue runs empty. This also skips any intents left
            // over from earlier rows.
            String to = splashTo();
            while (to != null && !to.equals(r[1])) to = nextClass();
            assertEquals(r[1], to);
        }
    }

    @Test
    public void consentAgreeOnPasswordLoginInitsSdk() {
        // The consent flag and the static JPushInterface.initialized are reset, so the assertions
        // show that agreeing is what sets both.
        prefs.edit().putBoolean("is_user_authorization", false).commit();
        JPushInterface.initialized = false;
        form(Robolectric.buildActivity(MultiplePasswordLoginActivity.class).setup().get(), "密码登录");
        // The right-hand button of the latest dialog is the one that, per the assertions, stores
        // consent.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right));
        assertTrue(prefs.getBoolean("is_user_authorization", false));
        assertTrue(JPushInterface.initialized);
    }

    @Test
    public void consentDisagreeEndsTheApp() {
        prefs.edit().putBoolean("is_user_authorization", false).commit();
        form(Robolectric.buildActivity(MultipleLoginActivity.class).setup().get(), "手机验证码登录");
        // The left button is tapped before the manager is installed. The exit itself only happens
        // once the looper runs the posted work.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_left));
        SecurityManager before = System.getSecurityManager();
        // Turns System.exit into an exception that carries the status. checkPermission is left
        // empty so that no other permission check is refused, including restoring the old manager
        // in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new IllegalStateException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            // If the app exits while this posted work runs, the exception arrives here. fail
            // throws an AssertionError, which the catch does not take.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            fail("the app did not end");
        } catch (IllegalStateException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so that later tests run under the previous security manager.
            System.setSecurityManager(before);
        }
        assertFalse(prefs.getBoolean("is_user_authorization", false));
    }

    /**
     * Builds the SMS screen. The overload below fills in the phone, taps send and waits until the
     * gateway holds a code for that phone.
     */
    private MultipleLoginFragment smsForm(String phone) throws InterruptedException {
        return smsForm(form(Robolectric.buildActivity(MultipleLoginActivity.class).setup().get(), "手机验证码登录"), phone);
    }

    private MultipleLoginFragment smsForm(MultipleLoginFragment f, String phone) throws InterruptedException {
        type(f.binding.accountInput, phone);
        tap(f.binding.loginButton);
        await(() -> TestGateway.get().smsCode(phone) != null);
        return f;
    }

    @Test
    public void firstStartAgreeThenSmsLoginPicksTenantAndRoutesByRole() throws InterruptedException {
        // Both flags false reproduce a first start, so the consent dialog appears before the form
        // is used.
        prefs.edit().putBoolean("is_user_authorization", false).putBoolean("is_login_agreed", false).commit();
        JPushInterface.initialized = false;
        MultipleLoginActivity login = Robolectric.buildActivity(MultipleLoginActivity.class).setup().get();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right));
        assertTrue(prefs.getBoolean("is_user_authorization", false));
        assertTrue(JPushInterface.initialized);
        MultipleLoginFragment f = form(login, "手机验证码登录");
        tap(login.binding.closeIcon);
        smsForm(f, "13800000006");
        type(f.binding.passwordInput, TestGateway.get().smsCode("13800000006"));
        tap(f.binding.submitText);
        // peek leaves the intent queued, so nextClass still finds it afterwards.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // For this phone the server data yields employee E1006 with online type "-1", which routes
        // to the partner broker home.
        assertEquals("E1006", prefs.getString("emp_id", null));
        assertEquals("-1", prefs.getString("onlineType", null));
        assertEquals(ExternalPartnerBrokerMainActivity.class.getName(), nextClass());
    }

    @Test
    public void smsLoginApplicantGoesToInductionPage() throws InterruptedException {
        MultipleLoginFragment f = smsForm("13800000009");
        type(f.binding.passwordInput, TestGateway.get().smsCode("13800000009"));
        tap(f.binding.submitText);
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Online type "-9" sends the user to a Flutter page, and the engine id names which page.
        assertEquals("-9", prefs.getString("onlineType", null));
        Intent page = next();
        assertEquals(FlutterOriginActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("induction_applicate_code", page.getStringExtra("engineId"));
    }

    @Test
    public void smsLoginWrongCodeShowsServerMessage() throws InterruptedException {
        MultipleLoginFragment f = smsForm("13800000002");
        String code = TestGateway.get().smsCode("13800000002");
        // Types whichever of two fixed codes differs from the real one, so it is always wrong. For
        // example, if the server code is "000000", it types "111111".
        type(f.binding.passwordInput, code.equals("000000") ? "111111" : "000000");
        tap(f.binding.submitText);
        // forgotPasswordText is where the form shows errors, so a non-empty text means the server
        // replied.
        await(() -> f.binding.forgotPasswordText.getText().length() > 0);
        assertEquals("验证码错误", f.binding.forgotPasswordText.getText().toString());
        assertNull(prefs.getString("token", null));
    }

    @Test
    public void smsBadPhoneRefusedBeforeRequest() throws InterruptedException {
        MultipleLoginFragment f = form(Robolectric.buildActivity(MultipleLoginActivity.class).setup().get(), "手机验证码登录");
        // A seven-digit number is refused on the device. The gateway then never records a code for
        // it, as the last assertion checks.
        type(f.binding.accountInput, "1380000");
        tap(f.binding.loginButton);
        ShadowLooper.idleMainLooper();
        assertEquals("请输入格式正确的手机号", f.binding.forgotPasswordText.getText().toString());
        assertNull(TestGateway.get().smsCode("1380000"));
    }

    private MultipleLoginFragment passwordLogin(String account, String password) throws InterruptedException {
        MultipleLoginFragment f = form(Robolectric.buildActivity(MultiplePasswordLoginActivity.class).setup().get(), "密码登录");
        type(f.binding.accountInput, account);
        type(f.binding.passwordInput, password);
        tap(f.binding.submitText);
        // Waits for either outcome, a stored token or an error text, so one helper serves both the
        // success and the failure tests.
        await(() -> prefs.getString("token", null) != null || f.binding.forgotPasswordText.getText().length() > 0);
        return f;
    }

    @Test
    public void passwordLoginReachesHomeWithServerData() throws InterruptedException {
        passwordLogin("A1001", "Passw0rd!");
        assertEquals("A1001", prefs.getString("account_name", null));
        assertEquals("E1001", prefs.getString("emp_id", null));
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The activity is built from the started intent so that it receives the extras the login
        // put there.
        Activity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        StringBuilder texts = new StringBuilder();
        await(() -> {
            // Cleared on every poll so that text collected on an earlier pass cannot count.
            texts.setLength(0);
            collect(home.getWindow().getDecorView(), texts);
            return texts.indexOf("王芳 刚刚查看了你分享的") >= 0;
        });
        // The collected texts are the failure message, to show what the screen held instead.
        assertTrue(texts.toString(), texts.indexOf("王芳 刚刚查看了你分享的") >= 0);
    }

    @Test
    public void passwordLoginOuterAgentGoesToOuterHome() throws InterruptedException {
        passwordLogin("W1005", "Passw0rd!");
        assertEquals(MainOuterAgentActivity.class.getName(), nextClass());
    }

    @Test
    public void passwordLoginWrongPasswordShowsMessage() throws InterruptedException {
        MultipleLoginFragment f = passwordLogin("A1002", "wrong-pass");
        assertEquals("账号或密码错误", f.binding.forgotPasswordText.getText().toString());
        assertNull(prefs.getString("token", null));
    }

    @Test
    public void passwordLoginExpiredPasswordOpensReset() throws InterruptedException {
        MultipleLoginFragment f = passwordLogin("A1004", "Passw0rd!");
        // An expired password both shows this message and starts the reset screen.
        assertEquals("密码已过期，请重置密码", f.binding.forgotPasswordText.getText().toString());
        assertEquals(ResetPwdActivity.class.getName(), nextClass());
    }

    @Test
    public void passwordLoginEmptyFieldRefused() {
        MultipleLoginFragment f = form(Robolectric.buildActivity(MultiplePasswordLoginActivity.class).setup().get(), "密码登录");
        // Only the account is filled in, so the submit button stays disabled.
        type(f.binding.accountInput, "A1002");
        ShadowLooper.idleMainLooper();
        assertFalse(f.binding.submitText.isEnabled());
    }

    @Test
    public void passwordLoginAutoFilledTooOldMustBeRetyped() throws InterruptedException {
        // Saved time is 16 days back: 16 × 24 × 3600 × 1000 = 1,382,400,000 ms. The L suffix keeps
        // the product in long arithmetic.
        prefs.edit().putString("account_name", "A1002").putString("account_pwd", "c2F2ZWQtcGFzc3dvcmQ=")
                .putLong("pwd_save_time", System.currentTimeMillis() - 16L * 24 * 3600 * 1000).commit();
        MultipleLoginFragment f = form(Robolectric.buildActivity(MultiplePasswordLoginActivity.class).setup().get(), "密码登录");
        // Submits without typing, relying on the saved account and password being filled in from
        // preferences.
        tap(f.binding.submitText);
        await(() -> f.binding.forgotPasswordText.getText().length() > 0);
        assertEquals(app.getString(R.string.app_prompt_save_pwd_timeout), f.binding.forgotPasswordText.getText().toString());
        // The too-old saved password is cleared from the field, so the user has to type it again.
        assertEquals("", f.binding.passwordInput.getText().toString());
        assertNull(prefs.getString("token", null));
    }

    private LoginActivity legacyLogin(String account, String password) throws InterruptedException {
        // Granted on the application shadow before the activity is built.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE");
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNotNull(Screens.shown(a, "登录"));
        type(a.binding.etAccount, account);
        type(a.binding.etPassword, password);
        tap(a.binding.tvLogin);
        // Success stores a token and failure posts a snackbar, so this wait ends on either one.
        await(() -> prefs.getString("token", null) != null || SnackbarHolder.snackbar != null);
        return a;
    }

    @Test
    public void legacyLoginStoresSessionAndRoutes() throws InterruptedException {
        legacyLogin("A1002", "Passw0rd!");
        assertEquals("E1002", prefs.getString("emp_id", null));
        assertEquals("A1002", prefs.getString("account_name", null));
        assertEquals(MainActivity.class.getName(), nextClass());
    }

    @Test
    public void legacyLoginWrongPasswordShowsMessage() throws InterruptedException {
        legacyLogin("A1002", "nope");
        assertEquals("账号或密码错误", message());
        assertNull(prefs.getString("token", null));
    }

    private ResetPwdActivity resetForm(String empCode, String name, String phone) throws InterruptedException {
        ResetPwdActivity a = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
        assertEquals("忘记密码", Screens.title(a));
        type(a.binding.etName, empCode);
        type(a.binding.etPhone, name);
        type(a.binding.etRemark, phone);
        // Tapping this view requests an SMS code, and the wait ends once the gateway holds a code
        // for the given phone.
        tap(a.binding.tvPhone);
        await(() -> TestGateway.get().smsCode(phone) != null);
        return a;
    }

    private static String message() {
        // Reads the text view of the current snackbar, so a snackbar must already be showing.
        return ((TextView) SnackbarHolder.snackbar.getView().findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void resetPasswordWrongCodeShowsMessage() throws InterruptedException {
        ResetPwdActivity a = resetForm("A1002", "李娜", "13800000002");
        type(a.binding.etResId, "000000".equals(TestGateway.get().smsCode("13800000002")) ? "111111" : "000000");
        tap(a.binding.tvEmail);
        await(() -> SnackbarHolder.snackbar != null);
        assertEquals("验证码错误", message());
        // accountInfo stays null after a wrong code. In the next test it becomes non-null once the
        // code is accepted.
        assertNull(a.accountInfo);
    }

    @Test
    public void resetPasswordThenLoginWithIt() throws InterruptedException {
        ResetPwdActivity a = resetForm("G2001", "张伟", "13800000001");
        type(a.binding.etResId, TestGateway.get().smsCode("13800000001"));
        tap(a.binding.tvEmail);
        await(() -> a.accountInfo != null);
        // After the code is accepted, the same activity switches its title from the
        // forgot-password step to the reset step.
        assertEquals("重置密码", Screens.title(a));
        type(a.binding.etEmail, "N3wPass!9");
        type(a.binding.etAddress, "N3wPass!9");
        tap(a.binding.tvName);
        // Success shows a CommonDialog, and by then the loading dialog must have been dismissed.
        await(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        assertNull(LoadingDialog.instance);
        // Its single button leads back to password login, where the new password is then used.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_single));
        assertEquals(MultiplePasswordLoginActivity.class.getName(), nextClass());
        passwordLogin("G2001", "N3wPass!9");
        assertEquals("E2001", prefs.getString("emp_id", null));
    }

    @Test
    public void expiredSessionClearsItAndShowsLogin() throws InterruptedException {
        TestGateway.signIn(app, "A1002");
        // The real token is overwritten with one the server is expected to reject, and
        // MainActivity is then opened with it.
        prefs.edit().putString("token", "expired-token").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> prefs.getString("token", null) == null);
        assertNull(prefs.getString("token", null));
        String to = nextClass();
        while (to != null && !to.equals(MultipleLoginActivity.class.getName())) to = nextClass();
        assertEquals(MultipleLoginActivity.class.getName(), to);
    }

    /**
     * Walks the view tree depth first and skips each view that is not VISIBLE along with all of
     * its children. Every visible TextView, buttons included, adds its text in brackets. For
     * example, a layout with a visible "A" and a gone "B" yields "[A]".
     */
    static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) texts.append('[').append(((TextView) view).getText()).append(']');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
