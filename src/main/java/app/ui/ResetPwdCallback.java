/*
 * Handles the password reset response. A true result opens a single-button success dialog whose
 * confirm button uses LoginRedirectListener. A false result shows an update-failed toast, and a
 * request failure shows the server message. The loading dialog is closed first in every path.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.R;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.common.CommonDialog;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ResetPwdCallback extends CommonCallback {
    public final ResetPwdActivity activity;

    public ResetPwdCallback(ResetPwdActivity activity, Context content) {
        super(content);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        LoadingDialog.dismissLoading();
        // Unboxing cast: the body must be a Boolean, and a null body throws NullPointerException
        // here.
        boolean ok = (boolean) o;
        if (ok) {
            CommonDialog dialog = new CommonDialog(activity);
            dialog.content = "恭喜您：密码修改成功!\n返回登录页面立即登录";
            dialog.buttonMode = 1;
            dialog.singleText = activity.getString(R.string.app_dialog_btn_sure);
            dialog.title = "提示";
            dialog.contentGravity = 1;
            // Confirming the success dialog is handled by LoginRedirectListener.
            dialog.singleListener = new LoginRedirectListener(activity);
            dialog.show();
        } else {
            ToastUtils.showToast("更新失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
