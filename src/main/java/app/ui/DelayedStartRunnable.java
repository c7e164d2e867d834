/*
 * Runnable that kills the app's processes through AppUtils when it runs.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import app.util3.AppUtils;

public final class DelayedStartRunnable implements Runnable {

    public final Context context;

    public DelayedStartRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // Throws ClassCastException unless the stored context is an Activity.
        AppUtils.killAppProcesses((Activity) this.context);
    }
}
