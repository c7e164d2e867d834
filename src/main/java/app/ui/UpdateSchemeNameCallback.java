/*
 * Handles the rename-scheme response, dismissing loading in all cases. A true result sets
 * RESULT_OK and finishes the activity, so the caller receives the success result. A false one
 * shows a retry toast, and a failure shows the server's bizData text.
 */
package app.ui;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;

import com.fs.diyi.ui.UpdateTextActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class UpdateSchemeNameCallback extends CommonCallback<Boolean> {
    public final UpdateTextActivity activity;

    public UpdateSchemeNameCallback(UpdateTextActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg, String bizData) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(bizData, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Boolean data) {
        LoadingDialog.dismissLoading();
        if (data) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtils.showToast("更改失败，请重试！", Toast.LENGTH_SHORT);
        }
    }
}
