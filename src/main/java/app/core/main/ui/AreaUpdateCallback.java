/*
 * Handles the server's answer after saving a family plan's product areas. A true result reloads
 * the plan through the activity. A false result or a request failure closes the loading dialog and
 * shows a toast.
 */
package app.core.main.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.ui.PlanForFamilyActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * Result of saving the changed product areas of a family plan; a save reloads the plan.
 */
public class AreaUpdateCallback extends CommonCallback {
    public final PlanForFamilyActivity activity;

    public AreaUpdateCallback(PlanForFamilyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        // The data is the save result as a Boolean; on true the loading dialog is not closed here,
        // since loadPlan carries on the work.
        if ((Boolean) data) {
            activity.loadPlan();
        } else {
            LoadingDialog.dismissLoading();
            ToastUtils.showToast("保存失败，请重试", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        // A request failure shows the server message, while a refused save shows the fixed retry
        // text.
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
