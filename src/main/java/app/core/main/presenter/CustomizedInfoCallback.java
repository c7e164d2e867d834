/*
 * Hands one page of follow-up records back to the client detail screen through the presenter's
 * view, despite the class name. Success passes the ClientFollowUpRecordListData on. Failure toasts
 * the server message, then reports false with null data.
 */
package app.core.main.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ClientFollowUpRecordListData;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

/** One page of follow-up records (tab 跟进). */
public class CustomizedInfoCallback extends CommonCallback {
    public final ClientInfoPresenter presenter;

    public CustomizedInfoCallback(ClientInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        // The follow-up data goes to onFollowUpLoaded, not onCustomizedInfoLoaded.
        presenter.view.onFollowUpLoaded(true, (ClientFollowUpRecordListData) data);
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg) {
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
        presenter.view.onFollowUpLoaded(false, null);
    }
}
