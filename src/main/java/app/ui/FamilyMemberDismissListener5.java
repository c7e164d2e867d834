/*
 * Recomputes the family member screen's save button whenever the dialog this listener is attached
 * to is dismissed, however it was closed.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

public class FamilyMemberDismissListener5 implements DialogInterface.OnDismissListener {
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberDismissListener5(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.updateSaveButton();
    }
}
