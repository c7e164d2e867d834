/*
 * Reads the form fields of ClientInfoManageActivity, shows the loading dialog and sends one save
 * request, chosen by activity.clientType. Each branch hands its response to a different callback
 * class, passing the activity as both owner and context.
 */
package app.ui;

import com.fs.diyi.network.param.AddCustomerParams;
import com.fs.diyi.network.param.EditCustomerParams;
import com.fs.diyi.network.param.EditVisitorParams;
import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.network.api.ApiService2;
import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;

/**
 * 保存客户信息: type 0 adds a customer, 1 updates a customer, 6 updates a visitor.
 */
public class ClientInfoSaveListener implements CommonTitleBarView.OnRightClickListener {
    public final ClientInfoManageActivity activity;

    public ClientInfoSaveListener(ClientInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        // The grey save text means a required field is still empty.
        if (!activity.isInfoComplete()) {
            return;
        }
        // Name, mobile, birthday and remark are trimmed before sending. Going by the code,
        // tvClientPhone holds the gender text and tvClientName holds the birthday.
        String name = activity.binding.etClientName.getText().toString().trim();
        String mobile = activity.binding.etClientPhone.getText().toString().trim();
        String genderName = activity.binding.tvClientPhone.getText().toString();
        // 男 maps to 1, 女 maps to 2, and any other text, including an empty one, maps to 0.
        int gender = "男".equals(genderName) ? 1 : "女".equals(genderName) ? 2 : 0;
        String birthday = activity.binding.tvClientName.getText().toString().trim();
        String remark = activity.binding.etClientRemark.getText().toString().trim();
        LoadingDialog.showLoading(activity, true);
        ApiService2 api = InsuranceRepository.getInstance().getPublicApi();
        // Any clientType other than 1 or 6 takes the add branch, not only 0.
        if (activity.clientType == 1) {
            api.updateCustomer(RequestBodyUtils.createRequestBody(new EditCustomerParams(name, mobile, birthday, remark, gender, activity.client.fsUserId)))
                    .enqueue(new ClientInfoSaveCallback(activity, activity));
        } else if (activity.clientType == 6) {
            // The visitor update sends no mobile and identifies the record by client.userId. The
            // customer update uses client.fsUserId instead.
            api.updateVisitor(RequestBodyUtils.createRequestBody(new EditVisitorParams(name, birthday, remark, gender, activity.client.userId)))
                    .enqueue(new ClientInfoSaveCallback2(activity, activity));
        } else {
            // Adding sends only the form values, with no client id.
            api.addCustomer(RequestBodyUtils.createRequestBody(new AddCustomerParams(name, mobile, birthday, remark, gender)))
                    .enqueue(new AddCustomerCallback(activity, activity));
        }
    }
}
