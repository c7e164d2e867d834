/*
 * Handles the response to saving client info. Every path first dismisses the loading dialog. On a
 * network or business failure it toasts the server's message. On success the response is cast to
 * Boolean: false keeps the activity open with a retry toast, and true toasts success and finishes
 * the activity.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ClientInfoSaveCallback2 extends CommonCallback {
    public final ClientInfoManageActivity activity;

    public ClientInfoSaveCallback2(ClientInfoManageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String bizErrorCode, String errorMsg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the response body is a Boolean. Only true finishes the screen, so the
        // user can edit and submit again after a false result.
        Boolean result = (Boolean) obj;
        LoadingDialog.dismissLoading();
        if (!result) {
            ToastUtils.showToast("保存失败，请重试", Toast.LENGTH_SHORT);
        } else {
            ToastUtils.showToast("保存成功", Toast.LENGTH_SHORT);
            activity.finish();
        }
    }
}
