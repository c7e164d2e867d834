/*
 * Drives a resend countdown on a TextView once start() is called: each tick blocks clicks and
 * shows the whole seconds left, and the finish restores the retry label and clickability.
 */
package app.util3;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 重新获取计时
 */
public class VerifyCodeTimer extends CountDownTimer {

    public TextView textView;

    public VerifyCodeTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.textView = textView;
    }

    /**
     * 间隔时间回调
     */
    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Integer division truncates, so 59800 ms left shows "59s".
        textView.setText(millisUntilFinished / 1000 + "s");
    }

    /**
     * 计时结束
     */
    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }

}
