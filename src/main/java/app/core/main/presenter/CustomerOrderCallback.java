/*
 * Hands one page of policies and orders back to the client detail screen through the presenter's
 * view. Success passes the CustomerOrderListData on. Failure toasts the server message, then
 * reports false with null data.
 */
package app.core.main.presenter;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.CustomerOrderListData;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

/** One page of policies and orders (tab 保单). */
public class CustomerOrderCallback extends CommonCallback {
    public final ClientInfoPresenter presenter;

    public CustomerOrderCallback(ClientInfoPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        presenter.view.onOrderListLoaded(true, (CustomerOrderListData) data);
    }

    @Override
    public void onFailure(int errorType, String errorCode, String errorMsg) {
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
        // The screen gets null on failure and must keep or reset its order list itself.
        presenter.view.onOrderListLoaded(false, null);
    }
}
