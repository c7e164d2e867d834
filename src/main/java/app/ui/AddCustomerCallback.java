/*
 * Handles the server reply to adding a customer from the client-info management screen. Both
 * outcomes hide the loading dialog first. A success always opens the client detail screen for the
 * returned user ids and closes the management screen. A failure shows the server's message
 * instead.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.AddCustomerData;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.ClientInfoManageActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class AddCustomerCallback extends CommonCallback<AddCustomerData> {
    public final ClientInfoManageActivity activity;

    public AddCustomerCallback(ClientInfoManageActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AddCustomerData data) {
        LoadingDialog.dismissLoading();
        // When addResult is false the person was not newly added, so the user sees a toast but
        // still continues to the detail screen.
        if (!data.addResult) {
            ToastUtils.showToast("ta已经是你的客户", Toast.LENGTH_SHORT);
        }
        ClientInfoActivity.start(activity, data.userId, data.fsUserId, 4);
        activity.finish();
    }

    @Override
    public void onFailure(int i, String s, String s1) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(s1, Toast.LENGTH_SHORT);
    }
}
