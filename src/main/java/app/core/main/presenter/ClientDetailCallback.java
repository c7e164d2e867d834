/*
 * Hands the member or visitor detail result back to the client detail screen through the
 * presenter's view. Success passes the ClientDetailInfo on. Failure shows the server message as a
 * toast, then reports false with null data.
 */
package app.core.main.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

/** Member or visitor detail. */
public class ClientDetailCallback extends CommonCallback {
    public final ClientInfoPresenter presenter;

    public ClientDetailCallback(ClientInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.onClientDetailLoaded(true, (ClientDetailInfo) data);
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg) {
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
        // The screen gets null here and must handle a failed load itself.
        presenter.view.onClientDetailLoaded(false, null);
    }
}
