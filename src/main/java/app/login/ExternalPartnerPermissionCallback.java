/*
 * Button listener for the activity's logout dialog. The left button closes the dialog and clears
 * the activity's reference to it. The right button resets the cached permissions and sends the
 * tenant-user logout request, whose result LogoutCallback handles.
 */
package app.login;

import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;
import com.fs.diyi.network.bean.PermissionListData;

import app.data2.PermissionCache;
import app.network.api.InsuranceRepository;
import app.ui.common.CommonDialog;

public class ExternalPartnerPermissionCallback implements CommonDialog.TwoButtonListener {
    public final ExternalPartnerBrokerMainActivity activity;

    public ExternalPartnerPermissionCallback(ExternalPartnerBrokerMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.logoutDialog.dismiss();
        // LogoutCallback clears the same field after a successful logout.
        activity.logoutDialog = null;
    }

    @Override
    public void onRightClick() {
        // Clear the cached permissions, then request logout
        PermissionCache.permissions = new PermissionListData();
        InsuranceRepository.getInstance().getPublicApi().logoutTenantUser().enqueue(new LogoutCallback(activity, activity));
    }
}
