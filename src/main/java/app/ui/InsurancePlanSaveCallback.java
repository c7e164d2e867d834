/*
 * Receives the result of saving an insurance plan in ConfigProductForInsurancePlanActivity. The
 * shared loading dialog is dismissed first in both outcomes. On success the activity finishes. On
 * failure the server's error message appears as a short toast and the screen stays open.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class InsurancePlanSaveCallback extends CommonCallback<String> {
    public final ConfigProductForInsurancePlanActivity activity;

    public InsurancePlanSaveCallback(ConfigProductForInsurancePlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        LoadingDialog.dismissLoading();
        this.activity.finish();
    }

    @Override
    public void onFailure(int code, String errorType, String errorMsg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
    }
}
