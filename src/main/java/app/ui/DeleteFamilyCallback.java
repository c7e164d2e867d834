/*
 * Network callback for deleting a family plan. A true result reloads the activity's plan, while a
 * false result or a failed request hides the loading dialog and shows a toast.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import com.fs.diyi.ui.PlanForFamilyActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class DeleteFamilyCallback extends CommonCallback {
    public final PlanForFamilyActivity activity;

    public DeleteFamilyCallback(PlanForFamilyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int bizErrorCode, String serverErrorCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object object) {
        Boolean result = (Boolean) object;
        // The response body is unboxed as a Boolean. On true this method does not dismiss the
        // loading dialog; it only calls loadPlan.
        if (result) {
            PlanForFamilyActivity activity = this.activity;
            activity.loadPlan();
        } else {
            LoadingDialog.dismissLoading();
            // The toast text says the delete failed and asks the user to retry.
            ToastUtils.showToast("删除失败，请重试", Toast.LENGTH_SHORT);
        }
    }
}
