/*
 * Logs a click event for the client list screen, then starts MyClientActivity again in mode 5.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.MyClientActivity;

import app.base.AppHelper;

public final class MyClientAddClickListener implements View.OnClickListener {

    public final MyClientActivity activity;

    public MyClientAddClickListener(MyClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Tracking runs before navigation and sends no extra payload.
        AppHelper.trackClick(this.activity, "BYTAPP895960", this.activity.getClassName(), null, -1);
        MyClientActivity.start(this.activity, 5);
    }
}
