/*
 * Network callback for saving client info. Both outcomes first close the shared loading dialog. A
 * failure shows the server's error tip, and a successful reply carries a Boolean: true shows a
 * saved message and closes the screen.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ClientInfoSaveCallback extends CommonCallback {
    public final ClientInfoManageActivity activity;

    public ClientInfoSaveCallback(ClientInfoManageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int errorCode, String msg, String errorTip) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorTip, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        Boolean result = (Boolean) data;
        LoadingDialog.dismissLoading();

        // A false result leaves the screen open with its input, so the user can save again.
        if (!result) {
            ToastUtils.showToast("保存失败，请重试", Toast.LENGTH_SHORT);
        } else {
            ToastUtils.showToast("保存成功", Toast.LENGTH_SHORT);
            activity.finish();
        }
    }
}
