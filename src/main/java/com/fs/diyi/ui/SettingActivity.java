/*
 * Settings screen covering version check, privacy and agreement pages, password change, logout and
 * account-deletion prompts, company switching and a visibility toggle. The toggle starts from the
 * visible_state extra and is saved with saveFycVisible on every pause. onResume reloads the stored
 * personal data and shows the masked phone, and that text decides where the login row leads. A
 * switch-company event closes the screen.
 */
package com.fs.diyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.SwitchCompanyActivity;
import com.fs.diyi.network.bean.PersonalDataInfo;

import app.databinding.SettingBinding;
import app.network.api.InsuranceRepository;
import app.ui.SettingDialogDismissListener;
import app.ui.SettingPermissionDialogListener;
import app.ui.SettingSwitchListener;
import app.ui.VersionCheckCallback;
import app.data2.CollectionUtils;
import app.base.AppHelper;
import app.base.BaseApplication;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.util2.TaggedValue;
import app.util3.AppUtils;
import app.util3.GsonHelper;
import app.ui.common.CommonDialog;

public class SettingActivity extends BaseActivity {


    public CommonDialog logoutDialog;
    public CommonDialog logOffDialog;
    public SettingBinding binding;
    public PersonalDataInfo personalInfo;
    public boolean visibleState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_setting);
        // Gives the layout's bindings this activity; onClick below picks the action by view id.
        binding.setActivity(this);

        // The version row shows this prefix followed by the app's version name.
        String name = "v";

        binding.versionText.setText(new StringBuilder(name).append(AppUtils.getVersionName(this)).toString());

        visibleState = getIntent().getBooleanExtra("visible_state", false);
        // The icon shows the toggle's current state; SettingSwitchListener handles taps on it.
        binding.backIcon.setImageResource(visibleState ? R.drawable.app_ic_swith_open : R.drawable.app_ic_switch_close);
        binding.backIcon.setOnClickListener(new SettingSwitchListener(this));

        String loginMode = AppHelper.getStringPreference(BaseApplication.getInstance(), "login_mode", "1");
        // login_mode defaults to "1"; only "2" hides the company row, and any other value shows
        // the stored company name in it.
        if (loginMode.equals("2")) {
            binding.visibleStateLayout.setVisibility(View.GONE);
        } else {
            binding.personalInfoText.setText(AppHelper.getStringPreference(this, "login_company_name", ""));
        }

        binding.loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty phone text, which onResume sets when no personal data parses, opens the
                // profile form with request code 1000. Non-empty text means personalInfo was
                // parsed, so its mobile is passed on unmasked.
                if (TextUtils.isEmpty(binding.logoutText.getText().toString())) {
                    UpdateUserInfoActivity.launch(SettingActivity.this, 1000);
                } else {
                    PhoneDisplayActivity.start(SettingActivity.this, personalInfo.mobile);
                }
            }
        });

        binding.visibleStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, SwitchCompanyActivity.class));
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The toggle is saved on every pause rather than at each tap.
        AppHelper.saveFycVisible(this, visibleState);
    }


    @Override
    public void onReceiveEventFromEventBus(TaggedValue event) {
        super.onReceiveEventFromEventBus(event);
        // Closes settings once the company has been switched.
        if (event.code == R.id.event_switch_company) {
            finish();
        }
    }

    /**
     * Picks the settings action by view id, and ignores ids not listed. Each dialog branch returns
     * early while its dialog is already showing, so repeated taps do not stack dialogs.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_version) {// 版本更新
            LoadingDialog.showLoading(SettingActivity.this, false);
            InsuranceRepository.getInstance().checkVersionUpdate(new VersionCheckCallback(this, this));
        } else if (id == R.id.ll_privacy) {// 隐私政策
            WebViewActivity.start(this, AppHelper.getPrivacyUrl(), "\u9690\u79c1\u653f\u7b56", 0);
        } else if (id == R.id.ll_user_agreement) {// 用户协议
            WebViewActivity.start(this, AppHelper.getDeclareUrl(), "\u7528\u6237\u534f\u8bae", 0);
        } else if (id == R.id.ll_update_password) {// 修改密码
            startActivity(new Intent(this, UpdatePasswordActivity.class));
        } else if (id == R.id.login_out) {//注销登录
            if (logoutDialog != null && logoutDialog.isShowing()) {
                return;
            }
            logoutDialog = new CommonDialog(this);
            logoutDialog.content = getString(R.string.app_text_login_out);
            logoutDialog.leftText = getString(R.string.text_cancel);
            logoutDialog.rightText = getString(R.string.text_login_out_sure);
            logoutDialog.title = getString(R.string.text_login_out_prompt);
            logoutDialog.contentGravity = Gravity.CENTER_HORIZONTAL;
            logoutDialog.twoListener = new SettingPermissionDialogListener(this);
            logoutDialog.show();
        } else if (id == R.id.ll_log_off) {
            if (logOffDialog != null && logOffDialog.isShowing()) {
                return;
            }
            logOffDialog = new CommonDialog(this);
            logOffDialog.content = "\u6ce8\u9500\u8bf7\u8054\u7cfb\u7cfb\u7edf\u7ba1\u7406\u5458";
            // Set to 1 together with singleText and singleListener, unlike the logout dialog,
            // which uses left and right texts with twoListener.
            logOffDialog.buttonMode = 1;
            logOffDialog.title = getString(R.string.text_login_out_prompt);
            logOffDialog.singleText = getString(R.string.app_dialog_btn_sure);
            logOffDialog.contentGravity = Gravity.CENTER_HORIZONTAL;
            logOffDialog.singleListener = new SettingDialogDismissListener(this);
            logOffDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so changes made elsewhere show up. If parsing gives null, the
        // phone text is cleared.
        personalInfo = GsonHelper.getInstance().fromJson(AppHelper.getPersonalData(), PersonalDataInfo.class);
        if (personalInfo != null) {
            binding.logoutText.setText(CollectionUtils.maskPhone(personalInfo.mobile));
        } else {
            binding.logoutText.setText("");
        }
    }
}
