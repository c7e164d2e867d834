/*
 * Receives the apply-flow result after a code login and opens one of two Flutter pages depending
 * on flowStatus. It saves the phone number and an onlineType value before routing, and clears the
 * login view model's load event afterwards.
 */
package app.observer;

import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.lib_common.network.bean.FlowBean;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui2.ResultCallback;
import app.util3.ActivityHolder;

public class ApplyFlowCallback implements ResultCallback {

    public final LoginResultObserver loginObserver;

    public ApplyFlowCallback(LoginResultObserver loginObserver) {
        this.loginObserver = loginObserver;
    }

    @Override
    public void deliver(Object object) {
        AppHelper.saveString(BaseApplication.getInstance(), "phone_account_name", loginObserver.viewModel.phone.get());
        FlowBean ff = (FlowBean) object;
        // A null flowStatus is handled the same as "10"; any other value, an empty string
        // included, takes the else branch.
        if (ff.flowStatus == null || ff.flowStatus.equals("10")) {
            AppHelper.saveString(BaseApplication.getInstance(), "onlineType", "-9");
            NativeRouter.routeFlutter(ActivityHolder.getTopActivity(), false, "flutter://induction_applicate_code",null);
        } else {
            AppHelper.saveString(BaseApplication.getInstance(), "onlineType", "-99");
            NativeRouter.routeFlutter(ActivityHolder.getTopActivity(), false, "flutter://induction_applicate_status_result",null);
        }
        loginObserver.viewModel.clearLoadEvent();
    }
}
