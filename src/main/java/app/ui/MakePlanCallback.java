/*
 * Handles the untyped CommonCallback result of removing a plan product. Both outcomes dismiss the
 * loading dialog first. A true result reloads the plan through loadPlanData, while a false result
 * or a request error shows a toast.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.ui.MakeInsurancePlanActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

/**
 * Result of removing a product from the member's plan draft; a removal reloads the plan.
 */
public class MakePlanCallback extends CommonCallback {
    public final MakeInsurancePlanActivity activity;

    public MakePlanCallback(MakeInsurancePlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        LoadingDialog.dismissLoading();
        // The payload is cast to Boolean and unboxed, and true means the product was removed.
        if ((Boolean) data) {
            activity.loadPlanData();
        } else {
            ToastUtils.showToast("删除失败，请重试", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
