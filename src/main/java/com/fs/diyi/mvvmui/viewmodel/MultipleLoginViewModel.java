/*
 * Backs the multiple-login screen. Its commands open the user agreement or the privacy policy in a
 * web view, and another posts an agreement toggle on RxBus. getFragments builds the login fragment
 * for the chosen tab.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.base.BaseRxViewModel;

import app.base.AppHelper;
import app.ui2.ValueHolder;
import app.callback.Action;
import app.callback.Callbacks;
import app.eventbus.RxBus;
import app.login.MultipleLoginFragment;

import java.util.ArrayList;

public class MultipleLoginViewModel extends BaseRxViewModel {
    public Callbacks userAgreementCommand;
    public Callbacks privacyPolicyCommand;
    public ObservableField<Boolean> isAgreed = new ObservableField<>(false);
    public Callbacks agreementToggleCommand;

    public ObservableArrayList<String> tabTitles = new ObservableArrayList<>();
    public ObservableField<Boolean> isSelectedTab = new ObservableField<>(false);

    public MultipleLoginViewModel(Application application) {
        super(application);

        userAgreementCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                // Both agreement commands open WebViewActivity with a URL from AppHelper, a title
                // and a type of 0.
                String url = AppHelper.getDeclareUrl();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "用户协议");
                bundle.putInt("type", 0);

                postNavigation(WebViewActivity.class, bundle);
            }
        });
        privacyPolicyCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                String url = AppHelper.getPrivacyUrl();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                bundle.putString("title", "隐私政策");
                bundle.putInt("type", 0);

                postNavigation(WebViewActivity.class, bundle);
            }
        });
        agreementToggleCommand = new Callbacks<>(new Action() {
            @Override
            public void call() {
                // Posts the negation of isAgreed on the bus but does not change isAgreed itself,
                // so the field changes only if a subscriber sets it.
                RxBus.getInstance().subject.onNext(new ValueHolder(102, !isAgreed.get()));
            }
        });
        tabTitles.clear();
    }

    /**
     * Returns a single fragment: MultipleLoginFragment(0) when isSelectedTab is true, otherwise
     * MultipleLoginFragment(1). Each call builds a new fragment.
     */
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (isSelectedTab.get()) {
            fragments.add(new MultipleLoginFragment(0));
        } else {
            fragments.add(new MultipleLoginFragment(1));
        }
        return fragments;
    }
}
