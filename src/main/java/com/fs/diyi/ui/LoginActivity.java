/*
 * Runs the login screen. It restores a saved account and password from preferences and wires the
 * inputs and links to listener classes. For users not yet authorized, it shows a usage notice
 * whose text links to the user agreement and privacy policy pages. updateErrorHints shows at most
 * one clear icon and then calls updateLoginButton, which enables login only when the protocol box
 * is checked and both fields hold text. toggleProtocol flips the box and rechecks the button.
 */
package com.fs.diyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.databinding.LoginBaseBinding;
import app.ui.LoginDialogListener;
import app.ui.UserAgreementClickListener;
import app.ui.LoginRetryClickListener;
import app.ui.PrivacyPolicyClickListener;
import app.ui.ReadPhoneStatePermissionListener;
import app.ui.LoginFocusListener;
import app.ui.LoginFocusChangeListener;
import app.ui.LoginClearClickListener;
import app.ui.LoginClearUsernameListener;
import app.ui.LoginResetPwdClickListener;
import app.webview.BaseActivity;
import app.base.Defaults;
import app.base.AppHelper;
import app.ui.dialog.ViewUtils;
import app.ui.common.CommonDialog;
import app.util2.TaggedValue;
import app.text.StringUtils;

public class LoginActivity extends BaseActivity {
    /**
     * Starts false. onCreate flips it to match the stored agreement flag, and toggleProtocol
     * changes it after that.
     */
    public boolean protocolChecked;
    /**
     * True only while the password field still holds the restored value. Any edit to that field
     * clears it.
     */
    public boolean passwordAutoFilled;
    /**
     * Created in onCreate only if it does not exist yet; an existing dialog is reused.
     */
    public CommonDialog agreementDialog;
    public static final int DEFAULT_REQUEST_CODE = 0;
    public LoginBaseBinding binding;
    public String savedAccount;
    public String savedPassword;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (LoginBaseBinding) DataBindingUtil.setContentView(this, R.layout.app_activity_login);
        // The account defaults to null and the password to an empty string. TextUtils.isEmpty
        // treats both as empty, so neither field is filled when nothing was saved.
        this.savedAccount = AppHelper.getStringPreference(this, "account_name", null);
        if (!TextUtils.isEmpty(this.savedAccount)) {
            this.binding.etAccount.setText(this.savedAccount);
        }
        this.savedPassword = AppHelper.getStringPreference(this, "account_pwd", "");
        if (!TextUtils.isEmpty(this.savedPassword)) {
            // The flag is set and the text filled before the text watchers are attached below.
            // Restoring the password therefore does not fire the watcher that would clear the
            // flag.
            this.passwordAutoFilled = true;
            this.binding.etPassword.setText(this.savedPassword);
        }
        ViewUtils.configureInput(this.binding.etAccount);
        ViewUtils.configureInput(this.binding.etPassword);
        this.binding.tvLogin.setOnClickListener(new ReadPhoneStatePermissionListener(this));
        this.binding.tvForgetPwd.setOnClickListener(new LoginResetPwdClickListener(this));
        this.binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                LoginActivity.this.updateErrorHints();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Unlike the account watcher, this one also clears passwordAutoFilled, marking the
        // password as typed by the user.
        this.binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                LoginActivity.this.passwordAutoFilled = false;
                LoginActivity.this.updateErrorHints();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        this.binding.etAccount.setOnFocusChangeListener(new LoginFocusListener(this));
        this.binding.etPassword.setOnFocusChangeListener(new LoginFocusChangeListener(this));
        this.binding.ivClearAccount.setOnClickListener(new LoginClearClickListener(this));
        this.binding.ivClearPassword.setOnClickListener(new LoginClearUsernameListener(this));
        this.binding.tvUserAgreement.setOnClickListener(new UserAgreementClickListener(this));
        this.binding.tvPrivacyPolicy.setOnClickListener(new PrivacyPolicyClickListener(this));
        this.binding.ivChecked.setOnClickListener(new LoginRetryClickListener(this));
        int defaultValue = Defaults.DEFAULT;
        if (!AppHelper.isUserAuthorized(this)) {
            // Runs only while the user has not authorized the app. Each link span opens
            // WebViewActivity with a url, a title and type 0.
            SpannableString noticeContent = new SpannableString(getString(R.string.app_text_use_notice_content));
            String agreementText = getString(R.string.app_text_prompt_user_agreement);
            String agreementUrl = AppHelper.getDeclareUrl();
            String agreementTitle = getString(R.string.app_text_prompt_user_agreement);
            Intent agreementIntent = new Intent(this, WebViewActivity.class);
            agreementIntent.putExtra("url", agreementUrl);
            agreementIntent.putExtra("title", agreementTitle);
            agreementIntent.putExtra("type", 0);
            SpannableString agreementSpan = ViewUtils.addLinkSpan(this, R.color.c_7c75ff, noticeContent, agreementText, agreementIntent);
            String privacyText = getString(R.string.app_text_prompt_privacy_policy);
            String privacyUrl = AppHelper.getPrivacyUrl();
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", privacyUrl);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("type", 0);
            // The privacy link is added to the span that already holds the agreement link, so the
            // dialog content carries both links.
            SpannableString contentSpan = ViewUtils.addLinkSpan(this, R.color.c_7c75ff, agreementSpan, privacyText, intent);
            if (this.agreementDialog == null) {
                this.agreementDialog = new CommonDialog(this);
                this.agreementDialog.spannableContent = contentSpan;
                this.agreementDialog.leftText = getString(R.string.app_text_unagree);
                this.agreementDialog.rightText = getString(R.string.app_text_agree);
                this.agreementDialog.title = getString(R.string.app_text_use_notice);
                this.agreementDialog.contentGravity = 3;
                this.agreementDialog.twoListener = new LoginDialogListener(this, this);
            }
            // Checking isShowing keeps the same dialog from being shown twice.
            if (!this.agreementDialog.isShowing()) {
                this.agreementDialog.show();
            }
        }
        // Sets the button state first, then aligns protocolChecked with the stored agreement. For
        // example, a stored true against the initial false calls toggleProtocol, which shows the
        // check image and re-evaluates the button.
        updateLoginButton();
        if (this.protocolChecked != AppHelper.isLoginAgreed(this)) {
            toggleProtocol();
        }
    }

    @Override
    public void onReceiveEventFromEventBus(TaggedValue taggedValue) {
        super.onReceiveEventFromEventBus(taggedValue);
    }

    public final void toggleProtocol() {
        this.protocolChecked = !this.protocolChecked;
        // Checked shows the check image. Unchecked clears the drawable instead of showing a
        // separate unchecked image.
        if (this.protocolChecked) {
            this.binding.ivChecked.setImageResource(R.drawable.app_ic_protocol_select_status_checked);
        } else {
            this.binding.ivChecked.setImageDrawable(null);
        }
        updateLoginButton();
    }

    public final void updateErrorHints() {
        // Both icons are hidden first so that at most one ends up visible. The account icon shows
        // when the account field is focused and non-empty; otherwise the password icon shows when
        // that field is focused and non-empty. For example, a focused account holding "abc" shows
        // only the account icon, even if the password also has text.
        this.binding.ivClearAccount.setVisibility(View.GONE);
        this.binding.ivClearPassword.setVisibility(View.GONE);
        if (this.binding.etAccount.hasFocus()) {
            LoginBaseBinding loginBaseBinding = this.binding;
            if (!StringUtils.isEmpty(loginBaseBinding.etAccount)) {
                this.binding.ivClearAccount.setVisibility(View.VISIBLE);
            }
        } else {
            LoginBaseBinding loginBaseBinding2 = this.binding;
            if (loginBaseBinding2.etPassword.hasFocus() && !StringUtils.isEmpty(loginBaseBinding2.etPassword)) {
                this.binding.ivClearPassword.setVisibility(View.VISIBLE);
            }
        }
        updateLoginButton();
    }

    public final void updateLoginButton() {
        LoginBaseBinding loginBaseBinding = this.binding;
        // All three conditions must hold. For example, a checked box with an account filled in but
        // an empty password keeps the button disabled.
        loginBaseBinding.tvLogin.setEnabled(this.protocolChecked && !StringUtils.isEmpty(loginBaseBinding.etAccount) && !StringUtils.isEmpty(this.binding.etPassword));
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
