/*
 * On success, stores the chosen tenant's employee id, company name and derived onlineType, then
 * tells the callback what kind of tenant it was: 6 when postType is 6, otherwise 1. A failure only
 * shows a toast and never calls the callback.
 */
package app.observer;

import android.widget.Toast;
import android.text.TextUtils;

import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.bean.TenantBean;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui2.ResultCallback;
import app.util3.ToastUtils;

public class PartnerLoginObserver extends BaseObserver {

    public final ExternalPartnerBrokerMainViewModel viewModel;
    public final TenantBean tenant;
    public final ResultCallback callback;

    public PartnerLoginObserver(ExternalPartnerBrokerMainViewModel viewModel, TenantBean tenant,ResultCallback callback) {
        this.viewModel = viewModel;
        this.tenant = tenant;
        this.callback=callback;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        AppHelper.saveString(BaseApplication.getInstance(), "emp_id", tenant.empId);
        AppHelper.saveString(BaseApplication.getInstance(), "login_company_name", tenant.companyName);
        // Same onlineType rule as at login: "-1" for postType 6, otherwise the tenant's
        // onlineType, or "2" when that is null or empty. The response body is ignored; only the
        // tenant given at construction is used.
        AppHelper.saveString(BaseApplication.getInstance(), "onlineType",
                tenant.postType == 6 ? "-1" : TextUtils.isEmpty(tenant.onlineType) ? "2" : tenant.onlineType);
        if (tenant.postType == 6) {
            callback.deliver(6);
        } else {
            callback.deliver(1);
        }
    }

}
