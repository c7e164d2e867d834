/*
 * Connects the health-condition popup's confirm action to the family member screen, handing the
 * confirmed key-value list straight to showHealthConditions unchanged.
 */
package app.ui;

import com.fs.diyi.ui.FamilyMemberInfoManageActivity;

import app.data.KeyValue;
import app.priveria.popup.HealthConditionPopup;

import java.util.ArrayList;

public class FamilyMemberListSelectListener implements HealthConditionPopup.ConfirmListener {
    public final FamilyMemberInfoManageActivity activity;

    public FamilyMemberListSelectListener(FamilyMemberInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(ArrayList<KeyValue> data) {
        activity.showHealthConditions(data);
    }
}
