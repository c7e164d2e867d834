/*
 * Receives the automatic premium calculation for the plan configuration screen. Success closes the
 * loading dialog and passes the result to applyPremiumResult. On failure the dialog closes too,
 * but only error PD1003 gets further handling: its message is shown and the insured amount for the
 * current item config is cleared, so the list no longer shows that amount.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.AdditionalInsuranceDetailInfo;
import com.fs.diyi.network.bean.AutoComputerPremiumResult;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

import java.util.Iterator;

public class PremiumResultCallback extends CommonCallback {

    public final ConfigProductForInsurancePlanActivity activity;

    public PremiumResultCallback(ConfigProductForInsurancePlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        AutoComputerPremiumResult premiumResult = (AutoComputerPremiumResult) obj;
        LoadingDialog.dismissLoading();

        ConfigProductForInsurancePlanActivity.applyPremiumResult(this.activity, premiumResult);
    }

    @Override
    public void onFailure(int errorCode, String errorMsg, String errorMessage) {
        // Records whether any additional risk amount was cleared, so the list is redrawn only when
        // something changed.
        boolean updated = false;

        LoadingDialog.dismissLoading();
        // errorMsg carries the code compared here and errorMessage carries the text shown; any
        // other code ends silently.
        if ("PD1003".equals(errorMsg)) {
            ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);

            // With no current item config there is nothing to clear.
            if (this.activity.insuranceItemConfig != null) {
                // A primary special-rate item keeps its amount on the plan itself, so that amount
                // is cleared and the list is always redrawn.
                if (this.activity.insuranceItemConfig.isPrimary && this.activity.insuranceItemConfig.isSpecialRateType()) {
                    this.activity.plan.basicInsuranceAmount = "";
                    this.activity.adapter.product = this.activity.plan;
                    this.activity.adapter.notifyDataSetChanged();
                } else {
                    // Clear the amount of the matching auto-computed additional risk
                    Iterator it = this.activity.plan.additionalRisk.iterator();
                    while (it.hasNext()) {
                        ProductInfoForMakePlan.AdditionalRiskInfo riskInfo = (ProductInfoForMakePlan.AdditionalRiskInfo) it.next();
                        AdditionalInsuranceDetailInfo additionalInfo = (AdditionalInsuranceDetailInfo) this.activity.additionalInsuranceMap.get(riskInfo.pcId);
                        // A risk is cleared only when its detail is in the map, is auto computed
                        // and has the config's pcId; with config pcId X and auto-computed risks X
                        // and Y, only X is emptied.
                        if (additionalInfo != null && this.activity.isAutoComputed(additionalInfo) && this.activity.insuranceItemConfig.pcId.equals(riskInfo.pcId)) {
                            updated = true;
                            riskInfo.basicInsuranceAmount = "";
                        }
                    }

                    if (updated) {
                        this.activity.adapter.product = this.activity.plan;
                        this.activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
