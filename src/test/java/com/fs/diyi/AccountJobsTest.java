/*
 * Drives account screens under Robolectric against TestGateway. Each test signs in as A1001 (one
 * switches to A1002), saves a known profile, starts an activity with start(), and acts through
 * helpers imported from Screens such as tap, type, title, message and until. The checks cover both
 * the screen and what changed afterwards in the saved profile or in the gateway's store. The
 * mobile-change test writes to the shared store and puts the seeded number back at its end, so
 * later tests still find it.
 */
package com.fs.diyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.fs.diyi.network.bean.PersonalDataInfo;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.fs.diyi.ui.AboutUsActivity;
import com.fs.diyi.ui.InviteJoinActivity;
import com.fs.diyi.ui.PhoneDisplayActivity;
import com.fs.diyi.ui.UpdateTextActivity;
import com.fs.diyi.ui.UpdateUserInfoActivity;
import com.fs.diyi.ui.UserInfoActivity;
import com.fs.diyi.ui.userinfo.PracticingElectronicArchivesActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import app.base.AppHelper;
import app.util3.AppUtils;
import app.util3.GsonHelper;
import app.util3.SnackbarHolder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;

/** Profile, mobile change, plan rename, practising archive, invite poster, about us. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private Application app;

    @BeforeClass
    public static void gateway() {
        // Runs once before any test in this class, ahead of every setUp.
        TestGateway.fresh();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestGateway.signIn(app, "A1001");
        // Clears the held snackbar so the message checks in each test do not start from an earlier
        // test's prompt.
        SnackbarHolder.snackbar = null;
        // Saved again before every test, so each one starts from the same profile even after the
        // mobile test changes it.
        storeProfile(app);
    }

    static void storeProfile(Application app) {
        PersonalDataInfo p = new PersonalDataInfo();
        p.empName = "张伟";
        p.nickname = "张顾问";
        p.mobile = "13800000001";
        p.officeTreeName = "示例总部";
        AppHelper.savePersonalData(app, p);
    }

    static <T extends Activity> T start(Class<T> c, Intent i) {
        // setup() takes the activity through create, start and resume and makes it visible.
        T a = Robolectric.buildActivity(c, i).setup().get();
        // Moves the main looper's clock 100 ms ahead and runs the tasks that become due, so work
        // posted during startup has run before the assertions.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return a;
    }

    static PersonalDataInfo profile() {
        // Parses the saved profile again on every call, so polling with until sees later writes.
        return GsonHelper.getInstance().fromJson(AppHelper.getPersonalData(), PersonalDataInfo.class);
    }

    @Test
    public void profileShowsStoredDataAndAvatarUploadStoresUrl() throws Exception {
        UserInfoActivity a = start(UserInfoActivity.class, null);
        assertEquals("个人信息", title(a));
        assertEquals("张伟", a.binding.valueFour.getText().toString());
        assertEquals("张顾问", a.binding.valueFive.getText().toString());
        assertEquals("13800000001", a.binding.valueSix.getText().toString());
        assertEquals("示例总部", a.binding.valueTwo.getText().toString());

        File png = new File(app.getCacheDir(), "avatar.png");
        // A 64 × 64 bitmap of one colour, saved as a PNG in the cache directory, serves as the
        // picked image.
        Bitmap bmp = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(a.binding.infoRowTwo);
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Returns the picker's result with the PNG's file URI, as a gallery pick would.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        until(() -> profile().headImg != null);
        // The saved avatar URL must point under the gateway's base URL plus "files/".
        assertTrue(profile().headImg, profile().headImg.startsWith(TestGateway.get().getBaseUrl() + "files/"));
        try (java.io.InputStream in = new java.net.URL(profile().headImg).openStream()) {
            int c = android.graphics.BitmapFactory.decodeStream(in).getPixel(32, 32); // the picked colour, give or take the JPEG
            // Each channel may differ from the picked colour by up to 5.
            assertEquals(0x33, Color.red(c), 5);
            assertEquals(0x66, Color.green(c), 5);
            assertEquals(0x99, Color.blue(c), 5);
        }
        // Shown: the picked image, cropped to the avatar's size, in place of the 48 px placeholder.
        until(() -> a.binding.avatarView.getDrawable() instanceof RoundedDrawable
                && ((RoundedDrawable) a.binding.avatarView.getDrawable()).getSourceBitmap().getWidth() == a.binding.avatarView.getWidth());
    }

    @Test
    public void mobileChangeRefusesWrongCurrentNumberThenSavesNewOne() throws Exception {
        UserInfoActivity info = start(UserInfoActivity.class, null);
        tap(info.binding.infoRowFive);
        // The phone screen is started from the intent that the profile screen sent.
        PhoneDisplayActivity d = start(PhoneDisplayActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals("验证手机号", title(d));
        type(d.binding.phoneEdit, "13800000009");
        tap(d.binding.confirmButton);
        assertEquals("手机号输入错误，请检查重试", message());
        // A wrong current number shows the error and opens no further screen.
        assertNull(shadowOf(d).getNextStartedActivity());

        type(d.binding.phoneEdit, "13800000001");
        tap(d.binding.confirmButton);
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals(UpdateUserInfoActivity.class.getName(), next.getComponent().getClassName());

        UpdateUserInfoActivity u = start(UpdateUserInfoActivity.class, next);
        assertEquals("修改手机号", title(u));
        type(u.binding.phoneInput, "13900000077");
        tap(u.binding.sendCodeText);
        until(() -> TestGateway.get().smsCode("13900000077") != null);
        // Types a code that differs from the one sent: "111111" if the real code is "000000",
        // otherwise "000000".
        type(u.binding.smsInput, "000000".equals(TestGateway.get().smsCode("13900000077")) ? "111111" : "000000");
        tap(u.binding.submitButton);
        until(() -> "验证码错误".equals(message()));
        assertFalse(u.isFinishing());
        type(u.binding.smsInput, TestGateway.get().smsCode("13900000077"));
        tap(u.binding.submitButton);
        // Submission is asynchronous, so the test waits until the screen closes.
        until(u::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(u).getResultCode());
        assertEquals("13900000077", profile().mobile);
        // The gateway's employee record must hold the new number too, not only the saved profile.
        JsonObject e = TestGateway.get().getStore().find("employees", "empCode", "A1001");
        assertEquals("13900000077", e.get("mobile").getAsString());
        e.addProperty("mobile", "13800000001"); // the seeded number again, for the other tests
    }

    @Test
    public void newMobileMustDifferAndBeWellFormedBeforeACodeIsSent() {
        UpdateUserInfoActivity u = start(UpdateUserInfoActivity.class, null);
        type(u.binding.phoneInput, "13800000001");
        tap(u.binding.sendCodeText);
        // Entering the current number is refused before any code is requested.
        assertEquals("该手机号为原手机号，无需修改，或改为要改的新手机号", message());
        type(u.binding.phoneInput, "1380000");
        tap(u.binding.sendCodeText);
        // A seven-digit number is refused as badly formed.
        assertEquals(app.getString(R.string.app_prompt_error_phone_format), message());
        // Neither refused number had a code sent to it.
        assertNull(TestGateway.get().smsCode("1380000"));
        assertNull(TestGateway.get().smsCode("13800000001"));
    }

    @Test
    public void renamePlanUpdatesTheStandIn() throws Exception {
        UpdateTextActivity a = start(UpdateTextActivity.class, new Intent()
                .putExtra("scheme_uuid", "S1").putExtra("scheme_name", "旧名"));
        assertEquals("方案名称", title(a));
        // A name made only of spaces keeps the confirm button disabled.
        type(a.binding.inputEdit, "  ");
        assertFalse(a.binding.confirmButton.isEnabled());
        type(a.binding.inputEdit, "新方案名");
        tap(a.binding.confirmButton);
        until(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The rename must reach the gateway's scheme record looked up by its uuid.
        assertEquals("新方案名", TestGateway.get().getStore().find("schemes", "schemeUuid", "S1").get("schemeName").getAsString());
    }

    @Test
    public void archiveFillsBothCards() throws Exception {
        PracticingElectronicArchivesActivity a = start(PracticingElectronicArchivesActivity.class, null);
        assertEquals("执业电子档案", title(a));
        // The licence data arrives asynchronously, so the text checks wait for it.
        until(() -> a.certificateFragment.licenseData != null);
        assertEquals("00020231100000001", a.certificateFragment.binding.tvPurchasePrompt.getText().toString());
        assertEquals("上海市", a.certificateFragment.binding.tvDetailDescLeft.getText().toString());
        tap(a.binding.headerLayout);
        // Running the main looper lets the fragment switch started by the tap take effect before
        // the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(a.coverFragment.isHidden());
        assertTrue(a.coverFragment.binding.valueText.getText().toString().contains("00020231100000001"));
        assertTrue(a.binding.dividerTop.isEnabled());
    }

    @Test
    public void incompleteArchiveDisablesSaveAndShare() throws Exception {
        // Signs in as a second employee, replacing the sign-in from setUp for this test only.
        TestGateway.signIn(app, "A1002");
        PracticingElectronicArchivesActivity a = start(PracticingElectronicArchivesActivity.class, null);
        until(() -> a.binding.promptView.getVisibility() == View.VISIBLE);
        assertFalse(a.binding.dividerTop.isEnabled());
        assertFalse(a.binding.dividerBottom.isEnabled());
        // The content is hidden with INVISIBLE, so it still takes up its space in the layout.
        assertEquals(View.INVISIBLE, a.binding.contentFrame.getVisibility());
    }

    @Test
    public void invitePosterWeComShareReportsNotInstalled() throws Exception {
        InviteJoinActivity a = start(InviteJoinActivity.class, null);
        assertEquals("邀请加入", title(a));
        tap(a.binding.shareEnterprise);
        // Tapping the enterprise share shows the not-installed prompt, since that app is not
        // present in the test environment.
        assertEquals("未安装企业微信", message());
    }

    @Test
    public void aboutUsShowsVersion() {
        AboutUsActivity a = start(AboutUsActivity.class, null);
        assertEquals("关于我们", title(a));
        // The title must be "v" followed by the version name.
        assertEquals("v" + AppUtils.getVersionName(a), a.binding.tvTitle.getText().toString());
        // A non-empty version means a bare "v" alone cannot pass the check above.
        assertFalse(AppUtils.getVersionName(a).isEmpty());
    }
}
