package com.fs.diyi.mvvmui;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;

import app.adapter.CompanyCheckAdapter;
import app.databinding.ExternalPartnerBrokerMainBinding;
import app.login.ExternalPartnerActivityHolder;
import app.login.ExternalPartnerClickHolder;
import app.login.ExternalPartnerDialogListener;
import app.login.ExternalPartnerScrollListener;
import app.login.LogoutClickListener;
import app.observer.TenantUpdateObserver;
import app.ui.common.AnimatedPopupWindow;
import app.ui.common.CommonDialog;
import app.ui.dialog.LoadingDialog;
import app.ui2.ApiApplication;
import app.ui2.BaseActivity;
import app.ui2.EventListener;
import app.ui2.ResultCallback;
import app.ui2.ValueHolder;

/**
 * Home of the external partner broker (onlineType -1): current company with its switch popup,
 * clue counts, messages and logout.
 */
public class ExternalPartnerBrokerMainActivity extends BaseActivity<ExternalPartnerBrokerMainBinding, ExternalPartnerBrokerMainViewModel>
        implements EventListener<ValueHolder>, ResultCallback<Object> {

    public float maskAlpha;
    public Dialog logoutDialog;
    public CompanyCheckAdapter teamAdapter;
    public AnimatedPopupWindow teamPopup;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.app_activity_external_partner_broker_main;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public void initView() {
        viewModel.dataListener = this;
        binding.scrollView.setOnAdaptationScrollChanged(new ExternalPartnerScrollListener(this));
        binding.containerLayout.setOnClickListener(new LogoutClickListener(this));
        binding.achievementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read again on each open, so the check mark follows the current company.
                viewModel.loadTenants(ExternalPartnerBrokerMainActivity.this);
            }
        });

        LoadingDialog.showLoading(this, false);
        ApiApplication.instance.apiService.getRecentUseUser("1")
                .compose(viewModel.getActivity().bindToLifecycle())
                .subscribe(new TenantUpdateObserver(viewModel, new ResultCallback() {
                    @Override
                    public void deliver(Object value) {
                        viewModel.loadClueCount();
                        viewModel.loadLichenCount();
                    }
                }));

        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            CommonDialog dialog = new CommonDialog(this);
            dialog.content = getString(R.string.notification_warn_text);
            dialog.leftText = getString(R.string.notification_warn_ignore);
            dialog.rightText = getString(R.string.notification_warn_setting);
            dialog.title = getString(R.string.text_login_out_prompt);
            dialog.contentGravity = 1;
            dialog.twoListener = new ExternalPartnerDialogListener(this, dialog);
            dialog.show();
        }
    }

    /**
     * Tenants are loaded: shows the company popup below the header.
     */
    @Override
    public void deliver(Object value) {
        if (teamAdapter == null) {
            teamAdapter = new CompanyCheckAdapter(viewModel.tenantList);
            teamAdapter.listener = new ExternalPartnerActivityHolder(this);
            teamPopup = new AnimatedPopupWindow(this, null, (int) getResources().getDimension(R.dimen.dp_300), teamAdapter,
                    new LinearLayoutManager(this), new ExternalPartnerClickHolder(this), true);
        } else {
            teamAdapter.notifyDataSetChanged();
        }
        if (!teamPopup.isShowing()) {
            viewModel.hasData.set(Boolean.TRUE);
            teamPopup.showAsDropDown(binding.guidelineView);
        }
    }

    /**
     * Code 103 is a newly arrived push message.
     */
    @Override
    public void dispatch(ValueHolder value) {
        if (value.code == 103) {
            viewModel.loadLichenCount();
        }
    }

    /**
     * Fades the mask over the page while the company popup slides in or out.
     */
    public static void animateMask(ExternalPartnerBrokerMainActivity activity, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(activity.binding.dividerView, "alpha", from, to);
        animator.setDuration(200L);
        animator.start();
    }
}
