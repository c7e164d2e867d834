/*
 * Select listener for the family member popup, holding the family plan activity it was created
 * with.
 */
package app.ui;

import com.fs.diyi.ui.PlanForFamilyActivity;

import app.priveria.popup.FamilyMemberPopup;

public class PlanFamilySelectListener implements FamilyMemberPopup.OnSelectListener {
    public final PlanForFamilyActivity activity;

    public PlanFamilySelectListener(PlanForFamilyActivity activity) {
        this.activity = activity;
    }
}
