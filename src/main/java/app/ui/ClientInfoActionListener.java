package app.ui;

import com.fs.diyi.network.param.GetCallParams;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.ui.dialog.LoadingDialog;
import app.ui.common.CommonDialog;
import app.network.api.InsuranceRepository;
import app.presenter.CallPhoneCallback;
import app.presenter.ClientInfoPresenter;

/**
 * 点击操作
 */
public class ClientInfoActionListener implements CommonDialog.TwoButtonListener {
    /**
     * 客户详情
     */
    private final ClientInfoActivity activity;


    public ClientInfoActionListener(ClientInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // The dialog reference is dropped once the dialog is dismissed.
        activity.callDialog.dismiss();
        activity.callDialog = null;
    }

    @Override
    public void onRightClick() {
        ClientInfoPresenter presenter = activity.presenter;
        // With no presenter the click does nothing, and no loading dialog appears.
        if (presenter != null) {
            String userId = activity.userId;
            LoadingDialog.showLoading(presenter.context, true);
            InsuranceRepository repository = InsuranceRepository.getInstance();
            CallPhoneCallback callback = new CallPhoneCallback(presenter, presenter.context);
            // The request carries this client's userId and the caller id taken from the
            // application instance.
            repository.getPublicApi()
                    .initiateAutoCall(RequestBodyUtils.createRequestBody(
                            new GetCallParams(userId, AppHelper.getToken(BaseApplication.getInstance()))))
                    .enqueue(callback);
        }
    }
}
