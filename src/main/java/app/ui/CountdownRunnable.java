/*
 * Drives a countdown on the password-reset screen by posting one UI task per second, each carrying
 * the remaining seconds.
 */
package app.ui;

import com.fs.diyi.ui.ResetPwdActivity;

import java.util.Objects;

public final class CountdownRunnable implements Runnable {
    public final ResetPwdActivity activity;

    public CountdownRunnable(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ResetPwdActivity self = activity;
        Objects.requireNonNull(self);
        // Counts from 60 down to 0, which gives 61 updates over about a minute. Because it sleeps
        // between updates, it must run off the UI thread. An interrupt is only printed and the
        // count goes on.
        for (int i = 60; i >= 0; i--) {
            int finalI = i;
            self.runOnUiThread(new ResetPwdCountdownTask(self, finalI));
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
