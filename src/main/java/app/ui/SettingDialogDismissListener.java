/*
 * Single-button handler for the settings screen's log-off dialog; the button only dismisses that
 * dialog and leaves the activity's reference to it set.
 */
package app.ui;

import com.fs.diyi.ui.SettingActivity;

import app.ui.common.CommonDialog;

public class SettingDialogDismissListener implements CommonDialog.SingleButtonListener {
    public final SettingActivity activity;

    public SettingDialogDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick() {
        this.activity.logOffDialog.dismiss();
    }
}
