/*
 * Handles the Boolean delivered for the team at a given position in
 * ExternalPartnerBrokerMainActivity's tenant list. True sends a transfer-user request for that
 * tenant, bound to the activity lifecycle, and hands PartnerLoginObserver an inner callback; false
 * shows a toast. On 6 the inner callback keeps the user on this screen with the new tenant
 * selected and its counts reloaded; any other value opens MainActivity and finishes this activity.
 */
package app.login;

import android.widget.Toast;
import com.fs.diyi.DiyiApplication;
import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.diyi.ui.MainActivity;
import com.fs.lib_common.network.bean.TenantBean;

import app.base.BaseApplication;
import app.observer.PartnerLoginObserver;
import app.ui.common.AnimatedPopupWindow;
import app.ui2.ApiApplication;
import app.ui2.ResultCallback;
import app.util3.ToastUtils;

public class TeamTransferCallback implements ResultCallback {
    public final ExternalPartnerActivityHolder parent;
    /**
     * Index into the view model's tenantList; the inner callback reads the same index again later,
     * so the list must keep that entry at this position until then.
     */
    public final int position;

    public TeamTransferCallback(ExternalPartnerActivityHolder parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void deliver(Object data) {
        boolean success = (Boolean) data;
        if (success) {
            ExternalPartnerBrokerMainViewModel model = parent.activity.viewModel;
            TenantBean tenant = model.tenantList.get(position);
            ResultCallback callback = new ResultCallback() {
                @Override
                public void deliver(Object data) {
                    int value = (Integer) data;
                    // For 6, the team popup is closed if a team adapter exists, the tenant becomes
                    // selectedTenant, and the clue and lichen counts are reloaded.
                    if (value == 6) {
                        if (parent.activity.teamAdapter != null) {
                            AnimatedPopupWindow.dismissIfShowing(parent.activity.teamPopup);
                        }
                        TenantBean bean = parent.activity.viewModel.tenantList.get(position);
                        parent.activity.viewModel.selectedTenant.set(bean);
                        // notifyChange makes observers fire even when set() received the same bean
                        // and skipped notifying.
                        parent.activity.viewModel.selectedTenant.notifyChange();
                        DiyiApplication.pushIdUploaded = false;
                        BaseApplication.getInstance().onAppExit();
                        parent.activity.viewModel.loadClueCount();
                        parent.activity.viewModel.loadLichenCount();
                    } else {
                        // Any other value leaves for MainActivity with tab -1 and closes this
                        // activity.
                        MainActivity.startWithTab(parent.activity, -1);
                        parent.activity.finish();
                    }
                }
            };
            ApiApplication.instance.apiService.transferUser(tenant.companyId, tenant.companyName, tenant.empId)
                    .compose(model.getActivity().bindToLifecycle())
                    .subscribe(new PartnerLoginObserver(model, tenant, callback));
        } else {
            ToastUtils.showToast("\u60a8\u5df2\u4e0d\u5728\u8be5\u56e2\u961f\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9", Toast.LENGTH_SHORT);
        }
    }
}
