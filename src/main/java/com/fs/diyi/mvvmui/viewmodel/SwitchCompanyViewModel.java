/*
 * Backs a screen that lists the user's companies as selectable rows and switches to the one
 * picked. Tapping a row runs tenantClickListener, which leaves checked only the rows whose
 * companyId matches the tapped tenant. Running switchCommand then finds the checked row. If that
 * row differs from currentCompany, the command first calls judgeTenantExpire with that row's
 * employee id, and only after that goes on to transferUser. The two requests are chained through a
 * ResultCallback handed to SwitchForwardObserver, and both are bound to the activity's lifecycle.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fs.diyi.R;
import com.fs.lib_common.base.BaseRxViewModel;
import com.fs.lib_common.network.bean.TenantBean;

import app.ui2.ApiApplication;
import app.ui2.ResultCallback;
import app.ui2.ValueConsumer;
import app.ui2.ViewModelHolder;
import app.callback.Action;
import app.callback.Callbacks;
import app.util3.ToastUtils;
import app.plan.item.CompanySwitchItem;
import app.observer.SwitchCompanyObserver;
import app.observer.SwitchForwardObserver;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;


public class SwitchCompanyViewModel extends BaseRxViewModel {

    public ObservableList<ViewModelHolder> items = new ObservableArrayList<>();

    /**
     * Must hold a value before switchCommand runs, because its companyId is read directly when a
     * row is checked.
     */
    public ObservableField<TenantBean> currentCompany = new ObservableField<>();

    public Callbacks switchCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            TenantBean tenantBean = null;
            // Takes the first checked CompanySwitchItem; other holder types are skipped.
            for (ViewModelHolder item : items) {
                if (item instanceof CompanySwitchItem && ((CompanySwitchItem) item).tenant.get().isCheck) {
                    tenantBean = ((CompanySwitchItem) item).tenant.get();
                    break;
                }
            }
            if (tenantBean != null) {
                // Choosing the company already in use needs no request, so the pending load event
                // is just cleared; the same happens at the else branch when nothing is checked.
                if (tenantBean.companyId.equals(currentCompany.get().companyId)) {
                    clearLoadEvent();
                } else {
                    // Copied into final locals so the anonymous callback below can capture them.
                    final String empId = tenantBean.empId;
                    final TenantBean tenant = tenantBean;

                    ResultCallback resultCallback = new ResultCallback() {
                        @Override
                        public void deliver(Object success) {
                            // success is cast to boolean: true sends transferUser for the chosen
                            // tenant, and false only shows a toast saying the user is no longer in
                            // that team.
                            if ((boolean) success) {
                                //可以操作
                                ApiApplication.instance.apiService
                                        .transferUser(tenant.companyId, tenant.companyName, tenant.empId)
                                        .compose(getActivity().bindToLifecycle())
                                        .subscribe(new SwitchCompanyObserver(SwitchCompanyViewModel.this, tenant));
                            } else {
                                //不在团队
                                ToastUtils.showToast("您已不在该团队，请重新选择", Toast.LENGTH_SHORT);
                            }
                        }
                    };

                    // The transfer step lives in resultCallback, which is handed to this observer
                    // of judgeTenantExpire, so transferUser is sent only if that callback is
                    // invoked with true.
                    SwitchForwardObserver switchForwardObserver = new SwitchForwardObserver(SwitchCompanyViewModel.this, resultCallback);
                    ApiApplication.instance.apiService.judgeTenantExpire(empId)
                            .compose(getActivity().bindToLifecycle())
                            .subscribe(switchForwardObserver);
                }
            } else {
                clearLoadEvent();
            }
        }
    });

    public ValueConsumer tenantClickListener = new ValueConsumer() {

        @Override
        public void accept(Object o) {
            TenantBean tenantBean = (TenantBean) o;
            // Tapping the row that is already checked changes nothing.
            if (tenantBean.isCheck) {
                return;
            }
            // Re-marks every CompanySwitchItem (matching companyId checked, all others unchecked)
            // and calls notifyChange on each, since isCheck is a plain field changed inside the
            // observable.
            for (ViewModelHolder item : items) {
                if (item instanceof CompanySwitchItem) {
                    if (((CompanySwitchItem) item).tenant.get().companyId.equals(tenantBean.companyId)) {
                        ((CompanySwitchItem) item).tenant.get().isCheck = true;
                    } else {
                        ((CompanySwitchItem) item).tenant.get().isCheck = false;
                    }
                    ((CompanySwitchItem) item).tenant.notifyChange();
                }
            }
        }
    };

    public OnItemBind<ViewModelHolder> itemBinding = new OnItemBind<ViewModelHolder>() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int position, ViewModelHolder item) {

            if (item instanceof CompanySwitchItem) {
                // Only CompanySwitchItem rows get a layout, with tenantClickListener passed as an
                // extra so row taps reach it.
                itemBinder.set(4, R.layout.app_item_switch_company);
                itemBinder.bindExtra(5, tenantClickListener);
            }
        }
    };

    public SwitchCompanyViewModel(Application app) {
        super(app);
    }
}
