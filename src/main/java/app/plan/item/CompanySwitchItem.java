/*
 * Wraps one TenantBean together with the SwitchCompanyViewModel that owns the list. The tenant
 * sits in an observable field, so a data-bound row redraws when that field is set again.
 */
package app.plan.item;

import androidx.databinding.ObservableField;

import com.fs.diyi.mvvmui.viewmodel.SwitchCompanyViewModel;
import com.fs.lib_common.network.bean.TenantBean;

import app.ui2.ViewModelHolder;

public class CompanySwitchItem extends ViewModelHolder<SwitchCompanyViewModel> {
    public CompanySwitchItem(SwitchCompanyViewModel switchCompanyActivity, TenantBean tenantBean) {
        super(switchCompanyActivity);
        tenant.set(tenantBean);
    }



    public ObservableField<TenantBean> tenant = new ObservableField<>();

}
