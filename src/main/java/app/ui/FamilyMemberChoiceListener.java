/*
 * Applies a choice from a list dialog to the claims field of the family member screen. The chosen
 * label becomes the field's text, its matching value becomes the view's tag, and then the dialog
 * closes.
 */
package app.ui;

import android.content.DialogInterface;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

public class FamilyMemberChoiceListener implements DialogInterface.OnClickListener {
    public final FamilyMemberInfoManageActivity activity;
    /**
     * Parallel to values by index, so both arrays must cover every item position the dialog can
     * report.
     */
    public final String[] names;
    public final String[] values;

    public FamilyMemberChoiceListener(FamilyMemberInfoManageActivity activity, String[] names, String[] values) {
        this.activity = activity;
        this.names = names;
        this.values = values;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.binding.tvClaims.setText(names[which]);
        activity.binding.tvClaims.setTag(values[which]);
        dialog.dismiss();
    }
}
