/*
 * Handles the two buttons of the logout prompt in MainOuterAgentActivity. The left button
 * dismisses promptDialog and clears that field. The right button resets the cached permission list
 * to an empty PermissionListData. It then enqueues a logout request whose body carries the token
 * from AppHelper, and LogoutCallback handles the rest.
 */
package app.ui;

import com.fs.diyi.network.bean.PermissionListData;
import com.fs.diyi.network.param.LogoutParams;
import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.data2.PermissionCache;
import app.network.api.InsuranceRepository;
import app.ui.common.CommonDialog;

import java.util.Objects;

public class LogoutConfirmListener implements CommonDialog.TwoButtonListener {
    public final MainOuterAgentActivity activity;

    public LogoutConfirmListener(MainOuterAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        MainOuterAgentActivity activity2 = this.activity;
        activity2.promptDialog.dismiss();
        activity2.promptDialog = null;
    }

    @Override
    public void onRightClick() {
        // The permissions are reset before the request is sent, so they are gone even if the
        // logout call fails.
        PermissionCache.permissions = new PermissionListData();
        MainOuterAgentActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        InsuranceRepository.getInstance().getPublicApi().logoutUser(RequestBodyUtils.createRequestBody(new LogoutParams(AppHelper.getToken(BaseApplication.getInstance())))).enqueue(new LogoutCallback(activity2, activity2));
    }
}
