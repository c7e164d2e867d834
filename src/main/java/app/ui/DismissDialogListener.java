/*
 * Dialog button handler that only dismisses the dialog it was clicked in; it does not keep the
 * activity passed to the constructor.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(FamilyMemberInfoManageActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
