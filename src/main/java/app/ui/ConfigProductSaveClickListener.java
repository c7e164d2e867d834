package app.ui;

import android.view.View;

import com.fs.diyi.network.param.SaveProductInfo4PlanParams;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;

/**
 * Save button of the plan product config. Unchanged, it only closes; otherwise the product and its
 * selected riders are saved to the member's plan draft.
 */
public final class ConfigProductSaveClickListener implements View.OnClickListener {
    public final ConfigProductForInsurancePlanActivity activity;

    public ConfigProductSaveClickListener(ConfigProductForInsurancePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!activity.hasUnsavedChanges) {
            activity.finish();
            return;
        }
        // A product opened from the plan is updated rather than added.
        SaveProductInfo4PlanParams param = ProspectusSaveListener.buildParams(activity.plan, activity.schemeUuid,
                activity.familyMemberCode, activity.productInfo != null, activity.binding.premiumInput.getText().toString());
        LoadingDialog.showLoading(activity, false);
        InsuranceRepository.getInstance().getPublicApi().saveSchemeProductDraft(RequestBodyUtils.createRequestBody(param))
                .enqueue(new InsurancePlanSaveCallback(activity, activity));
    }
}
