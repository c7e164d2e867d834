/*
 * Handles the send-verification-code response. A failed call or a false result re-enables the send
 * button and toasts the message. Success focuses the SMS input, shows "60s" and restarts the
 * activity's countdown task on its shared timer.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.GetVerificationCodeResult;
import com.fs.diyi.ui.UpdateUserInfoActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

import java.util.Timer;

public class VerificationCodeCallback2 extends CommonCallback {
    public final UpdateUserInfoActivity activity;

    public VerificationCodeCallback2(UpdateUserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String bizErrorCode, String errorMsg) {
        LoadingDialog.dismissLoading();
        activity.binding.sendCodeText.setEnabled(true);
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object obj) {
        GetVerificationCodeResult result = (GetVerificationCodeResult) obj;
        LoadingDialog.dismissLoading();
        if(result.result) {
            activity.binding.smsInput.requestFocus();
            activity.binding.sendCodeText.setText("60s");
            // The timer is created once, as a daemon timer, and reused for later sends. Any
            // earlier countdown task is cancelled first, so two tasks never tick together.
            if (activity.timer == null) {
                activity.timer = new Timer(true);
            }
            if (activity.timer != null && activity.timerTask != null) {
                activity.timerTask.cancel();
            }
            // The countdown resets to 60 before the new task is built, so the new task starts from
            // a full minute.
            activity.countdownSeconds = 60;
            activity.timerTask = new ActivityTimerTask(activity);
            if (activity.timer != null) {
                // The first tick comes one second after scheduling and repeats every second,
                // matching the 60 shown above.
                activity.timer.schedule(activity.timerTask, 1000, 1000);
            }
        } else {
            // A false result keeps the current countdown state, shows the server message and lets
            // the user request again.
            ToastUtils.showToast(result.message, Toast.LENGTH_SHORT);
            activity.binding.sendCodeText.setEnabled(true);
        }
    }
}
