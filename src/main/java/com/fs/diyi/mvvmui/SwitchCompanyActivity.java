/*
 * Loads the company switching screen in two steps. initView requests the recently used user, and
 * SwitchTenantObserver reports back through deliver, which then fetches the tenant list for
 * TenantListObserver. Both requests are bound to the activity lifecycle.
 */
package com.fs.diyi.mvvmui;

import android.os.Bundle;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.SwitchCompanyViewModel;

import app.ui2.ApiApplication;
import app.ui2.BaseActivity;
import app.ui2.ResultCallback;
import app.databinding.SwitchCompanyBinding;
import app.observer.SwitchTenantObserver;
import app.observer.TenantListObserver;

public class SwitchCompanyActivity extends BaseActivity<SwitchCompanyBinding, SwitchCompanyViewModel> implements ResultCallback {
    @Override
    public void initView() {
        SwitchCompanyViewModel model = viewModel;
        // bindToLifecycle ties the request to the activity, so it is disposed together with the
        // activity.
        ApiApplication.instance.apiService.getRecentUseUser("1").compose(model.getActivity().bindToLifecycle())
                .subscribe(new SwitchTenantObserver(model, this));
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.app_activity_switch_company;
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public void deliver(Object data) {
        // Any Boolean, true or false, triggers the tenant list request; other data is ignored.
        if (data instanceof Boolean) {
            SwitchCompanyViewModel model = viewModel;
            ApiApplication.instance.apiService.findTenantList().compose(model.getActivity().bindToLifecycle())
                    .subscribe(new TenantListObserver(model));
        }
    }
}
