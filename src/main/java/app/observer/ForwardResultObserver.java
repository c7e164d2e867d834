/*
 * Passes the payload of a successful response to the given ResultCallback, and shows the server
 * message as a short toast on failure.
 */
package app.observer;

import android.widget.Toast;
import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;

import app.ui2.ResultCallback;
import app.util3.ToastUtils;

public class ForwardResultObserver extends BaseObserver {

    public final ResultCallback callback;

    public ForwardResultObserver(ExternalPartnerBrokerMainViewModel viewModel, ResultCallback callback) {
        this.callback=callback;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse data = (CommonResponse) object;
        // There is no null check on callback here, unlike PartnerForwardObserver, so a callback
        // must be supplied.
        callback.deliver(data.getData());
    }
}
