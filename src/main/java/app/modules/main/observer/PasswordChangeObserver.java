/*
 * Receives the password change response through CommonCallback. On either outcome it first
 * dismisses the loading dialog so that it does not stay on screen. The activity reference is kept
 * so the screen can be closed after a success.
 */
package app.modules.main.observer;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ModifyPwdResult;
import com.fs.diyi.ui.UpdatePasswordActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * Result of the password change: success closes the screen, a failure shows the server message.
 */
public class PasswordChangeObserver extends CommonCallback<ModifyPwdResult> {
    public final UpdatePasswordActivity activity;

    public PasswordChangeObserver(UpdatePasswordActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ModifyPwdResult result) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast("密码修改成功", Toast.LENGTH_SHORT);
        // Only success closes the activity. After a failure the form stays open, so the user can
        // correct the input and submit again.
        activity.finish();
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
