package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.mvvmui.entiy.ConfigProspectusNotificationBean;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.network.param.SaveProductInfo4PlanParams;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;

import app.base.model.FragmentPreLoadEvent;
import app.eventbus.RxBus;
import app.ui.dialog.LoadingDialog;

import java.util.ArrayList;

/**
 * Save button for the prospectus product config. If nothing changed it only finishes. Otherwise it
 * builds the params and hands them off through RxBus event 106 without sending a request here.
 */
public final class ProspectusSaveListener implements View.OnClickListener {
    public final ConfigProductForProspectusActivity activity;

    public ProspectusSaveListener(ConfigProductForProspectusActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.dataChanged) {
            LoadingDialog.showLoading(this.activity, false);
            SaveProductInfo4PlanParams param = new SaveProductInfo4PlanParams();
            param.setSchemeUuid(this.activity.schemeUuid);
            param.setFamilyMemberCode(this.activity.familyMemberCode);
            // update is true when an original product exists, meaning an existing entry is being
            // edited.
            param.update = this.activity.originalProduct != null;
            ArrayList<SaveProductInfo4PlanParams.SaveProductInfo> mainProductInfo
                    = new ArrayList<>();
            // The list is attached before it is filled; the same reference ends up holding exactly
            // one main product.
            param.setList(mainProductInfo);

            SaveProductInfo4PlanParams.SaveProductInfo product = new SaveProductInfo4PlanParams.SaveProductInfo();
            mainProductInfo.add(product);
            //主险
            product.setId(this.activity.plan.id);
            product.setPcId(this.activity.plan.pcId);
            product.setPbType(this.activity.plan.pbType);
            product.setPbName(this.activity.plan.pbName);
            product.setProductType(this.activity.plan.productType);
            product.setPaymentPeriod(this.activity.plan.paymentPeriod);
            product.setInsuranceDuration(this.activity.plan.insuranceDuration);
            product.setBasicInsuranceAmount(this.activity.plan.basicInsuranceAmount);
            product.setInsurancePlan(this.activity.plan.insurancePlan);
            // The annual premium is taken as typed from the input, while the sub annual premium
            // comes from the plan.
            product.setAnnualPremium(this.activity.binding.premiumInput.getText().toString());
            product.setRateType(this.activity.plan.rateType);
            product.setSubAnnualPremium(this.activity.plan.basicInsurePremium);

            // All four location fields are copied only when both the province name and the city
            // name are present; otherwise none are set.
            if (!TextUtils.isEmpty(this.activity.plan.insureProvinceName)
                    && !TextUtils.isEmpty(this.activity.plan.insureCityName)) {
                product.setInsureProvince(this.activity.plan.insureProvince);
                product.setInsureCity(this.activity.plan.insureCity);
                product.setInsureProvinceName(this.activity.plan.insureProvinceName);
                product.setInsureCityName(this.activity.plan.insureCityName);
            }


            //附加险处理
            ArrayList<SaveProductInfo4PlanParams.SaveAdditionProductInfo> additionProductInfos = new ArrayList<>();
            // The rider list is always set, and it is empty when no rider qualifies.
            product.setAdditionalRisk(additionProductInfos);
            if (this.activity.plan.additionalRisk != null) {
                for (ProductInfoForMakePlan.AdditionalRiskInfo risk : this.activity.plan.additionalRisk) {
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
                        info.setSubAnnualPremium(risk.basicInsurePremium);
                        additionProductInfos.add(info);
                    }
                }
            }
            LoadingDialog.dismissLoading();
            ConfigProspectusNotificationBean bean = new ConfigProspectusNotificationBean();
            bean.productDetail = this.activity.productConfig;
            bean.params = param;
            // isEdit comes from the intent and is separate from param.update, which depends on
            // originalProduct.
            bean.isEdit = this.activity.getIntent()
                    .getBooleanExtra("is_edit", false);
            FragmentPreLoadEvent event = new FragmentPreLoadEvent<>(106,
                    bean);
            // The event is posted before finish so a listener can still receive it.
            RxBus.getInstance().subject.onNext(event);
            this.activity.finish();
        } else {
            this.activity.finish();
        }

    }

}
