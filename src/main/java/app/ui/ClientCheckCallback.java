/*
 * Handles the check of whether a client still belongs to the current user. The loading dialog is
 * dismissed on every outcome. A true result opens the client info screen, and a false result or a
 * failure shows a toast.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ClientCheckCallback extends CommonCallback {

    public final Context clueActivity;
    public final String clientId;
    public final String clientName;

    public ClientCheckCallback(Context clueActivity, Context context, String clientId, String clientName) {
        super(context);
        // clueActivity is only used to start the next screen, while context goes to the base
        // callback.
        this.clueActivity = clueActivity;
        this.clientId = clientId;
        this.clientName = clientName;
    }

    @Override
    public void onFailure(int code, String message, String errorMessage) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        boolean isCli = (boolean) data;
        LoadingDialog.dismissLoading();
        if (isCli) {
            // Screen type 6 is used when clientId is empty and 4 otherwise. The client name is
            // passed in both cases.
            int type = TextUtils.isEmpty(clientId) ? 6 : 4;
            ClientInfoActivity.start(clueActivity, this.clientName, clientId, type);
        } else {
            ToastUtils.showToast("该客户已经不是你的客户了", Toast.LENGTH_SHORT);
        }
    }
}
