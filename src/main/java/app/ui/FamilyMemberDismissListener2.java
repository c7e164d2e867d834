/*
 * When the activity's popup window closes, this listener calls updateSaveButton so the save button
 * reflects any choices made in the popup.
 */
package app.ui;

import android.widget.PopupWindow;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

public class FamilyMemberDismissListener2 implements PopupWindow.OnDismissListener {
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberDismissListener2(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.updateSaveButton();
    }

}
