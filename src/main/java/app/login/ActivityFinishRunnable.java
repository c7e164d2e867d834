/*
 * Running this casts the stored context to an Activity and hands it to AppUtils.killAppProcesses,
 * so the context passed in must be an Activity.
 */
package app.login;

import android.app.Activity;
import android.content.Context;

import app.util3.AppUtils;

public final class ActivityFinishRunnable implements Runnable {
    public final Context context;

    public ActivityFinishRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        AppUtils.killAppProcesses((Activity) context);
    }
}
