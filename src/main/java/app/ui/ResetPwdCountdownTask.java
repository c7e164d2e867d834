/*
 * Runs one tick of the verification code countdown. A positive second count is shown in tvPhone
 * through a formatted string. Zero or less sets verifyStep to 2 and shows the resend label.
 */
package app.ui;

import com.fs.diyi.R;
import com.fs.diyi.ui.ResetPwdActivity;

public final class ResetPwdCountdownTask implements Runnable {
    public final ResetPwdActivity activity;
    /**
     * Seconds remaining at this tick.
     */
    public final int second;

    @Override // java.lang.Runnable
    public final void run() {
        ResetPwdActivity activity = this.activity;
        if (second > 0) {
            activity.binding.tvPhone.setText(activity.getString(R.string.app_prompt_verification_code_time, second));
        } else {
            // Countdown finished: allow the code to be sent again
            activity.verifyStep = 2;
            activity.binding.tvPhone.setText(R.string.app_btn_resend_verification_code_reset_pwd);
        }
    }

    public ResetPwdCountdownTask(ResetPwdActivity resetPwdActivity, int i2) {
        this.activity = resetPwdActivity;
        this.second = i2;
    }
}
