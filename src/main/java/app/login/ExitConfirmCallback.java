/*
 * Handles the buttons of the leave-page dialog that PlanBackClickListener builds. The right "stay"
 * button only dismisses it. The left button dismisses it, clears the activity's reference to it
 * and finishes the activity.
 */
package app.login;

import com.fs.diyi.mvvmui.ProductionPlanActivity;

import app.ui.common.CommonDialog;

public class ExitConfirmCallback implements CommonDialog.TwoButtonListener {
    public final ProductionPlanActivity activity;

    public ExitConfirmCallback(final ProductionPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        activity.confirmDialog.dismiss();
    }

    @Override
    public void onLeftClick() {
        activity.confirmDialog.dismiss();
        activity.confirmDialog = null;
        activity.finish();
    }
}
