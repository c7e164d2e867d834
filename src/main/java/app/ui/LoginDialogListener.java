/*
 * Handles the two buttons of the login screen's agreement dialog: the left one leads to the app
 * shutting down, the right one records consent.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

import com.fs.diyi.ui.LoginActivity;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui.common.CommonDialog;
import app.ui.dialog.LoadingDialog;

public class LoginDialogListener implements CommonDialog.TwoButtonListener {

    public final LoginActivity activity;
    public final Context context;

    public LoginDialogListener(LoginActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onLeftClick() {
        this.activity.agreementDialog.dismiss();
        // Cleared so the activity no longer holds the dismissed dialog.
        this.activity.agreementDialog = null;

        LoadingDialog.showLoading(this.activity, false);
        // After 500 ms, DelayedStartRunnable kills the app's processes; new Handler() posts to the
        // looper of the calling thread.
        new Handler().postDelayed(new DelayedStartRunnable(this.context), 500);
    }

    @Override
    public void onRightClick() {
        // Consent is stored first, then third-party setup starts through the application instance.
        AppHelper.setUserAuthorized(this.activity, true);
        BaseApplication.getInstance().initThirdParty();
    }
}
