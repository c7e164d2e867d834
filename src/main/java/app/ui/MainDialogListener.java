/*
 * Two-button dialog handler for the main screen. The left button only closes the dialog; the right
 * button closes it and then opens the app's settings page through ViewUtils.
 */
package app.ui;

import com.fs.diyi.ui.MainActivity;

import app.ui.common.CommonDialog;
import app.ui.dialog.ViewUtils;

public class MainDialogListener implements CommonDialog.TwoButtonListener {

    public final MainActivity activity;
    public final CommonDialog dialog;

    public MainDialogListener(MainActivity activity, CommonDialog commonDialog) {
        this.activity = activity;
        this.dialog = commonDialog;
    }

    @Override
    public void onLeftClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onRightClick() {
        this.dialog.dismiss();
        ViewUtils.openAppSettings(this.activity);
    }
}
