/*
 * Hands one page of plans back to the client detail screen through the presenter's view. Success
 * passes the ClientPlanListData on. Failure toasts the server message, then reports false with
 * null data.
 */
package app.core.main.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ClientPlanListData;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

/** One page of plans (tab 方案). */
public class PlanCallback extends CommonCallback {
    public final ClientInfoPresenter presenter;

    public PlanCallback(ClientInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.onPlanListLoaded(true, (ClientPlanListData) data);
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg) {
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
        // The screen gets null on failure and keeps or clears its plan list itself.
        presenter.view.onPlanListLoaded(false, null);
    }
}
