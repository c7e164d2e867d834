/*
 * Passes the payload of a successful response to the ResultCallback on the company switch screen;
 * a failure shows the server message as a short toast.
 */
package app.observer;

import android.widget.Toast;
import com.fs.diyi.mvvmui.viewmodel.SwitchCompanyViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;

import app.ui2.ResultCallback;
import app.util3.ToastUtils;

public class SwitchForwardObserver extends BaseObserver {

    public final ResultCallback callback;

    public SwitchForwardObserver(SwitchCompanyViewModel viewModel, ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse data = (CommonResponse) object;
        // With a null callback, success does nothing instead of throwing.
        if (callback != null) {
            callback.deliver(data.getData());
        }
    }
}
