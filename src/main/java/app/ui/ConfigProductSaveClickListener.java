package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.network.param.SaveProductInfo4PlanParams;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.lib_common.network.RequestBodyUtils;

import app.network.api.InsuranceRepository;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;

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
        ProductInfoForMakePlan plan = activity.plan;
        SaveProductInfo4PlanParams param = new SaveProductInfo4PlanParams();
        param.setSchemeUuid(activity.schemeUuid);
        param.setFamilyMemberCode(activity.familyMemberCode);
        // A product opened from the plan is updated rather than added.
        param.update = activity.productInfo != null;
        ArrayList<SaveProductInfo4PlanParams.SaveProductInfo> list = new ArrayList<>();
        param.setList(list);
        SaveProductInfo4PlanParams.SaveProductInfo product = new SaveProductInfo4PlanParams.SaveProductInfo();
        list.add(product);
        product.setId(plan.id);
        product.setPcId(plan.pcId);
        product.setPbType(plan.pbType);
        product.setPbName(plan.pbName);
        product.setProductType(plan.productType);
        product.setPaymentPeriod(plan.paymentPeriod);
        product.setInsuranceDuration(plan.insuranceDuration);
        product.setBasicInsuranceAmount(plan.basicInsuranceAmount);
        product.setInsurancePlan(plan.insurancePlan);
        product.setAnnualPremium(activity.binding.premiumInput.getText().toString());
        product.setRateType(plan.rateType);
        product.setSubAnnualPremium(plan.basicInsurePremium);
        if (!TextUtils.isEmpty(plan.insureProvinceName) && !TextUtils.isEmpty(plan.insureCityName)) {
            product.setInsureProvince(plan.insureProvince);
            product.setInsureCity(plan.insureCity);
            product.setInsureProvinceName(plan.insureProvinceName);
            product.setInsureCityName(plan.insureCityName);
        }
        ArrayList<SaveProductInfo4PlanParams.SaveAdditionProductInfo> risks = new ArrayList<>();
        product.setAdditionalRisk(risks);
        if (plan.additionalRisk != null) {
            for (ProductInfoForMakePlan.AdditionalRiskInfo risk : plan.additionalRisk) {
                // Riders that are not ticked are left out.
                if (risk.insuranceAddType == 1 || risk.switch4Android) {
                    SaveProductInfo4PlanParams.SaveAdditionProductInfo info = new SaveProductInfo4PlanParams.SaveAdditionProductInfo();
                    info.setId(risk.id);
                    info.setPcId(risk.pcId);
                    info.setPbType(risk.pbType);
                    info.setProductType(risk.productType);
                    info.setPbName(risk.pbName);
                    info.setPaymentPeriod(risk.paymentPeriod);
                    info.setInsuranceDuration(risk.insuranceDuration);
                    info.setBasicInsuranceAmount(risk.basicInsuranceAmount);
                    info.setInsurancePlan(risk.insurancePlan);
                    info.setRateType(risk.rateType);
                    info.setSubAnnualPremium(risk.basicInsurePremium);
                    risks.add(info);
                }
            }
        }
        LoadingDialog.showLoading(activity, false);
        InsuranceRepository.getInstance().getPublicApi().saveSchemeProductDraft(RequestBodyUtils.createRequestBody(param))
                .enqueue(new InsurancePlanSaveCallback(activity, activity));
    }
}
