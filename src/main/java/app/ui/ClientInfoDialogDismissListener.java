/*
 * Dialog button handler whose only effect is to close its own dialog; the activity passed to the
 * constructor is not stored.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.ClientInfoManageActivity;

public class ClientInfoDialogDismissListener implements DialogInterface.OnClickListener {
    public ClientInfoDialogDismissListener(ClientInfoManageActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
