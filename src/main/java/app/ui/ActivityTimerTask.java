/*
 * Each timer run posts message 1 to the activity's countdown handler, so the tick is handled on
 * that handler's thread, not the timer's.
 */
package app.ui;

import com.fs.diyi.ui.UpdateUserInfoActivity;

import java.util.TimerTask;

public class ActivityTimerTask extends TimerTask {

    public final UpdateUserInfoActivity activity;

    public ActivityTimerTask(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.countdownHandler.obtainMessage(1).sendToTarget();
    }
}
