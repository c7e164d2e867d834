/*
 * Hands the fsUserId found for a userId back to the client detail screen through the presenter's
 * view. Success passes the string on. Failure toasts the server message, then reports false with
 * null.
 */
package app.core.main.presenter;

import android.widget.Toast;
import android.content.Context;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

/** fsUserId looked up from userId. */
public class FsUserIdCallback extends CommonCallback {
    public final ClientInfoPresenter presenter;

    public FsUserIdCallback(ClientInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The result is expected to be the id itself, cast to String.
        presenter.view.onFsUserIdResolved(true, (String) data);
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg) {
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
        presenter.view.onFsUserIdResolved(false, null);
    }
}
