/*
 * Hands one page of clues back to the client detail screen through the presenter's view. Success
 * passes the ClientCustomizedInfoListData on. Failure toasts the server message, then reports
 * false with null data.
 */
package app.core.main.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ClientCustomizedInfoListData;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

/** One page of clues (tab 线索). */
public class ClueCallback extends CommonCallback {
    public final ClientInfoPresenter presenter;

    public ClueCallback(ClientInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.onCustomizedInfoLoaded(true, (ClientCustomizedInfoListData) data);
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg) {
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
        // The toast comes before the callback, so the screen only has to update its list state.
        presenter.view.onCustomizedInfoLoaded(false, null);
    }
}
