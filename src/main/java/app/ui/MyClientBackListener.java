/*
 * Title bar back handler for the client list screen. It records a click event under the activity's
 * class name, then finishes the activity.
 */
package app.ui;

import com.fs.diyi.ui.MyClientActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.base.AppHelper;

public class MyClientBackListener implements CommonTitleBarView.OnLeftClickListener {

    public final MyClientActivity activity;

    public MyClientBackListener(MyClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {

        AppHelper.trackClick(activity, "BYTAPP166459",activity.getClassName(),null, -1);
        activity.finish();
    }
}
