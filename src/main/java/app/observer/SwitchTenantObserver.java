/*
 * Refreshes the current company on SwitchCompanyViewModel. A success stores the returned
 * TenantBean when there is one. Both success and failure then deliver true, so the callback runs
 * on either outcome and cannot tell them apart.
 */
package app.observer;

import com.fs.diyi.mvvmui.viewmodel.SwitchCompanyViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.TenantBean;

import app.ui2.ResultCallback;

public class SwitchTenantObserver extends BaseObserver {

    public final SwitchCompanyViewModel viewModel;
    public final ResultCallback callback;

    public SwitchTenantObserver(SwitchCompanyViewModel viewModel, ResultCallback callback) {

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
        // A null payload keeps the previous currentCompany.
        if (data.getData() != null) {
            viewModel.currentCompany.set((TenantBean) data.getData());
        }
        callback.deliver(true);
    }
}
