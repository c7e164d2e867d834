/*
 * Refreshes selectedTenant on ExternalPartnerBrokerMainViewModel with the returned TenantBean,
 * keeping the old value when the payload is null. Both failure and success deliver true, so the
 * callback runs once either way and gets no sign of the outcome.
 */
package app.observer;

import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.TenantBean;

import app.ui2.ResultCallback;

public class TenantUpdateObserver extends BaseObserver {

    public final ExternalPartnerBrokerMainViewModel viewModel;
    public final ResultCallback callback;

    public TenantUpdateObserver(ExternalPartnerBrokerMainViewModel viewModel, ResultCallback callback) {

        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public void onFailure(int code, String errorCode, String errorMessage) {
        callback.deliver(true);
    }

    @Override
    public void onSuccess(Object object) {
        CommonResponse data = (CommonResponse) object;
        if (data.getData() != null) {
            viewModel.selectedTenant.set((TenantBean) data.getData());
        }
        callback.deliver(true);
    }
}
