/*
 * Dialog button handler that only dismisses the dialog; the activity given to the constructor is
 * not kept.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(FamilyMemberInfoManageActivity familyMemberInfoManageActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
