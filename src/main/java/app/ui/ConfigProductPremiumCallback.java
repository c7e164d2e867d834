/*
 * Callback for a premium calculation on the configuration screen that, unlike
 * ConfigPremiumCallback, never writes the premium input. Success applies the result through the
 * activity. Failure always dismisses the loading dialog, but only error code PD1003 is acted on
 * further. For that code it shows the message, blanks the basic insured amount of the item held in
 * pendingItemConfig, either on the plan itself or on the matching additional risk, and then
 * refreshes the adapter.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.config.InsuranceItemConfig;
import com.fs.diyi.network.bean.AdditionalInsuranceDetailInfo;
import com.fs.diyi.network.bean.AutoComputerPremiumResult;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ConfigProductPremiumCallback extends CommonCallback {
    public final ConfigProductForProspectusActivity activity;

    public ConfigProductPremiumCallback(ConfigProductForProspectusActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object obj) {
        AutoComputerPremiumResult result = (AutoComputerPremiumResult) obj;
        LoadingDialog.dismissLoading();
        ConfigProductForProspectusActivity.applyAutoPremiumResult(activity,result);
    }

    @Override
    public void onFailure(int code, String errCode, String message) {
        LoadingDialog.dismissLoading();
        // Any other error code only closes the loading dialog, with no toast.
        if ("PD1003".equals(errCode)) {
            ToastUtils.showToast(message, Toast.LENGTH_SHORT);
            InsuranceItemConfig config = activity.pendingItemConfig;
            if (config != null) {
                // A primary item with a special rate type clears the amount on the plan itself;
                // any other item is searched for among the plan's additional risks.
                if (config.isPrimary && config.isSpecialRateType()) {
                    activity.plan.basicInsuranceAmount = "";
                    activity.adapter.product = activity.plan;
                    activity.adapter.notifyDataSetChanged();
                } else {
                    boolean changed = false;
                    for (ProductInfoForMakePlan.AdditionalRiskInfo riskInfo : activity.plan.additionalRisk) {
                        AdditionalInsuranceDetailInfo detailInfo = activity.additionalDetailMap.get(riskInfo.pcId);
                        // A risk is cleared only if it has an entry in additionalDetailMap, the
                        // activity judges it a main risk, and its pcId equals the pending item's
                        // pcId. For example, with risks A and B and a pending pcId of B, only B's
                        // amount becomes empty.
                        if (detailInfo != null && activity.isMainRiskInfo(detailInfo)) {
                            if (activity.pendingItemConfig.pcId.equals(riskInfo.pcId)) {
                                riskInfo.basicInsuranceAmount = "";
                                changed = true;
                            }
                        }
                    }
                    // The adapter is given the plan and redrawn only if some amount was actually
                    // cleared.
                    if (changed) {
                        activity.adapter.product = activity.plan;
                        activity.adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
