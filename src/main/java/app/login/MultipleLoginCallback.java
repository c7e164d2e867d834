/*
 * Button listener for MultipleLoginActivity's agreement dialog. The left button closes and forgets
 * the dialog, shows a loading dialog and schedules a ContextRunnable for the given context. The
 * right button records authorization and initializes third-party components.
 */
package app.login;

import android.content.Context;
import android.os.Handler;

import com.fs.diyi.mvvmui.MultipleLoginActivity;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui.common.CommonButtonDialog;
import app.ui.dialog.LoadingDialog;

public class MultipleLoginCallback implements CommonButtonDialog.ButtonListener {
    public final MultipleLoginActivity activity;
    public final Context context;

    public MultipleLoginCallback(MultipleLoginActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onLeftClick() {
        activity.agreementDialog.dismiss();
        activity.agreementDialog = null;

        LoadingDialog.showLoading(activity, false);
        // The no-argument Handler posts to the current thread's looper, and the ContextRunnable
        // runs 500 ms later.
        new Handler().postDelayed(new ContextRunnable(context), 500);
    }

    @Override
    public void onRightClick() {
        // Authorization is saved before third-party initialization.
        AppHelper.setUserAuthorized(activity, true);
        BaseApplication.getInstance().initThirdParty();
    }
}
