/*
 * Passes the payload of a successful response to the ResultCallback; CompanyCheckAdapter uses it
 * for the tenant-expiry check. On failure it shows the server message as a short toast.
 */
package app.observer;

import android.widget.Toast;
import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;

import app.ui2.ResultCallback;
import app.util3.ToastUtils;

public class PartnerForwardObserver extends BaseObserver {

    public final ResultCallback callback;

    public PartnerForwardObserver(ExternalPartnerBrokerMainViewModel viewModel, ResultCallback callback) {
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
