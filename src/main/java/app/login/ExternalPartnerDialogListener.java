/*
 * Handles the two buttons of a CommonDialog tied to ExternalPartnerBrokerMainActivity: both
 * buttons close the dialog, and the right button also opens the app's system settings screen.
 */
package app.login;

import com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity;

import app.ui.common.CommonDialog;
import app.ui.dialog.ViewUtils;

public class ExternalPartnerDialogListener implements CommonDialog.TwoButtonListener {
    public final ExternalPartnerBrokerMainActivity activity;
    public final CommonDialog dialog;

    public ExternalPartnerDialogListener(ExternalPartnerBrokerMainActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onLeftClick() {
        dialog.dismiss();
    }

    @Override
    public void onRightClick() {
        // The dialog is dismissed first, so it is already closed when settings open.
        dialog.dismiss();
        ViewUtils.openAppSettings(activity);
    }
}
