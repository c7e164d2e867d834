/*
 * Passes the payload of a successful apply-flow response to a ResultCallback, and shows the server
 * message as a short toast on failure.
 */
package app.observer;

import android.widget.Toast;
import com.fs.diyi.mvvmui.viewmodel.MultipleLoginDetailViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;

import app.ui2.ResultCallback;
import app.util3.ToastUtils;

public class ApplyFlowObserver extends BaseObserver {

    public final ResultCallback callback;

    public ApplyFlowObserver(MultipleLoginDetailViewModel viewModel, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse data = (CommonResponse) object;
        // Only the unwrapped payload is passed on, so the callback casts it to the type it
        // expects, as ApplyFlowCallback does with FlowBean.
        callback.deliver(data.getData());
    }
}
