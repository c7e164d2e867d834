/*
 * Handles the delete-plan dialog. The right button asks the view model to delete the scheme; the
 * left one dismisses the dialog and clears the activity's deletePlanDialog reference.
 */
package app.login;

import com.fs.diyi.mvvmui.ProductionPlanActivity;

import app.ui.common.CommonDialog;

public class PlanDialogCallback implements CommonDialog.TwoButtonListener {
    public final ProductionPlanActivity activity;

    @Override
    public void onRightClick() {
        activity.viewModel.deleteScheme();
    }

    @Override
    public void onLeftClick() {
        activity.deletePlanDialog.dismiss();
        activity.deletePlanDialog = null;
    }

    public PlanDialogCallback(ProductionPlanActivity activity) {
        this.activity = activity;
    }
}
