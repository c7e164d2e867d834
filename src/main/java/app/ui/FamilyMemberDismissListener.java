/*
 * Dismiss listener that asks the family member screen to update its save button each time the
 * dialog closes, whether by a button, the back key or a tap outside.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

public class FamilyMemberDismissListener implements DialogInterface.OnDismissListener {
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberDismissListener(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        FamilyMemberInfoManageActivity familyMemberInfoManageActivity = this.activity;
        familyMemberInfoManageActivity.updateSaveButton();
    }
}
