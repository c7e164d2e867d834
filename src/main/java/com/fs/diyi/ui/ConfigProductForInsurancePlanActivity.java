/*
 * Drives a screen where a user builds or edits one insurance product inside a plan: a main risk
 * plus additional risks, each with a payment period, insurance duration, plan option, insured
 * amount or premium. Opening with a saved product edits it, while opening without one shows a
 * product selector whose pick arrives as an event and starts a fresh plan. Each change passes
 * through loadProductConfig and queryAdditionalInsurance, which fetch the product config and
 * additional-risk details, then build or re-check the additional risks and may start an automatic
 * premium computation. The fields plan, productConfig and additionalInsuranceMap are the shared
 * state that the handlers read and the adapter renders.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fs.diyi.R;
import com.fs.diyi.config.InsuranceItemConfig;
import com.fs.diyi.network.bean.AdditionalInsuranceDetailInfo;
import com.fs.diyi.network.bean.AdditionalInsuranceListData;
import com.fs.diyi.network.bean.AutoComputerPremiumResult;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.network.bean.InsureAreaData;
import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.ProductConfigInfo;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.param.AutoComputerPremiumParams;
import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;
import com.fs.lib_common.network.CommonCallback;

import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.ui.common.CommonDialog;
import app.util2.TaggedValue;
import app.util3.ToastUtils;
import app.databinding.PremiumComputerBinding;
import app.network.api.InsuranceRepository;
import app.data.CodeRange;
import app.ui.ConfigProductClickListener;
import app.ui.ConfigProductSaveClickListener;
import app.ui.FamilyMembersLoadCallback;
import app.ui.InsuranceItemDialogListener;
import app.ui.PremiumResultCallback;
import app.ui.TitleBarBackListener2;
import app.ui.TrialCalcClickListener;
import app.ui.adapter.ConfigProductAdapter;
import app.team.callback.PlanOperationListener;
import app.insurance.dialog.ProductSelectorDialog;
import app.core.main.ui.dialog.picker.ChoiceDialog;
import app.data2.CollectionUtils;
import app.data2.DirectoryCache;
import app.data2.InsureAreaCache;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ConfigProductForInsurancePlanActivity extends BaseActivity implements PlanOperationListener {
    /**
     * Assigned 0 in the static initializer at the end of the class rather than at its declaration.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Product category code read from the launching intent; copied onto every additional risk that
     * buildAdditionalRisks creates and passed to the product selector.
     */
    public String pbType;
    /**
     * Config id fetched by loadProductConfig; set from the saved product's config in onCreate, or
     * from the product picked in the selector.
     */
    public String productId;
    public ConfigProductAdapter adapter;
    public CommonDialog exitDialog;
    /**
     * Used only when customerInfo is missing, to fetch the family member list before a premium can
     * be computed.
     */
    public String customerFsUserId;
    public String familyMemberCode;
    /**
     * Applicant data for premium computation; may be null, in which case refreshPremium loads
     * family members first or gives up.
     */
    public FamilyMembersInfoData customerInfo;
    /**
     * Insured person's data; queryAdditionalInsurance and buildAutoComputerPremiumParams
     * dereference it, so the intent must supply it before any product is loaded.
     */
    public FamilyMembersInfoData familyMemberInfo;
    public PremiumComputerBinding binding;
    /**
     * Option lists of the current main product; null until a config loads, and null again after a
     * failed load of a newly picked product, which disables both compute buttons.
     */
    public ProductConfigInfo productConfig;
    /**
     * Working copy that the adapter renders and the compute request reads; replaced by a new
     * object on every config load.
     */
    public ProductInfoForMakePlan plan;
    /**
     * Additional-risk details keyed by addPcId, refilled on every queryAdditionalInsurance
     * response; when a pcId is missing the per-risk option pickers show an error toast instead of
     * opening.
     */
    public Map<String, AdditionalInsuranceDetailInfo> additionalInsuranceMap;
    /**
     * True only while the first load of a saved product is in flight; the first
     * additional-insurance response clears it and skips the automatic premium computation so the
     * saved values are shown as they are.
     */
    public boolean isEditMode;
    /**
     * Set by any edit (premium text, option choice, area, risk toggle, new product); makes the
     * back press ask for confirmation.
     */
    public boolean hasUnsavedChanges;
    /**
     * False right after plan is rebuilt, true once buildAdditionalRisks has created the
     * additional-risk list; queryAdditionalInsurance uses it to choose between building that list
     * and re-checking it.
     */
    public boolean isPlanLoaded;
    public ChoiceDialog areaPicker;
    /**
     * Province list of the product whose area picker is open; its indexes line up with the
     * picker's columns.
     */
    public List<InsureAreaInfo> insureAreas;
    public ProductSelectorDialog productSelectFragment;
    /**
     * Saved product passed in by the intent, or null when creating a new one; its id and values
     * seed plan when the same config is reloaded.
     */
    public ProductInfoForMakePlan productInfo;
    /**
     * Last option change received, or the marker built in onAdditionalRiskChanged.
     */
    public InsuranceItemConfig insuranceItemConfig;
    public String schemeUuid;

    /**
     * Edit mode starts off; onCreate switches it on only when a saved product arrives.
     */
    public ConfigProductForInsurancePlanActivity() {
        this.isEditMode = false;
    }

    /**
     * Fetches the config for productId and rebuilds plan from it. With z true the plan starts from
     * the first option of each list, as for a newly picked product; with z false it copies the
     * saved productInfo values, keeping a field only where the config still offers it. Both paths
     * reset isPlanLoaded and end in queryAdditionalInsurance(true), which builds the additional
     * risks, so the loading dialog opened here is left for that query to close.
     */
    public final void loadProductConfig(final boolean z) {
        LoadingDialog.showLoading(this, false);
        InsuranceRepository.getInstance().getPublicApi().getProductConfigDetail(this.productId).enqueue(new CommonCallback(this) {
            @Override
            public void onSuccess(final Object o) {
                final ConfigProductForInsurancePlanActivity activity = ConfigProductForInsurancePlanActivity.this;
                activity.productConfig = (ProductConfigInfo) o;
                // The section is shown and the buttons refreshed before the plan is built, so the
                // compute buttons already follow the new config's trialUrl and isAutoRate.
                activity.setSectionVisible(true);
                activity.updateButtons();
                if (z) {
                    final ProductConfigInfo config = activity.productConfig;
                    activity.isPlanLoaded = false;
                    activity.plan = new ProductInfoForMakePlan();
                    activity.plan.pcId = config.pcId;
                    activity.plan.pbType = config.pbType;
                    activity.plan.pbName = config.pbName;
                    activity.plan.productType = config.productType;
                    activity.plan.promoteUrlType = config.promoteUrlType;
                    // Element 0 is taken without an emptiness check, so the config must offer at
                    // least one duration and one payment period.
                    activity.plan.insuranceDuration = config.insuranceDuration.get(0);
                    activity.plan.paymentPeriod = config.paymentPeriod.get(0);
                    if (!activity.isEmptyList(config.insurancePlan)) {
                        activity.plan.insurancePlan = config.insurancePlan.get(0);
                        activity.plan.isInsurancePlanExist = true;
                    }
                    activity.plan.rateType = config.rateType;
                    activity.plan.isBasicInsurePremiumExist = false;
                    activity.plan.isBasicInsuranceAmountExist = false;
                    // Special rate types default the basic premium; every other rate type defaults
                    // the insured amount, and the two flags record which one the adapter should
                    // show.
                    if (activity.plan.isSpecialRateType()) {
                        if (!activity.isEmptyList(config.basicInsurePremium)) {
                            activity.plan.basicInsurePremium = config.basicInsurePremium.get(0);
                            activity.plan.isBasicInsurePremiumExist = true;
                        }
                    } else if (!activity.isEmptyList(config.basicInsuranceAmount)) {
                        activity.plan.basicInsuranceAmount = config.basicInsuranceAmount.get(0);
                        activity.plan.isBasicInsuranceAmountExist = true;
                    }
                    activity.hasUnsavedChanges = true;
                    // Clearing the premium also runs the TextWatcher registered in onCreate, which
                    // sets hasUnsavedChanges again and disables save because the text is now
                    // empty.
                    activity.binding.premiumInput.setText("");
                    activity.queryAdditionalInsurance(true);
                    return;
                }
                // Edit path: values come from the saved product, but whether each optional field
                // exists is decided by the freshly loaded config, so a field the config no longer
                // offers is nulled.
                final ProductInfoForMakePlan info = activity.productInfo;
                final ProductConfigInfo config = activity.productConfig;
                activity.isPlanLoaded = false;
                activity.plan = new ProductInfoForMakePlan();
                // Keeps the saved record's id so buildAutoComputerPremiumParams sends it with the
                // compute request.
                activity.plan.id = info.id;
                activity.plan.pcId = info.pcDetailDto.pcId;
                activity.plan.pbType = info.pbType;
                activity.plan.pbName = info.pbName;
                activity.plan.productType = info.productType;
                activity.plan.promoteUrlType = info.promoteUrlType;
                activity.plan.insureProvince = info.insureProvince;
                activity.plan.insureCity = info.insureCity;
                activity.plan.setSelectArea(info.insureProvinceName, info.insureCityName);
                activity.plan.insuranceDuration = info.insuranceDuration;
                activity.plan.paymentPeriod = info.paymentPeriod;
                activity.plan.rateType = config.rateType;
                activity.plan.isInsurancePlanExist = false;
                if (activity.isEmptyList(config.insurancePlan)) {
                    activity.plan.insurancePlan = null;
                } else {
                    activity.plan.insurancePlan = info.insurancePlan;
                    activity.plan.isInsurancePlanExist = true;
                }
                activity.plan.isBasicInsurePremiumExist = false;
                activity.plan.isBasicInsuranceAmountExist = false;
                if (activity.plan.isSpecialRateType()) {
                    if (!activity.isEmptyList(config.basicInsurePremium)) {
                        activity.plan.isBasicInsurePremiumExist = true;
                        // The saved record holds the premium as subAnnualPremium; it is moved into
                        // basicInsurePremium, the field the premium picker and the compute request
                        // use.
                        activity.plan.basicInsurePremium = info.subAnnualPremium;
                        activity.plan.basicInsuranceAmount = info.basicInsuranceAmount;
                    } else {
                        activity.plan.basicInsurePremium = null;
                        activity.plan.basicInsuranceAmount = null;
                    }
                } else if (activity.isEmptyList(config.basicInsuranceAmount)) {
                    activity.plan.basicInsuranceAmount = null;
                } else {
                    activity.plan.isBasicInsuranceAmountExist = true;
                    activity.plan.basicInsuranceAmount = info.basicInsuranceAmount;
                }
                activity.queryAdditionalInsurance(true);
            }

            @Override
            public void onFailure(final int errcode, final String errmsg, final String msg) {
                final ConfigProductForInsurancePlanActivity activity = ConfigProductForInsurancePlanActivity.this;
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                // Only a newly picked product resets the screen on failure; a failed reload of a
                // saved product leaves the current plan and section as they were.
                if (z) {
                    activity.productConfig = null;
                    activity.plan = null;
                    // The adapter gets null so the list empties, and updateButtons then disables
                    // both compute buttons because productConfig is now null.
                    activity.adapter.product = activity.plan;
                    activity.adapter.notifyDataSetChanged();
                    activity.updateButtons();
                    activity.setSectionVisible(false);
                    activity.binding.premiumInput.setText("");
                }
            }
        });
    }

    /**
     * Fetches the additional products available for the insured's birthday and the main risk's
     * pcId, amount, duration, plan and payment period, refills additionalInsuranceMap, then builds
     * or re-checks plan.additionalRisk. b is passed on to applyExistingAdditionalRisks: true lets
     * it replace values no longer offered, false only refreshes flags and derived values.
     * Afterwards it may start an automatic premium computation.
     */
    public final void queryAdditionalInsurance(final boolean b) {
        String basicInsuranceAmount;
        final InsuranceRepository instance = InsuranceRepository.getInstance();
        final String birthday = this.familyMemberInfo.birthday;
        final String pcId = this.plan.pcId;
        if (TextUtils.isEmpty(this.plan.basicInsuranceAmount)) {
            basicInsuranceAmount = "";
        } else {
            // The amount is sent as a whole number: "300000.0" becomes "300000" and "1500.9"
            // becomes "1500" because intValue truncates; a non-numeric amount throws
            // NumberFormatException before any request is made.
            basicInsuranceAmount = String.valueOf(Double.valueOf(this.plan.basicInsuranceAmount).intValue());
        }
        // Parameters are read from plan at call time, while the response is applied to whatever
        // plan holds when it arrives.
        instance.getAdditionalProductInfo(birthday, pcId, basicInsuranceAmount, this.plan.insuranceDuration, this.plan.insurancePlan, this.plan.paymentPeriod, new CommonCallback(this) {
            @Override
            public void onSuccess(final Object o) {
                final ArrayList list = (AdditionalInsuranceListData) o;
                final ConfigProductForInsurancePlanActivity activity = ConfigProductForInsurancePlanActivity.this;
                boolean needsCompute = false;
                // The map is cleared first so details from an earlier main-risk choice never
                // survive; for a repeated addPcId the later entry wins.
                activity.additionalInsuranceMap.clear();
                final Iterator<AdditionalInsuranceDetailInfo> iterator = ((ArrayList<AdditionalInsuranceDetailInfo>) list).iterator();
                while (iterator.hasNext()) {
                    final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = iterator.next();
                    // needsCompute turns true once any returned additional product has its amount
                    // tied to the main risk or a special rate type, and stays true.
                    if (!needsCompute) {
                        needsCompute = activity.isAutoComputed(additionalInsuranceDetailInfo);
                    }
                    activity.additionalInsuranceMap.put(additionalInsuranceDetailInfo.addPcId, additionalInsuranceDetailInfo);
                }
                // The first response after a rebuild creates the list; later responses keep the
                // user's list and only re-check it.
                if (activity.isPlanLoaded) {
                    ConfigProductForInsurancePlanActivity.applyExistingAdditionalRisks(activity, b);
                } else {
                    ConfigProductForInsurancePlanActivity.buildAdditionalRisks(activity);
                }
                // A special-rate main product needs a computed amount too, so it forces the
                // computation even when no additional product asks for one.
                if (needsCompute || activity.productConfig.isSpecialRateType()) {
                    needsCompute = true;
                }
                // A saved product's first load skips computation so stored amounts stay as saved;
                // clearing the flag lets every later change compute normally.
                if (activity.isEditMode) {
                    LoadingDialog.dismissLoading();
                    activity.isEditMode = false;
                } else if (needsCompute && !activity.isEditMode) {
                    // The loading dialog is not closed on this branch, and refreshPremium with b
                    // true does not close it directly either.
                    ConfigProductForInsurancePlanActivity.refreshPremium(activity, true);
                } else {
                    LoadingDialog.dismissLoading();
                }
            }

            @Override
            public void onFailure(final int errcode, final String errmsg, final String msg) {
                final ConfigProductForInsurancePlanActivity activity = ConfigProductForInsurancePlanActivity.this;
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                // With an empty map, buildAdditionalRisks falls back to the main config for every
                // risk, and applyExistingAdditionalRisks skips every risk so current values stay
                // untouched.
                activity.additionalInsuranceMap.clear();
                if (activity.isPlanLoaded) {
                    ConfigProductForInsurancePlanActivity.applyExistingAdditionalRisks(activity, false);
                } else {
                    ConfigProductForInsurancePlanActivity.buildAdditionalRisks(activity);
                }
            }
        });
    }

    /**
     * Opens a two-column province and city picker for one product. Areas come from
     * InsureAreaCache; on a miss it loads them and calls itself again on success, so the picker
     * opens only once areas for this product are cached, while a load failure shows a retry toast.
     * The chosen codes, names and positions are written into plan.
     */
    public final void showAreaPicker(final ProductInfo productInfo) {
        final ProductListData list = new ProductListData();
        list.add(productInfo);
        final String productId = productInfo.getProductId();
        this.insureAreas = InsureAreaCache.insureAreaMap.get(productId);
        if (this.insureAreas == null) {
            InsureAreaCache.loadInsureAreas(list, new InsureAreaCache.InsureAreaLoadListener() {
                @Override
                public void onFailure(final int errcode, final String errmsg, final String msg) {
                    ToastUtils.showToast("获取地区失败，请点击重试！", Toast.LENGTH_SHORT);
                }

                @Override
                public void onSuccess() {
                    ConfigProductForInsurancePlanActivity.this.showAreaPicker(productInfo);
                }
            });
            return;
        }
        // list3 holds province names and list2 a city-name list per province at the same index,
        // the linked-column shape passed to setPicker.
        final ArrayList<List> list2 = new ArrayList<List>();
        final ArrayList<String> list3 = new ArrayList<String>();
        for (int i = 0; i < this.insureAreas.size(); ++i) {
            final InsureAreaInfo insureAreaInfo = this.insureAreas.get(i);
            list3.add(insureAreaInfo.insureProvinceName);
            final List<InsureAreaInfo.CityListBean> list4 = insureAreaInfo.cityList;
            final ArrayList list5 = new ArrayList();
            for (int j = 0; j < list4.size(); ++j) {
                list5.add(list4.get(j).insureCityName);
            }
            list2.add(list5);
        }
        final ChoiceDialog.Builder builder = new ChoiceDialog.Builder(this, new ChoiceDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(final int insureProvincePosition, final int insureCityPosition, final int thirdPosition, final View view) {
                final ConfigProductForInsurancePlanActivity activity = ConfigProductForInsurancePlanActivity.this;
                // Guards against the area list being empty or cleared while the picker was open.
                if (CollectionUtils.isEmpty(activity.insureAreas)) {
                    return;
                }
                // Both positions come from columns built from this same insureAreas list, so they
                // address this province and one of its cities.
                final InsureAreaInfo insureAreaInfo = activity.insureAreas.get(insureProvincePosition);
                final InsureAreaInfo.CityListBean cityListBean = insureAreaInfo.cityList.get(insureCityPosition);
                // Picking an area counts as a change when none was set before, or when the
                // province or city name differs; picking the same pair again does not.
                if (TextUtils.isEmpty(activity.plan.insureProvinceName) || TextUtils.isEmpty(activity.plan.insureCityName)) {
                    activity.hasUnsavedChanges = true;
                }
                if (!TextUtils.isEmpty(activity.plan.insureProvinceName) && !TextUtils.isEmpty(activity.plan.insureCityName) && (!activity.plan.insureProvinceName.equals(insureAreaInfo.insureProvinceName) || !activity.plan.insureCityName.equals(cityListBean.insureCityName))) {
                    activity.hasUnsavedChanges = true;
                }
                // Positions are kept next to the codes so onProductRemoved can pass them back and
                // the picker can reopen at the same place.
                activity.plan.insureProvincePosition = insureProvincePosition;
                activity.plan.insureCityPosition = insureCityPosition;
                activity.plan.insureProvince = insureAreaInfo.insureProvince;
                activity.plan.insureCity = cityListBean.insureCity;
                activity.plan.setSelectArea(insureAreaInfo.insureProvinceName, cityListBean.insureCityName);
                activity.adapter.notifyDataSetChanged();
            }
        });
        builder.dividerColor = this.getResources().getColor(R.color.c_eeeeee);
        builder.dividerType = WheelView.DividerType.FILL;
        // -1 is the packed ARGB value with every bit set, which is opaque white.
        builder.backgroundColor = -1;
        builder.textColorCenter = this.getResources().getColor(R.color.c_333333);
        builder.gravity = Gravity.CENTER;
        builder.textSize = 14;
        builder.lineSpacing = 1.8f;
        builder.cancelColor = this.getResources().getColor(R.color.c_999999);
        builder.submitColor = this.getResources().getColor(R.color.c_7c75ff);
        builder.titleColor = this.getResources().getColor(R.color.c_333333);
        builder.titleSize = 18;
        builder.titleText = "地区";
        builder.cyclic = true;
        builder.overlayColor = this.getResources().getColor(R.color.transparent_60);
        (this.areaPicker = new ChoiceDialog(builder)).setPicker(list3, list2, null);
        // Preselects the product's current area only when both ids are present; findAreaPosition
        // returns the province and city indexes in second and third.
        if (!TextUtils.isEmpty(productInfo.insureCityId) && !TextUtils.isEmpty(productInfo.insureProvinceId)) {
            final CodeRange areaPosition = InsureAreaCache.findAreaPosition(productInfo.getProductId(), productInfo.insureProvinceId, productInfo.insureCityId);
            this.areaPicker.setSelection(areaPosition.second, areaPosition.third);
        }
        this.areaPicker.show();
    }

    /**
     * Creates plan.additionalRisk from scratch and marks the plan loaded. When a saved product
     * exists and its config matches the current main risk, each of its configured additional risks
     * is rebuilt, reusing the saved risk with the same pcId and otherwise taking defaults; for any
     * other product every configured additional risk gets defaults. Defaults come from
     * additionalInsuranceMap when the server returned details for that pcId, otherwise from the
     * main config entry.
     */
    public static void buildAdditionalRisks(final ConfigProductForInsurancePlanActivity activity) {
        activity.isPlanLoaded = true;
        activity.plan.additionalRisk = new ArrayList<ProductInfoForMakePlan.AdditionalRiskInfo>();
        // Comparing pcIds means that after the user picks a different product the saved additional
        // risks are not reused.
        if (activity.productInfo != null && activity.productInfo.pcDetailDto.pcId.equals(activity.plan.pcId)) {
            if (!activity.isEmptyList(activity.productInfo.pcDetailDto.additionalInsurance)) {
                final Iterator<ProductConfigInfo.AdditionalInsurance> iterator = activity.productInfo.pcDetailDto.additionalInsurance.iterator();
                while (iterator.hasNext()) {
                    final ProductConfigInfo.AdditionalInsurance additionalInsurance = iterator.next();
                    final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = activity.additionalInsuranceMap.get(additionalInsurance.pcId);
                    final ProductInfoForMakePlan.AdditionalRiskInfo plan = new ProductInfoForMakePlan.AdditionalRiskInfo();
                    plan.pcId = additionalInsurance.pcId;
                    plan.pbType = activity.pbType;
                    plan.productType = "1";
                    plan.insuranceAddType = additionalInsurance.insuranceAddType;
                    plan.rateType = additionalInsurance.rateType;
                    ProductInfoForMakePlan.AdditionalRiskInfo risk = null;
                    if (!activity.isEmptyList(activity.productInfo.additionalRisk)) {
                        final Iterator<ProductInfoForMakePlan.AdditionalRiskInfo> iterator2 = activity.productInfo.additionalRisk.iterator();
                        while (iterator2.hasNext()) {
                            final ProductInfoForMakePlan.AdditionalRiskInfo additionalRiskInfo = iterator2.next();
                            // The first saved risk with the same pcId is taken; later duplicates
                            // are ignored.
                            if (plan.pcId.equals(additionalRiskInfo.pcId)) {
                                risk = additionalRiskInfo;
                                break;
                            }
                        }
                    }
                    if (risk != null) {
                        plan.id = risk.id;
                        // A risk found in the saved plan starts switched on, which makes
                        // buildAutoComputerPremiumParams include it in the compute request.
                        plan.switch4Android = true;
                        plan.paymentPeriod = risk.paymentPeriod;
                        plan.insuranceDuration = risk.insuranceDuration;
                        plan.isInsurancePlanExist = false;
                        // The saved plan choice is kept only when the returned details still offer
                        // a plan list; without details it is dropped.
                        if (additionalInsuranceDetailInfo != null && !activity.isEmptyList(additionalInsuranceDetailInfo.insurancePlan)) {
                            plan.insurancePlan = risk.insurancePlan;
                            plan.isInsurancePlanExist = true;
                        } else {
                            plan.insurancePlan = null;
                        }
                        plan.isBasicInsurePremiumExist = false;
                        plan.isBasicInsuranceAmountExist = false;
                        if (plan.isSpecialRateType()) {
                            if (additionalInsuranceDetailInfo != null && !activity.isEmptyList(additionalInsuranceDetailInfo.basicInsurePremium)) {
                                plan.isBasicInsurePremiumExist = true;
                                plan.basicInsurePremium = risk.subAnnualPremium;
                                plan.basicInsuranceAmount = risk.basicInsuranceAmount;
                            } else {
                                plan.basicInsurePremium = null;
                                plan.basicInsuranceAmount = null;
                            }
                        } else if (additionalInsuranceDetailInfo == null || activity.isEmptyList(additionalInsuranceDetailInfo.basicInsuranceAmount)) {
                            plan.basicInsuranceAmount = null;
                        } else {
                            plan.basicInsuranceAmount = risk.basicInsuranceAmount;
                            plan.isBasicInsuranceAmountExist = true;
                        }
                    }
                    // Without server details the name comes from the config and, for a risk absent
                    // from the saved plan, each value defaults to the first config option.
                    if (additionalInsuranceDetailInfo == null) {
                        plan.pcId = additionalInsurance.pcId;
                        plan.pbName = additionalInsurance.pbName;
                        if (risk == null) {
                            plan.insuranceDuration = activity.resolveInsuranceDuration(additionalInsurance.addDurationStrategyType, null, additionalInsurance.insuranceDuration);
                            // This method has not assigned plan.paymentPeriod yet, so the result
                            // is the derived period, the main risk's period, or a value from the
                            // config's offered list.
                            plan.paymentPeriod = activity.resolvePaymentPeriod(additionalInsurance.addPaymentStrategyType, plan.insuranceDuration, plan.paymentPeriod, additionalInsurance.paymentPeriod);
                            plan.isInsurancePlanExist = false;
                            if (!activity.isEmptyList(additionalInsurance.insurancePlan)) {
                                plan.insurancePlan = additionalInsurance.insurancePlan.get(0);
                                plan.isInsurancePlanExist = true;
                            } else {
                                plan.insurancePlan = null;
                            }
                            plan.isBasicInsurePremiumExist = false;
                            plan.isBasicInsuranceAmountExist = false;
                            if (plan.isSpecialRateType()) {
                                if (!activity.isEmptyList(additionalInsurance.basicInsurePremium)) {
                                    plan.isBasicInsurePremiumExist = true;
                                    plan.basicInsurePremium = additionalInsurance.basicInsurePremium.get(0);
                                } else {
                                    plan.basicInsurePremium = null;
                                    plan.basicInsuranceAmount = null;
                                }
                            } else if (!activity.isEmptyList(additionalInsurance.basicInsuranceAmount)) {
                                plan.basicInsuranceAmount = additionalInsurance.basicInsuranceAmount.get(0);
                                plan.isBasicInsuranceAmountExist = true;
                            } else {
                                plan.basicInsuranceAmount = null;
                            }
                        }
                    } else {
                        // With details, the strategy types are copied too, so later re-checks
                        // through resolveInsuranceDuration and resolvePaymentPeriod follow the
                        // server's rules for this risk; a saved risk keeps its own values and
                        // skips the defaults below.
                        plan.pcId = additionalInsuranceDetailInfo.addPcId;
                        plan.pbName = additionalInsuranceDetailInfo.productShortName;
                        plan.addDurationStrategyType = additionalInsuranceDetailInfo.addDurationStrategyType;
                        plan.addPaymentStrategyType = additionalInsuranceDetailInfo.addPaymentStrategyType;
                        plan.addAmountStrategyType = additionalInsuranceDetailInfo.insureAmtType;
                        if (risk == null) {
                            plan.insuranceDuration = activity.resolveInsuranceDuration(plan.addDurationStrategyType, null, additionalInsuranceDetailInfo.insuranceDuration);
                            plan.paymentPeriod = activity.resolvePaymentPeriod(additionalInsuranceDetailInfo.addPaymentStrategyType, plan.insuranceDuration, plan.paymentPeriod, additionalInsuranceDetailInfo.paymentPeriod);
                            plan.isInsurancePlanExist = false;
                            if (!activity.isEmptyList(additionalInsuranceDetailInfo.insurancePlan)) {
                                plan.insurancePlan = additionalInsuranceDetailInfo.insurancePlan.get(0);
                                plan.isInsurancePlanExist = true;
                            } else {
                                plan.insurancePlan = null;
                            }
                            plan.isBasicInsurePremiumExist = false;
                            plan.isBasicInsuranceAmountExist = false;
                            if (plan.isSpecialRateType()) {
                                if (!activity.isEmptyList(additionalInsuranceDetailInfo.basicInsurePremium)) {
                                    plan.isBasicInsurePremiumExist = true;
                                    plan.basicInsurePremium = additionalInsuranceDetailInfo.basicInsurePremium.get(0);
                                } else {
                                    plan.basicInsurePremium = null;
                                    plan.basicInsuranceAmount = null;
                                }
                            } else if (!activity.isEmptyList(additionalInsuranceDetailInfo.basicInsuranceAmount)) {
                                plan.basicInsuranceAmount = additionalInsuranceDetailInfo.basicInsuranceAmount.get(0);
                                plan.isBasicInsuranceAmountExist = true;
                            } else {
                                plan.basicInsuranceAmount = null;
                            }
                        }
                    }
                    activity.plan.additionalRisk.add(plan);
                }
            }
        } else if (!activity.isEmptyList(activity.productConfig.additionalInsurance)) {
            for (final ProductConfigInfo.AdditionalInsurance additionalInsurance2 : activity.productConfig.additionalInsurance) {
                final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo2 = activity.additionalInsuranceMap.get(additionalInsurance2.pcId);
                final ProductInfoForMakePlan.AdditionalRiskInfo plan2 = new ProductInfoForMakePlan.AdditionalRiskInfo();
                plan2.pbType = activity.pbType;
                plan2.productType = "1";
                plan2.insuranceAddType = additionalInsurance2.insuranceAddType;
                if (additionalInsuranceDetailInfo2 == null) {
                    plan2.pcId = additionalInsurance2.pcId;
                    plan2.pbName = additionalInsurance2.pbName;
                    plan2.insuranceDuration = activity.resolveInsuranceDuration(additionalInsurance2.addDurationStrategyType, null, additionalInsurance2.insuranceDuration);
                    plan2.paymentPeriod = activity.resolvePaymentPeriod(additionalInsurance2.addPaymentStrategyType, plan2.insuranceDuration, plan2.paymentPeriod, additionalInsurance2.paymentPeriod);
                    plan2.isInsurancePlanExist = false;
                    if (!activity.isEmptyList(additionalInsurance2.insurancePlan)) {
                        plan2.insurancePlan = additionalInsurance2.insurancePlan.get(0);
                        plan2.isInsurancePlanExist = true;
                    }
                    plan2.rateType = additionalInsurance2.rateType;
                    plan2.isBasicInsurePremiumExist = false;
                    plan2.isBasicInsuranceAmountExist = false;
                    if (plan2.isSpecialRateType()) {
                        if (!activity.isEmptyList(additionalInsurance2.basicInsurePremium)) {
                            plan2.basicInsurePremium = additionalInsurance2.basicInsurePremium.get(0);
                            plan2.isBasicInsurePremiumExist = true;
                        } else {
                            plan2.basicInsurePremium = null;
                            plan2.basicInsuranceAmount = null;
                        }
                    } else if (!activity.isEmptyList(additionalInsurance2.basicInsuranceAmount)) {
                        plan2.basicInsuranceAmount = additionalInsurance2.basicInsuranceAmount.get(0);
                        plan2.isBasicInsuranceAmountExist = true;
                    } else {
                        plan2.basicInsuranceAmount = null;
                    }
                } else {
                    plan2.pcId = additionalInsuranceDetailInfo2.addPcId;
                    plan2.pbName = additionalInsuranceDetailInfo2.productShortName;
                    plan2.addDurationStrategyType = additionalInsuranceDetailInfo2.addDurationStrategyType;
                    plan2.addPaymentStrategyType = additionalInsuranceDetailInfo2.addPaymentStrategyType;
                    plan2.addAmountStrategyType = additionalInsuranceDetailInfo2.insureAmtType;
                    plan2.insuranceDuration = activity.resolveInsuranceDuration(plan2.addDurationStrategyType, null, additionalInsuranceDetailInfo2.insuranceDuration);
                    plan2.paymentPeriod = activity.resolvePaymentPeriod(additionalInsuranceDetailInfo2.addPaymentStrategyType, plan2.insuranceDuration, plan2.paymentPeriod, additionalInsuranceDetailInfo2.paymentPeriod);
                    plan2.isInsurancePlanExist = false;
                    if (!activity.isEmptyList(additionalInsuranceDetailInfo2.insurancePlan)) {
                        plan2.insurancePlan = additionalInsuranceDetailInfo2.insurancePlan.get(0);
                        plan2.isInsurancePlanExist = true;
                    }
                    plan2.rateType = additionalInsuranceDetailInfo2.rateType;
                    plan2.isBasicInsurePremiumExist = false;
                    plan2.isBasicInsuranceAmountExist = false;
                    if (plan2.isSpecialRateType()) {
                        if (!activity.isEmptyList(additionalInsuranceDetailInfo2.basicInsurePremium)) {
                            plan2.basicInsurePremium = additionalInsuranceDetailInfo2.basicInsurePremium.get(0);
                            plan2.isBasicInsurePremiumExist = true;
                        } else {
                            plan2.basicInsurePremium = null;
                            plan2.basicInsuranceAmount = null;
                        }
                    } else if (!activity.isEmptyList(additionalInsuranceDetailInfo2.basicInsuranceAmount)) {
                        plan2.basicInsuranceAmount = additionalInsuranceDetailInfo2.basicInsuranceAmount.get(0);
                        plan2.isBasicInsuranceAmountExist = true;
                    } else {
                        plan2.basicInsuranceAmount = null;
                    }
                }
                activity.plan.additionalRisk.add(plan2);
            }
        }
        // Auto compute is enabled from isAutoRate, the same rule updateButtons uses.
        activity.binding.autoComputeButton.setEnabled(activity.productConfig.isAutoRate);
        activity.adapter.product = activity.plan;
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Re-checks the user's existing additional risks against freshly returned details; risks
     * without details are left untouched. For the rest, strategy types are refreshed, duration and
     * payment period are re-resolved keeping current values that are still offered, and existence
     * flags are recomputed. With b true, a plan, premium or amount that the new lists no longer
     * contain is replaced by the first option; with b false those values stay as they are.
     */
    public static void applyExistingAdditionalRisks(final ConfigProductForInsurancePlanActivity activity, final boolean b) {
        final ArrayList<ProductInfoForMakePlan.AdditionalRiskInfo> additionalRisk = activity.plan.additionalRisk;
        if (additionalRisk != null) {
            for (final ProductInfoForMakePlan.AdditionalRiskInfo additionalRiskInfo : additionalRisk) {
                final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = activity.additionalInsuranceMap.get(additionalRiskInfo.pcId);
                if (additionalInsuranceDetailInfo == null) {
                    continue;
                }
                additionalRiskInfo.addDurationStrategyType = additionalInsuranceDetailInfo.addDurationStrategyType;
                additionalRiskInfo.addPaymentStrategyType = additionalInsuranceDetailInfo.addPaymentStrategyType;
                additionalRiskInfo.addAmountStrategyType = additionalInsuranceDetailInfo.insureAmtType;
                // Passing the current duration keeps it while still listed: strategy 0, current
                // "20" with offered ["10","20"] stays "20"; with ["10","15"] it becomes "10".
                additionalRiskInfo.insuranceDuration = activity.resolveInsuranceDuration(additionalRiskInfo.addDurationStrategyType, additionalRiskInfo.insuranceDuration, additionalInsuranceDetailInfo.insuranceDuration);
                // Payment is resolved after duration because strategy 1 derives it from the
                // duration just resolved.
                additionalRiskInfo.paymentPeriod = activity.resolvePaymentPeriod(additionalInsuranceDetailInfo.addPaymentStrategyType, additionalRiskInfo.insuranceDuration, additionalRiskInfo.paymentPeriod, additionalInsuranceDetailInfo.paymentPeriod);
                additionalRiskInfo.isInsurancePlanExist = false;
                if (b) {
                    if (activity.isEmptyList(additionalInsuranceDetailInfo.insurancePlan)) {
                        additionalRiskInfo.insurancePlan = null;
                    } else {
                        if (!additionalInsuranceDetailInfo.insurancePlan.contains(additionalRiskInfo.insurancePlan)) {
                            additionalRiskInfo.insurancePlan = additionalInsuranceDetailInfo.insurancePlan.get(0);
                        }
                        additionalRiskInfo.isInsurancePlanExist = true;
                    }
                }
                else if (!activity.isEmptyList(additionalInsuranceDetailInfo.insurancePlan)) {
                    additionalRiskInfo.isInsurancePlanExist = true;
                }
                additionalRiskInfo.rateType = additionalInsuranceDetailInfo.rateType;
                additionalRiskInfo.isBasicInsurePremiumExist = false;
                additionalRiskInfo.isBasicInsuranceAmountExist = false;
                if (additionalRiskInfo.isSpecialRateType()) {
                    // An empty premium list clears both premium and amount whatever b is.
                    if (activity.isEmptyList(additionalInsuranceDetailInfo.basicInsurePremium)) {
                        additionalRiskInfo.basicInsurePremium = null;
                        additionalRiskInfo.basicInsuranceAmount = null;
                    }
                    else {
                        if (b && !additionalInsuranceDetailInfo.basicInsurePremium.contains(additionalRiskInfo.basicInsurePremium)) {
                            additionalRiskInfo.basicInsurePremium = additionalInsuranceDetailInfo.basicInsurePremium.get(0);
                        }
                        additionalRiskInfo.isBasicInsurePremiumExist = true;
                    }
                }
                else if (!activity.isEmptyList(additionalInsuranceDetailInfo.basicInsuranceAmount)) {
                    if (b && !additionalInsuranceDetailInfo.basicInsuranceAmount.contains(additionalRiskInfo.basicInsuranceAmount)) {
                        additionalRiskInfo.basicInsuranceAmount = additionalInsuranceDetailInfo.basicInsuranceAmount.get(0);
                    }
                    additionalRiskInfo.isBasicInsuranceAmountExist = true;
                }
                else {
                    additionalRiskInfo.basicInsuranceAmount = null;
                }
            }
        }
        activity.adapter.product = activity.plan;
        activity.adapter.notifyDataSetChanged();
    }

    // Strategy 1 takes the first option, strategy 2 follows the main risk; otherwise the current value is kept while it is still offered.
    public final String resolveInsuranceDuration(final int n, final String s, final ArrayList<String> list) {
        // Strategy 1 with an empty list falls through to the last branch and returns null.
        if (n == 1 && !this.isEmptyList(list)) {
            return list.get(0);
        } else if (n == 2) {
            return this.plan.insuranceDuration;
        } else if (!this.isEmptyList(list)) {
            // Example: s "30" with list ["10","20"] gives "10"; s null also gives the first
            // option.
            if (s == null || !list.contains(s)) {
                String string = null;
                if (!this.isEmptyList(list)) {
                    string = list.get(0);
                }
                return string;
            }
            return s;
        }
        return null;
    }

    // Strategy 1 derives the payment period from the insurance duration, strategy 2 follows the main risk.
    public final String resolvePaymentPeriod(final int n, final String s, final String s2, final ArrayList<String> list) {
        // Strategy 1 ignores s2 and list and maps the duration code: "0" gives "9999", "1000"
        // gives "0", and any other code, such as "20", comes back unchanged.
        if (n == 1) {
            if ("0".equals(s)) {
                return "9999";
            } else if ("1000".equals(s)) {
                return "0";
            } else {
                return s;
            }
        } else if (n == 2) {
            // Copies the main risk's period whatever the additional risk offers.
            return this.plan.paymentPeriod;
        } else if (!this.isEmptyList(list)) {
            // Other strategies keep s2 while it is offered, else take the first option; a null or
            // empty list yields null.
            if (s2 == null || !list.contains(s2)) {
                if (!this.isEmptyList(list)) {
                    return list.get(0);
                }
            } else {
                return s2;
            }
        }
        return null;
    }

    /**
     * Shows the premium section (0, View.VISIBLE) or removes it from layout (8, View.GONE).
     */
    public final void setSectionVisible(final boolean b) {
        final View group = this.binding.premiumComputerGroup;
        int visibility;
        if (b) {
            visibility = 0;
        } else {
            visibility = 8;
        }
        group.setVisibility(visibility);
    }

    /**
     * Opens the product selector dialog fragment with the pb type, family member code and a new
     * InsureAreaData. A fragment still registered under the same tag is removed first so an older
     * selector does not stay behind the new one. onReceiveEventFromEventBus handles the
     * selector-dismiss event that carries the pick.
     */
    public final void showProductSelector() {
        final Fragment fragmentByTag = this.getSupportFragmentManager().findFragmentByTag("selectProduct");
        if (fragmentByTag != null) {
            this.getSupportFragmentManager().beginTransaction().remove(fragmentByTag).commit();
        }
        final String pbType = this.pbType;
        final String familyMemberCode = this.familyMemberCode;
        final InsureAreaData insureAreaData = new InsureAreaData(true);
        final ProductSelectorDialog productSelectFragment = new ProductSelectorDialog();
        final Bundle arguments = new Bundle();
        arguments.putString("pb_type", pbType);
        arguments.putString("family_member_code", familyMemberCode);
        arguments.putSerializable("area_info", insureAreaData);
        productSelectFragment.setArguments(arguments);
        this.productSelectFragment = productSelectFragment;
        productSelectFragment.show(this.getSupportFragmentManager(), "selectProduct");
    }

    /**
     * Null and empty count the same wherever option lists are checked.
     */
    public final boolean isEmptyList(final List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * True when the product is not a regular amount and uses amount type 3, or has a special rate
     * type; changing or toggling risks while such a product is present refetches details instead
     * of only redrawing.
     */
    public final boolean isAmountDriven(final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo) {
        return (!additionalInsuranceDetailInfo.asRegularAmount && additionalInsuranceDetailInfo.insureAmtType == 3) || additionalInsuranceDetailInfo.isSpecialRateType();
    }

    /**
     * True when the product is not a regular amount and its amount follows the main risk's amount
     * or premium (either flag 1), or it has a special rate type; such risks force an automatic
     * computation and receive the computed amount in applyPremiumResult.
     */
    public final boolean isAutoComputed(final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo) {
        return (!additionalInsuranceDetailInfo.asRegularAmount && (additionalInsuranceDetailInfo.insureAmtMainRisk == 1 || additionalInsuranceDetailInfo.insureAmtMainRiskPremium == 1)) || additionalInsuranceDetailInfo.isSpecialRateType();
    }

    /**
     * Manual compute needs a trialUrl and auto compute needs isAutoRate; with no config both stay
     * off.
     */
    public final void updateButtons() {
        if (this.productConfig == null) {
            this.binding.handleComputeButton.setEnabled(false);
            this.binding.autoComputeButton.setEnabled(false);
        } else {
            this.binding.handleComputeButton.setEnabled(!TextUtils.isEmpty(this.productConfig.trialUrl));
            this.binding.autoComputeButton.setEnabled(this.productConfig.isAutoRate);
        }
    }

    /**
     * The guard avoids a second dialog while one is showing. The left button confirms leaving and
     * finishes the activity; the right one only dismisses, and the next call builds a fresh dialog
     * because the old one is no longer showing.
     */
    public final void showExitConfirmDialog() {
        if (this.exitDialog == null || !this.exitDialog.isShowing()) {
            (this.exitDialog = new CommonDialog(this)).content = "返回将丢失当前已编辑的数据";
            this.exitDialog.leftText = "确定返回";
            this.exitDialog.rightText = "停留";
            this.exitDialog.title = getString(R.string.text_login_out_prompt);
            this.exitDialog.contentGravity = 1;
            this.exitDialog.twoListener = new CommonDialog.TwoButtonListener() {
                @Override
                public void onRightClick() {
                    ConfigProductForInsurancePlanActivity.this.exitDialog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    ConfigProductForInsurancePlanActivity.this.exitDialog.dismiss();
                    ConfigProductForInsurancePlanActivity.this.exitDialog = null;
                    ConfigProductForInsurancePlanActivity.this.finish();
                }
            };
            this.exitDialog.show();
        }
    }

    /**
     * Applies one picked option to the main risk (isPrimary) or to the additional risk whose pcId
     * matches. type picks the field: 0 payment period, 1 insurance duration, 2 plan, 3 insured
     * amount, 4 basic premium. A real change marks the screen dirty and clears the entered
     * premium; a main-risk change refetches additional details with coercion, an additional-risk
     * change refetches without coercion only when needed, otherwise it just redraws.
     */
    public final void onInsuranceItemConfigChanged(final InsuranceItemConfig itemConfig) {
        this.insuranceItemConfig = itemConfig;
        if (this.insuranceItemConfig == null) {
            return;
        }
        // Each of the five main-risk fields, once changed, triggers a full reload with b true.
        if (itemConfig.isPrimary) {
            int changed;
            if (itemConfig.type == 0) {
                if (itemConfig.content.equals(this.plan.paymentPeriod)) {
                    changed = 0;
                } else {
                    this.hasUnsavedChanges = true;
                    changed = 1;
                    this.plan.paymentPeriod = itemConfig.content;
                }
            } else if (itemConfig.type == 1) {
                if (itemConfig.content.equals(this.plan.insuranceDuration)) {
                    changed = 0;
                } else {
                    this.hasUnsavedChanges = true;
                    changed = 1;
                    this.plan.insuranceDuration = itemConfig.content;
                }
            } else if (itemConfig.type == 2) {
                if (itemConfig.content.equals(this.plan.insurancePlan)) {
                    changed = 0;
                } else {
                    this.hasUnsavedChanges = true;
                    changed = 1;
                    this.plan.insurancePlan = itemConfig.content;
                }
            } else if (itemConfig.type == 3) {
                if (itemConfig.content.equals(this.plan.basicInsuranceAmount)) {
                    changed = 0;
                } else {
                    this.hasUnsavedChanges = true;
                    changed = 1;
                    this.plan.basicInsuranceAmount = itemConfig.content;
                }
            } else if (itemConfig.type == 4) {
                // The comparison starts from the plan side, so an empty or null current premium
                // always counts as a change.
                if (!TextUtils.isEmpty((CharSequence)this.plan.basicInsurePremium) && this.plan.basicInsurePremium.equals(itemConfig.content)) {
                    changed = 0;
                } else {
                    this.hasUnsavedChanges = true;
                    changed = 1;
                    this.plan.basicInsurePremium = itemConfig.content;
                }
            } else {
                changed = 0;
            }
            if (changed != 0) {
                this.binding.premiumInput.setText("");
                LoadingDialog.showLoading(this, false);
                queryAdditionalInsurance(true);
            }
        } else {
            // b ends up true when any additional risk with details is amount driven; it is
            // computed for every risk before the pcId check skips the others.
            int changed = 0;
            int needsRefresh = 0;
            boolean b = false;
            for (final ProductInfoForMakePlan.AdditionalRiskInfo additionalRiskInfo : this.plan.additionalRisk) {
                final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = this.additionalInsuranceMap.get(additionalRiskInfo.pcId);
                if (additionalInsuranceDetailInfo != null && !b) {
                    b = this.isAmountDriven(additionalInsuranceDetailInfo);
                }
                if (additionalInsuranceDetailInfo == null || !additionalRiskInfo.pcId.equals(itemConfig.pcId)) {
                    continue;
                }
                if (itemConfig.type == 0 && !itemConfig.content.equals(additionalRiskInfo.paymentPeriod)) {
                    this.hasUnsavedChanges = true;
                    additionalRiskInfo.paymentPeriod = itemConfig.content;
                }
                else if (itemConfig.type == 1 && !itemConfig.content.equals(additionalRiskInfo.insuranceDuration)) {
                    this.hasUnsavedChanges = true;
                    additionalRiskInfo.insuranceDuration = itemConfig.content;
                    // Under payment strategy 1 the period is derived from the duration, so a new
                    // duration needs the refetch that runs resolvePaymentPeriod again.
                    needsRefresh = additionalRiskInfo.addPaymentStrategyType == 1 ? 1 : 0;
                }
                else if (itemConfig.type == 2 && !itemConfig.content.equals(additionalRiskInfo.insurancePlan)) {
                    this.hasUnsavedChanges = true;
                    additionalRiskInfo.insurancePlan = itemConfig.content;
                }
                else if (itemConfig.type == 3 && !itemConfig.content.equals(additionalRiskInfo.basicInsuranceAmount)) {
                    this.hasUnsavedChanges = true;
                    additionalRiskInfo.basicInsuranceAmount = itemConfig.content;
                }
                else {
                    // Unchanged values reach this point and are skipped, so changed stays 0 and
                    // nothing reloads.
                    if (itemConfig.type != 4 || itemConfig.content.equals(additionalRiskInfo.basicInsurePremium)) {
                        continue;
                    }
                    this.hasUnsavedChanges = true;
                    additionalRiskInfo.basicInsurePremium = itemConfig.content;
                }
                changed = 1;
            }
            if (changed != 0) {
                this.binding.premiumInput.setText("");
                // A plain redraw suffices when no amount depends on other values and no derived
                // period needs updating; otherwise the details reload without coercing the user's
                // choices.
                if (!b && needsRefresh == 0) {
                    this.adapter.product = this.plan;
                    this.adapter.notifyDataSetChanged();
                } else {
                    LoadingDialog.showLoading(this, false);
                    this.queryAdditionalInsurance(false);
                }
            }
        }
    }

    /**
     * While the selector is visible, back closes it, or leaves the screen when no config has ever
     * loaded since nothing would be behind it. Otherwise unsaved edits ask for confirmation first.
     */
    @Override
    public void onBackPressed() {
        if (this.productSelectFragment != null && this.productSelectFragment.isVisible()) {
            if (this.productConfig == null) {
                this.finish();
                return;
            }
            this.productSelectFragment.dismissAllowingStateLoss();
        } else if (this.hasUnsavedChanges) {
            this.showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the launch extras, wires the list, buttons and premium field, and starts in one of two
     * modes: without a saved product it opens the selector and hides the section, with one it
     * edits that product. An extra of the wrong type is ignored and its field stays null.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Intent intent = this.getIntent();
        this.pbType = intent.getStringExtra("pb_type");
        this.schemeUuid = intent.getStringExtra("scheme_uuid");
        this.customerFsUserId = intent.getStringExtra("customer_fs_user_id");
        this.familyMemberCode = intent.getStringExtra("family_member_code");
        final Serializable serializableExtra = intent.getSerializableExtra("product_info");
        if (serializableExtra instanceof ProductInfoForMakePlan) {
            this.productInfo = (ProductInfoForMakePlan)serializableExtra;
        }
        final Serializable serializableExtra2 = intent.getSerializableExtra("customer_info");
        if (serializableExtra2 instanceof FamilyMembersInfoData) {
            this.customerInfo = (FamilyMembersInfoData)serializableExtra2;
        }
        final Serializable serializableExtra3 = intent.getSerializableExtra("family_member_info");
        if (serializableExtra3 instanceof FamilyMembersInfoData) {
            this.familyMemberInfo = (FamilyMembersInfoData)serializableExtra3;
        }
        this.binding = (PremiumComputerBinding) DataBindingUtil.setContentView(this, R.layout.app_activity_config_product_for_insurance_plan);
        this.binding.productList.setLayoutManager(new LinearLayoutManager(this));
        // The last argument tells the adapter whether this is a new plan.
        this.adapter = new ConfigProductAdapter(this, this, this.productInfo == null);
        this.binding.productList.setAdapter(this.adapter);
        this.binding.titleBar.setLeftOnClickListener(new TitleBarBackListener2(this));
        this.binding.saveButton.setOnClickListener(new ConfigProductSaveClickListener(this));
        this.binding.autoComputeButton.setOnClickListener(new ConfigProductClickListener(this));
        this.binding.handleComputeButton.setOnClickListener(new TrialCalcClickListener(this));
        // An empty plan and map are created here so both are non-null before the first response
        // arrives.
        this.plan = new ProductInfoForMakePlan();
        this.additionalInsuranceMap = new HashMap<>();
        if (this.productInfo == null) {
            this.showProductSelector();
            this.setSectionVisible(false);
            this.isEditMode = false;
        } else {
            // Edit mode starts from the config embedded in the saved product, so productId is
            // known before the fetch.
            this.productConfig = this.productInfo.pcDetailDto;
            if (this.productConfig != null) {
                this.productId = this.productConfig.pcId;
            }
            this.setSectionVisible(true);
            this.isEditMode = true;
            // productInfo is non-null in this branch, so this always passes false and takes the
            // copy-from-saved path.
            this.loadProductConfig(this.productInfo == null);
            // Filled in before the TextWatcher below is attached, so showing the saved premium
            // does not count as an edit; save is enabled only when that premium is non-empty.
            this.binding.premiumInput.setText((CharSequence)this.productInfo.annualPremium);
            this.binding.saveButton.setEnabled(TextUtils.isEmpty((CharSequence)this.productInfo.annualPremium) ^ true);
        }
        // Every text change, including the setText("") calls elsewhere, marks the screen dirty and
        // enables save only for non-empty text.
        this.binding.premiumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                ConfigProductForInsurancePlanActivity.this.hasUnsavedChanges = true;
                ConfigProductForInsurancePlanActivity.this.binding.saveButton.setEnabled(editable.length() > 0);
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
            }
        });
        ViewUtils.setHintWithSize(this.binding.premiumInput, "请输入年缴保费", 14);
        this.updateButtons();
    }

    /**
     * Two events matter here: the selector's dismissal and an option change. A dismissal carrying
     * a product reloads its config as a new plan; a dismissal with no product while no config was
     * ever loaded leaves the screen.
     */
    @Override
    public void onReceiveEventFromEventBus(final TaggedValue taggedValue) {
        super.onReceiveEventFromEventBus(taggedValue);
        final int code = taggedValue.code;
        if (code != R.id.event_product_selector_for_config_product_dismiss) {
            if (code != R.id.event_insurance_item_config) {
                return;
            }
            this.onInsuranceItemConfigChanged((InsuranceItemConfig)taggedValue.value);
        } else if (taggedValue.value != null) {
            this.productId = ((ProductInfo)taggedValue.value).getProductId();
            // A picked product always builds its defaults in new-plan mode.
            this.loadProductConfig(true);
        } else if (this.productConfig == null) {
            this.finish();
        }
    }

    /**
     * Shows a list dialog for one option field. n picks the field and how each raw value is
     * displayed: 0 through the risk dictionary, 1 through the product dictionary, 3 through
     * formatWan, 2 and 4 as they are. The listener gets the raw list, so a tapped row maps back to
     * the code at the same index; b, s and s2 say whether the main risk or which additional pcId
     * is set, and its rate type.
     */
    public final void showOptionDialog(final int n, final boolean b, final String s, final String s2, final ArrayList<String> list) {
        final String[] array = new String[list.size()];
        String text = null;
        // The title is set inside the loop, so an empty list leaves it null and shows a dialog
        // without items.
        for (int i = 0; i < list.size(); ++i) {
            if (n == 0) {
                array[i] = DirectoryCache.getRiskDictValue(list.get(i));
                text = this.getString(R.string.app_text_payment_period);
            } else if (n == 1) {
                array[i] = DirectoryCache.getProductDictValue(list.get(i));
                text = this.getString(R.string.app_text_guarantee_period);
            } else if (n == 2) {
                array[i] = list.get(i);
                text = this.getString(R.string.app_text_guarantee_plan);
            } else if (n == 3) {
                array[i] = DirectoryCache.formatWan(list.get(i));
                text = this.getString(R.string.app_text_insure_amount);
            } else if (n == 4) {
                array[i] = list.get(i);
                text = this.getString(R.string.app_text_annual_premium);
            }
        }
        new AlertDialog.Builder(this, R.style.DiyiAlertDialogTheme)
            .setTitle(text)
            .setNegativeButton(this.getString(R.string.text_cancel), null)
            .setItems(array, new InsuranceItemDialogListener(this, n, b, s, list, s2))
            .create()
            .show();
    }

    /**
     * Opens the insurance-duration picker (n 1): the main config's options when b is true, else
     * the options for additional pcId s; missing details show an error toast instead.
     */
    @Override
    public void onAreaChanged(final boolean b, final String s, final String s2) {
        if (b) {
            this.showOptionDialog(1, true, s, this.productConfig.rateType, this.productConfig.insuranceDuration);
        } else if (this.additionalInsuranceMap.size() < 1 || this.additionalInsuranceMap.get(s) == null) {
            ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
        } else {
            final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = this.additionalInsuranceMap.get(s);
            final ArrayList<String> insuranceDuration = additionalInsuranceDetailInfo.insuranceDuration;
            // requireNonNull throws when the details carry no duration list, so the check below
            // only filters an empty one.
            Objects.requireNonNull(insuranceDuration);
            final ArrayList<String> list = insuranceDuration;
            if (!this.isEmptyList(list)) {
                this.showOptionDialog(1, false, s, additionalInsuranceDetailInfo.rateType, list);
            }
        }
    }

    /**
     * Opens the plan picker (n 2) for the main risk when b is true, else for additional pcId s,
     * with the same toast when its details are missing.
     */
    @Override
    public void onInsuranceToggled(final boolean b, final String s) {
        if (b) {
            this.showOptionDialog(2, true, s, this.productConfig.rateType, this.productConfig.insurancePlan);
        } else if (this.additionalInsuranceMap.size() < 1 || this.additionalInsuranceMap.get(s) == null) {
            ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
        } else {
            final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = this.additionalInsuranceMap.get(s);
            this.showOptionDialog(2, false, s, additionalInsuranceDetailInfo.rateType, additionalInsuranceDetailInfo.insurancePlan);
        }
    }

    /**
     * Opens the insured-amount picker (n 3); amounts are shown through formatWan but the raw
     * values go back to the listener.
     */
    @Override
    public void onCheckedChanged(final boolean b, final String s) {
        if (b) {
            this.showOptionDialog(3, true, s, this.productConfig.rateType, this.productConfig.basicInsuranceAmount);
        } else if (this.additionalInsuranceMap.size() < 1 || this.additionalInsuranceMap.get(s) == null) {
            ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
        } else {
            final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = this.additionalInsuranceMap.get(s);
            this.showOptionDialog(3, false, s, additionalInsuranceDetailInfo.rateType, additionalInsuranceDetailInfo.basicInsuranceAmount);
        }
    }

    /**
     * Opens the payment-period picker (n 0) for the main risk or additional pcId s; an empty
     * period list for an additional risk opens nothing.
     */
    @Override
    public void onFamilyChanged(final boolean b, final String s, final String s2) {
        if (b) {
            this.showOptionDialog(0, true, s, this.productConfig.rateType, this.productConfig.paymentPeriod);
        } else if (this.additionalInsuranceMap.size() < 1 || this.additionalInsuranceMap.get(s) == null) {
            ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
        } else {
            final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = this.additionalInsuranceMap.get(s);
            Objects.requireNonNull(additionalInsuranceDetailInfo);
            final ArrayList<String> paymentPeriod = additionalInsuranceDetailInfo.paymentPeriod;
            if (!this.isEmptyList(paymentPeriod)) {
                this.showOptionDialog(0, false, s, additionalInsuranceDetailInfo.rateType, paymentPeriod);
            }
        }
    }

    /**
     * Opens the premium picker (n 4), with the same main-risk and additional-risk split as the
     * other pickers.
     */
    @Override
    public void onSelectionChanged(final boolean b, final String s) {
        if(b) {
            this.showOptionDialog(4, true, s, productConfig.rateType, productConfig.basicInsurePremium);
        } else if(additionalInsuranceMap.size() >= 1 && additionalInsuranceMap.get(s) != null) {
            final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = (AdditionalInsuranceDetailInfo)additionalInsuranceMap.get(s);
            this.showOptionDialog(4, false, s, additionalInsuranceDetailInfo.rateType, additionalInsuranceDetailInfo.basicInsurePremium);
        } else {
            ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
        }
    }

    /**
     * Reacts to an additional risk being switched: the premium is cleared and the screen marked
     * dirty. The loop stops at the first risk whose details are amount driven; if one exists,
     * details are refetched without coercion so dependent amounts are recomputed.
     * insuranceItemConfig records the risk, and Integer.parseInt needs a numeric pbType.
     */
    @Override
    public void onAdditionalRiskChanged(final boolean b, final ProductInfoForMakePlan.AdditionalRiskInfo additionalRiskInfo) {
        this.hasUnsavedChanges = true;
        this.binding.premiumInput.setText("");
        final Iterator<ProductInfoForMakePlan.AdditionalRiskInfo> iterator = this.plan.additionalRisk.iterator();
        boolean b2 = false;
        while (iterator.hasNext()) {
            final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = this.additionalInsuranceMap.get(iterator.next().pcId);
            if (additionalInsuranceDetailInfo != null) {
                b2 = this.isAmountDriven(additionalInsuranceDetailInfo);
            }
            if (b2) {
                break;
            }
        }
        this.insuranceItemConfig = new InsuranceItemConfig(Integer.parseInt(additionalRiskInfo.pbType), false, additionalRiskInfo.pcId, null, additionalRiskInfo.rateType);
        if (b2) {
            LoadingDialog.showLoading(this, false);
            this.queryAdditionalInsurance(false);
        }
    }

    /**
     * Opens the area picker for product id s, carrying over the plan's current area names,
     * positions and codes when both names are set. The area cache is cleared before the one-item
     * list is processed and the picker is shown.
     */
    @Override
    public void onProductRemoved(final String s) {
        final ProductInfo productInfo = new ProductInfo();
        productInfo.setProductId(s);
        if (!TextUtils.isEmpty(this.plan.insureCityName) && !TextUtils.isEmpty(this.plan.insureProvinceName)) {
            productInfo.setSelectArea(this.plan.insureProvinceName, this.plan.insureCityName, this.plan.insureProvincePosition, this.plan.insureCityPosition, this.plan.insureProvince, this.plan.insureCity);
        }
        InsureAreaCache.clearCache();
        final ProductListData list = new ProductListData();
        list.add(productInfo);
        InsureAreaCache.collectSubstitutedIndexes(list, true);
        this.showAreaPicker(productInfo);
    }

    /**
     * Reopens the selector; the current plan stays in place until a new pick reloads it.
     */
    @Override
    public void onPlanCleared() {
        this.showProductSelector();
    }

    /**
     * Starts an automatic premium computation. Without applicant data no request can be built:
     * with b true it first fetches the customer's family members through
     * FamilyMembersLoadCallback, with b false it only closes the loading dialog. With applicant
     * data it sends buildAutoComputerPremiumParams, and PremiumResultCallback handles the reply.
     */
    public static void refreshPremium(final ConfigProductForInsurancePlanActivity activity, final boolean b) {
        if(activity.customerInfo == null) {
            if(!b) {
                LoadingDialog.dismissLoading();
            } else {
                InsuranceRepository.getInstance().getFamilyMembersList(activity.customerFsUserId, new FamilyMembersLoadCallback(activity, activity));
            }
        } else {
            InsuranceRepository.getInstance().computeAutoPremium(activity.buildAutoComputerPremiumParams(), new PremiumResultCallback(activity, activity));
        }
    }

    /**
     * Copies server-computed insured amounts back into plan: every auto-computed additional risk
     * takes the amount for its pcId, or null when the result has none, and a special-rate main
     * risk takes its amount when it differs. A null result or an empty premium map changes
     * nothing, and the list redraws only when something was written.
     */
    public static void applyPremiumResult(final ConfigProductForInsurancePlanActivity activity, final AutoComputerPremiumResult autoComputerPremiumResult) {
        if(autoComputerPremiumResult == null || autoComputerPremiumResult.premiumDetail == null) {
            return;
        }
        final Map<String, AutoComputerPremiumResult.PremiumDetailInfo> insurancePremiumMap = autoComputerPremiumResult.getInsurancePremiumMap();
        if(insurancePremiumMap == null || insurancePremiumMap.size() < 1) {
            return;
        }
        boolean refreshNeeded = false;
        for(final ProductInfoForMakePlan.AdditionalRiskInfo additionalRiskInfo: activity.plan.additionalRisk) {
            final AdditionalInsuranceDetailInfo additionalInsuranceDetailInfo = activity.additionalInsuranceMap.get(additionalRiskInfo.pcId);
            if(additionalInsuranceDetailInfo != null && activity.isAutoComputed(additionalInsuranceDetailInfo)) {
                final AutoComputerPremiumResult.PremiumDetailInfo premiumDetailInfo = insurancePremiumMap.get(additionalRiskInfo.pcId);
                additionalRiskInfo.basicInsuranceAmount = ((premiumDetailInfo == null) ? null : premiumDetailInfo.basicInsuranceAmount);
                refreshNeeded = true;
            }
        }
        final AutoComputerPremiumResult.PremiumDetailInfo premiumDetailInfo2 = insurancePremiumMap.get(activity.plan.pcId);
        if((activity.productConfig != null && activity.productConfig.isSpecialRateType()) && premiumDetailInfo2 != null) {
            final String basicInsuranceAmount = premiumDetailInfo2.basicInsuranceAmount;
            String s;
            // Null and empty are compared as "": if the result has no amount and the plan holds
            // null, "" differs from null, so the result's value is written and the list redraws.
            if(TextUtils.isEmpty((CharSequence)basicInsuranceAmount)) {
                s = "";
            } else {
                s = basicInsuranceAmount;
            }
            if(!s.equals(activity.plan.basicInsuranceAmount)) {
                activity.plan.basicInsuranceAmount = premiumDetailInfo2.basicInsuranceAmount;
                refreshNeeded = true;
            }
        }
        if(refreshNeeded) {
            activity.adapter.product = activity.plan;
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Gathers the main risk, applicant, insured person and selected additional risks into one
     * compute request; customerInfo and familyMemberInfo must both be non-null. Premiums are sent
     * from basicInsurePremium for the main and each additional risk.
     */
    public final AutoComputerPremiumParams buildAutoComputerPremiumParams() {
        final AutoComputerPremiumParams params = new AutoComputerPremiumParams();
        params.id = this.plan.id;
        params.pcId = this.plan.pcId;
        params.applicantBirthday = this.customerInfo.birthday;
        params.applicantSex = this.customerInfo.sex;
        params.birthday = this.familyMemberInfo.birthday;
        params.sex = this.familyMemberInfo.sex;
        // socialInsurance becomes "1" when the comma-separated protectionType has an element
        // exactly "1": "2,1" gives "1", while "11" or null gives "0".
        params.socialInsurance = "0";
        final String protectionType = this.familyMemberInfo.protectionType;
        String[] split;
        if (protectionType == null) {
            split = null;
        } else {
            split = protectionType.split(",");
        }
        if (split != null) {
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals("1")) {
                    params.socialInsurance = "1";
                    break;
                }
            }
        }
        params.paymentPeriod = this.plan.paymentPeriod;
        params.insuranceDuration = this.plan.insuranceDuration;
        params.basicInsuranceAmount = this.plan.basicInsuranceAmount;
        params.insurancePlan = this.plan.insurancePlan;
        params.premium = this.plan.basicInsurePremium;
        // Additional risks go in only when insuranceAddType is 1 or switch4Android is set; addList
        // stays unset when the plan has no list.
        if (this.plan.additionalRisk != null) {
            params.addList = new ArrayList<>();
            for (final ProductInfoForMakePlan.AdditionalRiskInfo additionalRiskInfo : this.plan.additionalRisk) {
                if (additionalRiskInfo.insuranceAddType == 1 || additionalRiskInfo.switch4Android) {
                    final AutoComputerPremiumParams.AdditionalInsurance additionalInsurance = new AutoComputerPremiumParams.AdditionalInsurance();
                    additionalInsurance.id = additionalRiskInfo.id;
                    additionalInsurance.pcId = additionalRiskInfo.pcId;
                    additionalInsurance.paymentPeriod = additionalRiskInfo.paymentPeriod;
                    additionalInsurance.insuranceDuration = additionalRiskInfo.insuranceDuration;
                    additionalInsurance.basicInsuranceAmount = additionalRiskInfo.basicInsuranceAmount;
                    additionalInsurance.insurancePlan = additionalRiskInfo.insurancePlan;
                    additionalInsurance.premium = additionalRiskInfo.basicInsurePremium;
                    params.addList.add(additionalInsurance);
                }
            }
        }
        return params;
    }

    static {
        // The only assignment of DEFAULT_VALUE, run once when the class is loaded.
        DEFAULT_VALUE = 0;
    }
}
