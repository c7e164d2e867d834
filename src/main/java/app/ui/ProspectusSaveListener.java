/*
 * The save button of the product configuration screen. If nothing changed, it just closes the
 * screen. Otherwise it builds save params from the activity's plan, scheme, member and typed
 * premium. It publishes them on RxBus as event 106, together with the product config and the
 * is_edit flag, and then closes the screen. No request is sent here; subscribers to the event
 * receive the params. buildParams is static and produces one main-product entry carrying its
 * ticked riders.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.mvvmui.entiy.ConfigProspectusNotificationBean;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.network.param.SaveProductInfo4PlanParams;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;

import app.eventbus.RxBus;
import app.ui.dialog.LoadingDialog;
import app.ui2.ValueHolder;

import java.util.ArrayList;

public final class ProspectusSaveListener implements View.OnClickListener {
    public final ConfigProductForProspectusActivity activity;

    public ProspectusSaveListener(ConfigProductForProspectusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // When dataChanged is false, the screen closes without publishing anything.
        if (this.activity.dataChanged) {
            // The loading dialog is shown and then dismissed around a synchronous build, with no
            // network call in between.
            LoadingDialog.showLoading(this.activity, false);
            // update is true whenever the activity holds an original product. The premium is
            // passed exactly as typed, with no parsing or trimming.
            SaveProductInfo4PlanParams param = buildParams(this.activity.plan, this.activity.schemeUuid,
                    this.activity.familyMemberCode, this.activity.originalProduct != null,
                    this.activity.binding.premiumInput.getText().toString());
            LoadingDialog.dismissLoading();
            ConfigProspectusNotificationBean bean = new ConfigProspectusNotificationBean();
            bean.productDetail = this.activity.productConfig;
            bean.params = param;
            bean.isEdit = this.activity.getIntent()
                    .getBooleanExtra("is_edit", false);
            // Code 106 is the event id that subscribers match on. The bean carries the params, the
            // product config and whether the screen was opened for editing.
            ValueHolder event = new ValueHolder<>(106,
                    bean);
            // The event is published before finish, so subscribers receive it while this activity
            // still exists.
            RxBus.getInstance().subject.onNext(event);
            this.activity.finish();
        } else {
            this.activity.finish();
        }

    }

    /**
     * The params that save the plan's main product and its ticked riders to a scheme draft.
     */
    public static SaveProductInfo4PlanParams buildParams(ProductInfoForMakePlan plan, String schemeUuid,
            String familyMemberCode, boolean update, String annualPremium) {
        // The params always hold a list with exactly one main product. Riders hang off that
        // product, not off the list.
        SaveProductInfo4PlanParams param = new SaveProductInfo4PlanParams();
        param.setSchemeUuid(schemeUuid);
        param.setFamilyMemberCode(familyMemberCode);
        param.update = update;
        ArrayList<SaveProductInfo4PlanParams.SaveProductInfo> mainProductInfo
                = new ArrayList<>();
        param.setList(mainProductInfo);

        SaveProductInfo4PlanParams.SaveProductInfo product = new SaveProductInfo4PlanParams.SaveProductInfo();
        mainProductInfo.add(product);
        //主险
        product.setId(plan.id);
        product.setPcId(plan.pcId);
        product.setPbType(plan.pbType);
        product.setPbName(plan.pbName);
        product.setProductType(plan.productType);
        product.setPaymentPeriod(plan.paymentPeriod);
        product.setInsuranceDuration(plan.insuranceDuration);
        product.setBasicInsuranceAmount(plan.basicInsuranceAmount);
        product.setInsurancePlan(plan.insurancePlan);
        // The annual premium is the one typed, while the sub annual premium comes from the plan.
        product.setAnnualPremium(annualPremium);
        product.setRateType(plan.rateType);
        product.setSubAnnualPremium(plan.basicInsurePremium);

        // The province and city codes and names are copied only when both names are non-empty. A
        // blank name on either side sends no location at all.
        if (!TextUtils.isEmpty(plan.insureProvinceName)
                && !TextUtils.isEmpty(plan.insureCityName)) {
            product.setInsureProvince(plan.insureProvince);
            product.setInsureCity(plan.insureCity);
            product.setInsureProvinceName(plan.insureProvinceName);
            product.setInsureCityName(plan.insureCityName);
        }


        //附加险处理
        ArrayList<SaveProductInfo4PlanParams.SaveAdditionProductInfo> additionProductInfos = new ArrayList<>();
        // The rider list is attached even when empty, so a plan without riders sends an empty list
        // rather than none.
        product.setAdditionalRisk(additionProductInfos);
        if (plan.additionalRisk != null) {
            for (ProductInfoForMakePlan.AdditionalRiskInfo risk : plan.additionalRisk) {
                //过滤掉未勾选的附加险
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
                    // Riders carry their plan premium only as the sub annual premium. No typed
                    // annual premium and no location are set on them.
                    info.setSubAnnualPremium(risk.basicInsurePremium);
                    additionProductInfos.add(info);
                }
            }
        }
        return param;
    }
}
