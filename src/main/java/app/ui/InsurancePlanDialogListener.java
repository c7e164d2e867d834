/*
 * Two-button dialog handler on the insurance plan screen. The right button closes the dialog,
 * shows loading and requests deletion of the draft product identified by the plan's schemePcNo and
 * the activity's schemeUuid, with MakePlanCallback handling the reply. The left button closes the
 * dialog and clears the activity's reference to it.
 */
package app.ui;

import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.ui.MakeInsurancePlanActivity;

import app.ui.dialog.LoadingDialog;
import app.ui.common.CommonDialog;
import app.network.api.InsuranceRepository;

import java.util.Objects;

public class InsurancePlanDialogListener implements CommonDialog.TwoButtonListener {
    public final MakeInsurancePlanActivity activity;
    public final ProductInfoForMakePlan plan;

    public InsurancePlanDialogListener(MakeInsurancePlanActivity activity, ProductInfoForMakePlan plan) {
        this.activity = activity;
        this.plan = plan;
    }

    @Override
    public void onRightClick() {
        // Unlike onLeftClick, this path leaves the activity's dialog reference set.
        activity.dialog.dismiss();
        
        MakeInsurancePlanActivity act = activity;
        ProductInfoForMakePlan productInfo = plan;
        Objects.requireNonNull(act);
        LoadingDialog.showLoading(act, false);
        InsuranceRepository.getInstance()
                .getPublicApi()
                .deleteDraftProduct(productInfo.schemePcNo, act.schemeUuid)
                .enqueue(new MakePlanCallback(act, act));
    }

    @Override
    public void onLeftClick() {
        activity.dialog.dismiss();
        activity.dialog = null;
    }
}
