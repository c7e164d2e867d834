/*
 * Popup dismiss listener that makes the family member management screen recheck its save button
 * each time the popup closes.
 */
package app.ui;

import android.widget.PopupWindow;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

public class FamilyMemberDismissListener3 implements PopupWindow.OnDismissListener {

    public final FamilyMemberInfoManageActivity activity;


    public FamilyMemberDismissListener3(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.updateSaveButton();
    }
}
