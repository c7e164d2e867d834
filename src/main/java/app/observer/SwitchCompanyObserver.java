/*
 * Completes a switch to a given tenant. It saves the tenant's employee id, company name and
 * onlineType, posts event_switch_company with 6 for postType 6 or 1 otherwise, and clears the view
 * model's load event. A failure only shows a toast and leaves the saved values unchanged.
 */
package app.observer;

import android.widget.Toast;
import android.text.TextUtils;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.SwitchCompanyViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.bean.TenantBean;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.util3.ToastUtils;

/**
 * 切换指定公司
 */
public class SwitchCompanyObserver extends BaseObserver {

    public final SwitchCompanyViewModel viewModel;
    public final TenantBean tenant;

    public SwitchCompanyObserver(SwitchCompanyViewModel viewModel, TenantBean tenant) {
        this.viewModel = viewModel;
        this.tenant = tenant;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        AppHelper.saveString(BaseApplication.getInstance(), "emp_id", tenant.empId);
        AppHelper.saveString(BaseApplication.getInstance(), "login_company_name", tenant.companyName);
        // onlineType is "-1" for postType 6, otherwise the tenant's value, or "2" when that is
        // null or empty.
        AppHelper.saveString(BaseApplication.getInstance(), "onlineType",
                tenant.postType == 6 ? "-1" : TextUtils.isEmpty(tenant.onlineType) ? "2" : tenant.onlineType);
        if (tenant.postType == 6) {
            AppHelper.postEvent(R.id.event_switch_company, 6);
        } else {
            AppHelper.postEvent(R.id.event_switch_company, 1);
        }
        viewModel.clearLoadEvent();
    }

}
