/*
 * Reacts to the two buttons of the agreement dialog on MultiplePasswordLoginActivity. Agreeing
 * records the authorization and initializes third-party components; declining closes the dialog
 * and ends the activity shortly after.
 */
package app.login;

import android.content.Context;
import android.os.Handler;

import com.fs.diyi.mvvmui.MultiplePasswordLoginActivity;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui.common.CommonButtonDialog;
import app.ui.dialog.LoadingDialog;

/**
 * 协议弹窗按钮回调
 */
public class PasswordLoginListener implements CommonButtonDialog.ButtonListener {
    public final MultiplePasswordLoginActivity activity;
    public final Context context;

    public PasswordLoginListener(MultiplePasswordLoginActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * 同意协议
     */
    @Override
    public void onRightClick() {
        AppHelper.setUserAuthorized(activity, true);
        BaseApplication.getInstance().initThirdParty();
    }

    /**
     * 不同意协议
     */
    @Override
    public void onLeftClick() {
        activity.agreementDialog.dismiss();
        activity.agreementDialog = null;
        LoadingDialog.showLoading(activity, false);
        // The loading dialog stays up for the 500 ms delay before ActivityFinishRunnable runs on a
        // Handler bound to the current thread's Looper.
        new Handler().postDelayed(new ActivityFinishRunnable(context), 500);
    }
}
