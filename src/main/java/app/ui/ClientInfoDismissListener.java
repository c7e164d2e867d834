/*
 * Runs whenever the client-info dialog is dismissed, whatever closed it, and asks the owning
 * activity to recompute its right-hand text colour.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.ClientInfoManageActivity;

public class ClientInfoDismissListener implements DialogInterface.OnDismissListener {
    public final ClientInfoManageActivity activity;

    public ClientInfoDismissListener(ClientInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.updateRightTextColor();
    }
}
