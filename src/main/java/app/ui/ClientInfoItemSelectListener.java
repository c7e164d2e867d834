/*
 * Copies the tapped entry of a list dialog into the client phone field, then closes the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.ClientInfoManageActivity;

public class ClientInfoItemSelectListener implements DialogInterface.OnClickListener {
    public final ClientInfoManageActivity activity;
    public final String[] items;

    public ClientInfoItemSelectListener(ClientInfoManageActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The tapped position indexes the stored items array, so that array must line up row for
        // row with the dialog's list.
        activity.binding.tvClientPhone.setText(items[i]);
        dialogInterface.dismiss();
    }
}
