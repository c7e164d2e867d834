/*
 * Runs a login screen that shows a single login tab, keeps an agreement check icon in step with
 * the view model's agreed flag, and shows a notice dialog to users who are not yet authorized. The
 * dialog text links to the user agreement and privacy policy pages. The view model reports events
 * back through dispatch because initView registers this activity as its data listener, and
 * agreement changes update the icon and are saved in default shared preferences. Tapping the tab
 * text opens MultiplePasswordLoginActivity, and the back key sends the task to the background
 * instead of closing the screen.
 */
package com.fs.diyi.mvvmui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.KeyEvent;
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
import app.login.MultipleLoginCallback;

import java.util.ArrayList;

public class MultipleLoginActivity extends PlainActivity<MultipleLoginBindingBase, MultipleLoginViewModel> implements EventListener {
    public CommonButtonDialog agreementDialog;

    @Override
    public void initView() {
        // Only one title is added, so the pager built at the end holds a single page;
        // isSelectedTab is read here but not set in this class.
        if (viewModel.isSelectedTab.get()) {
            viewModel.tabTitles.add("工号登录");
        } else {
            viewModel.tabTitles.add("手机号登录");
        }

        // The callback is registered before the stored value is applied below, so the icon follows
        // the initial state as well as later changes.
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
        // An observable's set only notifies when the value differs, so this forced notification
        // still runs the callback when the stored value equals the current one, for example when
        // both are false.
        viewModel.isAgreed.notifyChange();

        binding.contentPager.setCanScroll(false);
        binding.tabText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = MultipleLoginActivity.this;
                Intent intent = new Intent(context, MultiplePasswordLoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

        // Registers this activity so the view model's events reach dispatch.
        viewModel.dataListener = MultipleLoginActivity.this;
        boolean isAuthorized = AppHelper.isUserAuthorized(this);
        if (!isAuthorized) {
            // The notice text gets two link spans in turn: the first call marks the user agreement
            // phrase, and the second adds the privacy policy phrase to that result. Each link
            // opens WebViewActivity with its own url and title extras and type 0.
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
            // The dialog is built once per activity instance and then reused; the isShowing check
            // keeps a second initView pass from showing an already open dialog again.
            if (agreementDialog == null) {
                agreementDialog = new CommonButtonDialog(this);
                agreementDialog.spannableContent =  finalContent;
                agreementDialog.leftText = getString(R.string.app_text_unagree);
                agreementDialog.rightText = getString(R.string.app_text_agree);
                agreementDialog.title = getString(R.string.app_text_use_notice);
                agreementDialog.contentGravity = Gravity.LEFT;
                agreementDialog.listener = new MultipleLoginCallback(this, this);
            }

            if (!agreementDialog.isShowing()) {
                agreementDialog.show();
            }
        }

        // The offscreen limit equals the number of titles, so every tab page is kept alive while
        // switching.
        binding.contentPager.setOffscreenPageLimit(viewModel.tabTitles.size());
        // Titles are copied in order into a fresh ArrayList, which is passed to the adapter with
        // the fragments from viewModel.getFragments().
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key and moving the task to the background leaves this login screen
        // running rather than finishing it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dispatch(Object event) {
        // Every event must be a ValueHolder; any other type fails this cast.
        ValueHolder valueHolder = (ValueHolder) event;
        switch (valueHolder.code) {
            // agreement state changed
            case 102:
                // The value for code 102 must be a Boolean. The forced notification refreshes the
                // icon even when the value is unchanged, and the result is then written under
                // is_login_agreed with apply, which saves asynchronously.
                viewModel.isAgreed.set((Boolean) valueHolder.value);
                viewModel.isAgreed.notifyChange();
                boolean isAgree =  viewModel.isAgreed.get();
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("is_login_agreed", isAgree).apply();
                break;
            // close the login screen
            case 112:
                finish();
                break;
            default:
                break;
        }
    }
}
