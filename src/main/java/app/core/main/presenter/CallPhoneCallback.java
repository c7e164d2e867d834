package app.core.main.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.Callnfo;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * Result of the one-key call: the server rings the agent's phone, then the client's.
 */
public class CallPhoneCallback extends CommonCallback {
    public final ClientInfoPresenter presenter;

    public CallPhoneCallback(ClientInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        LoadingDialog.dismissLoading();
        Callnfo info = (Callnfo) data;
        // A call the server refused comes back with its reason in message.
        if (info != null && Boolean.FALSE.equals(info.getResult())) {
            ToastUtils.showToast(info.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
    }
}
