/*
 * Finishes a code login. A failure hides the loading dialog and publishes the error message and
 * code. On success, the scope ST_TENANT_USER saves the token and starts the apply-flow request,
 * whose result ApplyFlowCallback routes. Any other scope picks a tenant, stores the session values
 * in the default shared preferences and navigates according to postType. Apart from the case with
 * no tenants, success ends by resetting pushIdUploaded and calling onAppExit.
 */
package app.observer;

import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.fs.diyi.DiyiApplication;
import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.mvvmui.viewmodel.MultipleLoginDetailViewModel;
import com.fs.diyi.ui.MainActivity;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.CodeLoginBean;
import com.fs.lib_common.network.bean.TenantBean;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui.dialog.LoadingDialog;
import app.ui2.ApiApplication;

public class LoginResultObserver extends BaseObserver {
    public final MultipleLoginDetailViewModel viewModel;

    public LoginResultObserver(MultipleLoginDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        LoadingDialog.dismissLoading();
        viewModel.errorMessage.set(errorMessage);
        viewModel.errorMessage.notifyChange();
        viewModel.errorCode.set(errorCode);
        viewModel.errorCode.notifyChange();
        // isChecked becomes true on both failure and success.
        viewModel.isChecked.set(true);
        viewModel.isChecked.notifyChange();
    }

    @Override
    public void onSuccess(Object object) {
        CodeLoginBean ss = (CodeLoginBean) ((CommonResponse) object).getData();
        LoadingDialog.dismissLoading();
        viewModel.isChecked.set(true);
        viewModel.isChecked.notifyChange();
        // The scope check is null-safe, so a null scope goes to the tenant branch.
        if (ss.scope != null && ss.scope.equals("ST_TENANT_USER")) {
            AppHelper.saveString(BaseApplication.getInstance(), "token", ss.token);
            ApplyFlowCallback callback = new ApplyFlowCallback(this);
            ApiApplication.instance.apiService.getApplyFlow()
                    .compose(viewModel.getActivity().bindToLifecycle())
                    .subscribe(new ApplyFlowObserver(viewModel, callback));
        } else {
            // When there are no tenants, an error message is shown and the method returns early,
            // skipping the pushIdUploaded reset and the onAppExit call below.
            if (ss.tenantList == null || ss.tenantList.size() == 0) {
                viewModel.errorMessage.set("您还没有加入任何团队");
                viewModel.errorMessage.notifyChange();
                return;
            }
            // Prefers the most recently used tenant and falls back to the first one in the list.
            TenantBean tenant = ss.recentUseTenant != null ? ss.recentUseTenant : ss.tenantList.get(0);
            AppHelper.saveString(BaseApplication.getInstance(), "login_mode", "1");
            // postType 6 forces "-1"; otherwise a null or empty onlineType becomes "2". For
            // example, postType 3 with onlineType "" stores "2".
            String onlineType = tenant.postType == 6 ? "-1"
                    : TextUtils.isEmpty(tenant.onlineType) ? "2" : tenant.onlineType;
            // All keys go into one editor, and apply() writes them to disk asynchronously.
            PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance()).edit()
                    .putString("token", ss.token)
                    .putString("phone_account_name", viewModel.phone.get())
                    .putString("emp_id", tenant.empId)
                    .putString("onlineType", onlineType)
                    .putBoolean("is_login_agreed", true)
                    .putLong("pwd_save_time", System.currentTimeMillis())
                    .putString("login_company_name", tenant.companyName)
                    .apply();
            // The same postType check chooses both the saved login type and the screen. 6 saves 1
            // and opens ExternalPartnerBrokerMainActivity; any other value saves 0 and opens
            // MainActivity.
            if (tenant.postType == 6) {
                AppHelper.saveLoginType(BaseApplication.getInstance(), 1);
                viewModel.postNavigation(ExternalPartnerBrokerMainActivity.class, null);
            } else {
                AppHelper.saveLoginType(BaseApplication.getInstance(), 0);
                viewModel.postNavigation(MainActivity.class, null);
            }
            viewModel.clearLoadEvent();
        }
        DiyiApplication.pushIdUploaded = false;
        BaseApplication.getInstance().onAppExit();
    }
}
