/*
 * Handles the request for a password reset verification code. Success and failure both close the
 * loading dialog. An accepted request moves the activity to step 1 and starts a countdown thread;
 * a rejected or failed request shows a message instead.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.GetVerificationCodeResult;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class VerificationCodeCallback extends CommonCallback {

    public final ResetPwdActivity activity;

    public VerificationCodeCallback(ResetPwdActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        GetVerificationCodeResult result = (GetVerificationCodeResult) obj;
        LoadingDialog.dismissLoading();

        if (result.result) {
            this.activity.verifyStep = 1;
            // Each accepted request creates and starts a new thread and replaces the stored
            // reference.
            this.activity.countdownThread = new Thread(new CountdownRunnable(this.activity));
            this.activity.countdownThread.start();
            return;
        }
        ToastUtils.showToast(result.message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, String errorMessage) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
    }
}
