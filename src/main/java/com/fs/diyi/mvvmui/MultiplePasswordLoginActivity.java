/*
 * Runs the employee-number login screen that MultipleLoginActivity opens from its tab text. It
 * forces the view model's tab flag on so a single employee-number tab is shown, keeps the check
 * icon in step with the agreed flag, and shows the agreement notice dialog to users who are not
 * yet authorized. The tab text and the back icon both finish this activity. Agreement changes
 * reported through dispatch update the icon and are saved in default shared preferences under the
 * same key as the other login screen.
 */
package com.fs.diyi.mvvmui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.Observable;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.MultipleLoginViewModel;
import com.fs.diyi.ui.WebViewActivity;

import app.base.AppHelper;
import app.ui2.EventListener;
import app.ui2.FragmentListPagerAdapter;
import app.ui2.PlainActivity;
import app.ui2.ValueHolder;
import app.ui.common.CommonButtonDialog;
import app.ui.dialog.ViewUtils;
import app.databinding.MultipleLoginBindingBase;
import app.login.PasswordLoginListener;

import java.util.ArrayList;

public class MultiplePasswordLoginActivity extends PlainActivity<MultipleLoginBindingBase, MultipleLoginViewModel> implements EventListener {
    public CommonButtonDialog agreementDialog;

    @Override
    public void initView() {
        // Setting the flag before the title check makes the employee-number title the one added;
        // the forced notification reaches observers of the flag even if it was already true.
        viewModel.isSelectedTab.set(true);
        viewModel.isSelectedTab.notifyChange();
        if (viewModel.isSelectedTab.get()) {
            viewModel.tabTitles.add("工号登录");
        } else {
            viewModel.tabTitles.add("手机号登录");
        }

        // Registered before the stored agreement value is applied, so the first icon update also
        // goes through this callback.
        viewModel.isAgreed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.isAgreed.get()) {
                    binding.closeIcon.setImageResource(R.drawable.app_ic_protocol_select_status_checked);
                } else {
                    binding.closeIcon.setImageDrawable(null);
                }
            }

        });
        viewModel.isAgreed.set(AppHelper.isLoginAgreed(this));
        // notifyChange runs the callback even when set left the value unchanged.
        viewModel.isAgreed.notifyChange();

        binding.contentPager.setCanScroll(false);
        // Here the tab text closes the screen instead of opening another one, just like the back
        // icon below.
        binding.tabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        viewModel.dataListener = MultiplePasswordLoginActivity.this;
        boolean isAuthorized = AppHelper.isUserAuthorized(this);
        // The notice content is the same as on the other login screen: the user agreement and
        // privacy policy phrases become links to WebViewActivity, each with url, title and type 0
        // extras.
        if (!isAuthorized) {
            SpannableString noticeContent = new SpannableString(getString(R.string.app_text_use_notice_content));
            String agreementText = getString(R.string.app_text_prompt_user_agreement);
            String userAgreementUrl = AppHelper.getDeclareUrl();
            String agreementPrompt = getString(R.string.app_text_prompt_user_agreement);
            Intent agreementIntent = new Intent(this, WebViewActivity.class);
            agreementIntent.putExtra("url", userAgreementUrl);
            agreementIntent.putExtra("title", agreementPrompt);
            agreementIntent.putExtra("type", 0);
            SpannableString userAgreement = ViewUtils.addLinkSpan(this, R.color.c_7c75ff, noticeContent, agreementText, agreementIntent);
            String privacyPolicyText = getString(R.string.app_text_prompt_privacy_policy);
            String privacyPolicyUrl = AppHelper.getPrivacyUrl();
            String privacyTitle = "隐私政策";
            Intent privacyIntent = new Intent(this, WebViewActivity.class);
            privacyIntent.putExtra("url", privacyPolicyUrl);
            privacyIntent.putExtra("title", privacyTitle);
            privacyIntent.putExtra("type", 0);
            SpannableString finalContent = ViewUtils.addLinkSpan(this, R.color.c_7c75ff, userAgreement, privacyPolicyText, privacyIntent);
            // Built once per activity instance; the listener for the dialog's buttons is
            // PasswordLoginListener rather than the callback used on the other login screen.
            if (agreementDialog == null) {
                agreementDialog = new CommonButtonDialog(this);
                agreementDialog.spannableContent =  finalContent;
                agreementDialog.leftText = getString(R.string.app_text_unagree);
                agreementDialog.rightText = getString(R.string.app_text_agree);
                agreementDialog.title = getString(R.string.app_text_use_notice);
                agreementDialog.contentGravity = Gravity.LEFT;
                agreementDialog.listener = new PasswordLoginListener(this, this);
            }

            if (!agreementDialog.isShowing()) {
                agreementDialog.show();
            }
        }

        // The offscreen limit equals the page count, which is one here.
        binding.contentPager.setOffscreenPageLimit(viewModel.tabTitles.size());
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < viewModel.tabTitles.size(); i++) {
            list.add(viewModel.tabTitles.get(i));
        }

        FragmentListPagerAdapter listPagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), viewModel.getFragments(), list);
        binding.contentPager.setAdapter(listPagerAdapter);
    }

    @Override
    public boolean enableDefaultStyle() {
        return false;
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.app_activity_multiple_login;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public void dispatch(Object event) {
        // Events that are not ValueHolder fail this cast.
        ValueHolder valueHolder = (ValueHolder) event;

        switch (valueHolder.code) {
            // agreement state changed
            case 102:
                // Code 112, which closes the other login screen, is not handled here and falls
                // through to default. The new state must be a Boolean; the forced notification
                // refreshes the icon, and the value is saved asynchronously under is_login_agreed.
                viewModel.isAgreed.set((Boolean) valueHolder.value);
                viewModel.isAgreed.notifyChange();
                boolean isAgree =  viewModel.isAgreed.get();
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("is_login_agreed", isAgree).apply();
                break;
            default:
                break;
        }
    }
}
