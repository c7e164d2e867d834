/*
 * Left title-bar button handler for password reset. It closes the screen only when the activity's
 * hideVerifyStep call returns true; on false the activity stays open.
 */
package app.ui;

import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public final class ResetPwdTitleListener implements CommonTitleBarView.OnLeftClickListener {

    public final ResetPwdActivity activity;

    public ResetPwdTitleListener(ResetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        ResetPwdActivity activity = this.activity;
        if (activity.hideVerifyStep()) {
            activity.finish();
        }

    }
}
