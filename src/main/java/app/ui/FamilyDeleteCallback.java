/*
 * Callback for deleting a family plan. A true result keeps loading visible and, one second later
 * through a Handler, FamilyDeleteFinishTask dismisses it and closes the activity. A false result
 * or a request failure dismisses loading and shows a toast.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.os.Handler;

import com.fs.diyi.ui.PlanForFamilyActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class FamilyDeleteCallback extends CommonCallback {
    public final PlanForFamilyActivity activity;

    public FamilyDeleteCallback(PlanForFamilyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        boolean result = (Boolean) obj;
        if (result) {
            // The loading dialog stays up during the 1000 ms delay; the posted task is what
            // dismisses it.
            new Handler().postDelayed(new FamilyDeleteFinishTask(this), 1000L);
        } else {
            LoadingDialog.dismissLoading();
            ToastUtils.showToast("删除失败，请重试", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int code, String errCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
