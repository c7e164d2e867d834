/*
 * Sends the user from the reset password screen to the password login screen when the single
 * dialog button is pressed, then finishes the reset screen.
 */
package app.ui;

import android.content.Intent;

import com.fs.diyi.mvvmui.MultiplePasswordLoginActivity;
import com.fs.diyi.ui.ResetPwdActivity;

import app.ui.common.CommonDialog;

/**
 * 跳转登录页面
 */
public final class LoginRedirectListener implements CommonDialog.SingleButtonListener {

    /**
     * 重置密码页面
     */
    private final ResetPwdActivity activity;

    public LoginRedirectListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSingleClick() {
        // 跳转登录页面
        Intent intent = new Intent(activity, MultiplePasswordLoginActivity.class);
        // The login screen starts with the new-task flag, and finishing afterwards means back does
        // not return to the reset screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
