/*
 * Confirm listener for the health condition popup. The chosen members, as key-value pairs, go
 * straight to the family member management screen's showProtections.
 */
package app.ui;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

import app.data.KeyValue;
import app.priveria.popup.HealthConditionPopup;

import java.util.ArrayList;

public class FamilyMemberSelectListener implements HealthConditionPopup.ConfirmListener {

    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberSelectListener(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onConfirm(ArrayList<KeyValue> members) {
        activity.showProtections(members);
    }
}
