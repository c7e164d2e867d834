/*
 * Lets the user configure one insurance product for a prospectus: a main plan plus its additional
 * risks, followed by an annual premium that is either typed in or computed. onCreate reads the
 * intent extras and then either opens the product selector or calls loadProductConfig.
 * loadProductConfig fetches the product config, builds `plan` and calls
 * requestAdditionalInsurance, which fills additionalDetailMap with rider details. On the first
 * response after a rebuild, buildAdditionalRisks creates plan.additionalRisk; on later responses,
 * refreshAdditionalRisks updates it. Both then repaint the adapter. Picker choices that arrive as
 * event_insurance_item_config events go to applyItemConfig, which edits `plan` and may re-request
 * rider data or an automatic premium computation. The static helpers take the activity as a
 * parameter and share its fields: plan, productConfig, additionalDetailMap, planLoaded,
 * initialLoad and dataChanged.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.ui.common.CommonDialog;
import app.util2.TaggedValue;
import app.util3.ToastUtils;
import app.network.api.InsuranceRepository;
import app.data.CodeRange;
import app.databinding.PremiumComputerBinding;
import app.ui.ConfigProductPremiumCallback;
import app.ui.ConfigProductSubmitClickListener;
import app.ui.ConfigProductTrialClickListener;
import app.ui.ConfigProspectusTitleListener;
import app.ui.FamilyMembersCallback2;
import app.ui.InsuranceItemClickListener;
import app.ui.ProspectusSaveListener;
import app.ui.adapter.ConfigProductAdapter;
import app.insurance.dialog.ProductSelectorDialog2;
import app.core.main.ui.dialog.picker.ChoiceDialog;
import app.team.callback.PlanOperationListener;
import app.data2.CollectionUtils;
import app.data2.DirectoryCache;
import app.data2.InsureAreaCache;

import com.fs.diyi.R;
import com.fs.diyi.config.InsuranceItemConfig;
import com.fs.diyi.network.bean.AdditionalInsuranceDetailInfo;
import com.fs.diyi.network.bean.AdditionalInsuranceListData;
import com.fs.diyi.network.bean.AutoComputerPremiumResult;
import com.fs.diyi.network.bean.BaseProductConfigInfo;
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
import com.fs.lib_common.network.bean.PlanAdditionalRiskBean;
import com.fs.lib_common.network.bean.PlanProductBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter is constructed with this activity passed twice, and the row callbacks overridden
 * below (onAreaChanged, onCheckedChanged and so on) arrive through PlanOperationListener. Going by
 * their bodies, several callback names do not match what they open, so read the body before
 * reusing one.
 */
public class ConfigProductForProspectusActivity extends BaseActivity
        implements PlanOperationListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * 投保人
     */
    public FamilyMembersInfoData applicantInfo;
    /**
     * 被保人
     */
    public FamilyMembersInfoData insuredInfo;
    /**
     * Read from the "pb_type" extra. It is copied onto every rider that buildAdditionalRisks
     * creates and is passed to the product selector as its "pb_type" argument.
     */
    public String pbType;
    public PlanProductBean planProductBean;
    /**
     * The saved plan being edited. It stays null when a new product is being configured. When the
     * extra is a PlanProductBean that is not for a new prospectus, onCreate builds this object
     * from that bean. Its pcDetailDto is overwritten by each edit-mode config load.
     */
    public ProductInfoForMakePlan originalProduct;
    /**
     * 选择的产品（以及配置的）
     */
    public ProductInfoForMakePlan plan;
    public String schemeUuid;
    /**
     * Only used when applicantInfo is missing: loadAutoPremium then fetches this user's family
     * members before a premium can be computed.
     */
    public String customerFsUserId;

    /**
     * Holds the areas for the product last passed to loadAreas. The assignment happens even when
     * the cache has no entry, and the picker callback reads this field again when a row is chosen.
     */
    public List<InsureAreaInfo> insureAreas;
    public ConfigProductAdapter adapter;
    /**
     * The pcId whose configuration loadProductConfig fetches. It is set from the create bean, from
     * the saved plan's config, or from the product picked in the selector.
     */
    public String productPcId;
    public ChoiceDialog<String> areaPicker;
    public String familyMemberCode;
    /**
     * Set by every edit path: a new plan, area, option or rider switch changes, and premium text
     * changes after onCreate attaches its watcher. onBackPressed reads it to decide whether to ask
     * before leaving.
     */
    public boolean dataChanged;
    public PremiumComputerBinding binding;
    /**
     * 产品配置
     */
    public ProductConfigInfo productConfig;
    /**
     * Set to true only when onCreate opens a saved plan. The first successful rider response then
     * just dismisses the loading dialog and clears this flag, so opening a saved plan does not
     * trigger an automatic premium computation.
     */
    public boolean initialLoad = false;
    /**
     * Holds rider details keyed by addPcId from the latest rider response and is looked up by each
     * rider's pcId. Both the failure and success callbacks clear it first, so it never mixes data
     * from two requests.
     */
    public Map<String, AdditionalInsuranceDetailInfo> additionalDetailMap;
    public CommonDialog exitDialog;
    /**
     * The currently shown product selector. onBackPressed checks whether it is visible, and then
     * either dismisses it or finishes the screen.
     */
    public ProductSelectorDialog2 selectProductFragment;
    /**
     * Records the most recent InsuranceItemConfig. applyItemConfig stores it even when it is null,
     * and onAdditionalRiskChanged sets it when a rider switch flips.
     */
    public InsuranceItemConfig pendingItemConfig;
    /**
     * Starts false after every plan rebuild in loadProductConfig and becomes true inside
     * buildAdditionalRisks. Rider responses use it to choose between building the rider list from
     * scratch and refreshing the riders already in place.
     */
    public boolean planLoaded;

    /**
     * 构建推荐产品的附加险
     */
    public static void buildAdditionalRisks(ConfigProductForProspectusActivity activity) {
        // Rebuilds plan.additionalRisk from nothing. Setting planLoaded first sends every later
        // rider response to refreshAdditionalRisks. If plan.pcId matches the saved product's
        // config pcId, riders come from that config and saved choices are kept where a saved rider
        // with the same pcId exists. Otherwise riders come from productConfig with default
        // choices. In both branches, detail from additionalDetailMap takes precedence over the
        // config item's own lists.
        activity.planLoaded = true;
        //构造附加险
        activity.plan.additionalRisk = new ArrayList<>();
        // Example: editing a saved plan without changing its product makes both pcIds equal, so
        // the first branch runs. In edit mode loadProductConfig has already replaced
        // originalProduct.pcDetailDto with the freshly loaded config, so the rider list here is
        // the current one. Picking a different product makes the pcIds differ, and the else branch
        // runs instead.
        if (activity.originalProduct != null && activity.originalProduct.pcDetailDto.pcId.equals(activity.plan.pcId)) {
            if (activity.isNullOrEmpty(activity.originalProduct.pcDetailDto.additionalInsurance)) {
                //空的
            } else {
                // Each config item produces exactly one rider, appended at the end of the loop
                // body, so the rider order follows the config order.
                for (ProductConfigInfo.AdditionalInsurance item : activity.originalProduct.pcDetailDto.additionalInsurance) {
                    //下扎数据
                    AdditionalInsuranceDetailInfo additionalProductInfo =
                            activity.additionalDetailMap.get(item.pcId);
                    ProductInfoForMakePlan.AdditionalRiskInfo additionalRisk = new ProductInfoForMakePlan.AdditionalRiskInfo();
                    additionalRisk.pcId = item.pcId;
                    additionalRisk.pbType = activity.pbType;
                    additionalRisk.productType = "1";
                    additionalRisk.insuranceAddType = item.insuranceAddType;
                    //费率类型以原始配置为准
                    additionalRisk.rateType = item.rateType;

                    //原始设置好的附加险
                    ProductInfoForMakePlan.AdditionalRiskInfo originalAddRisk = null;
                    // A linear search for the saved rider with the same pcId. The first match
                    // wins, and no match leaves originalAddRisk null so that default values are
                    // filled in further down.
                    if (!activity.isNullOrEmpty(activity.originalProduct.additionalRisk)) {
                        for (ProductInfoForMakePlan.AdditionalRiskInfo originalAddRiskItem : activity.originalProduct.additionalRisk) {
                            if (additionalRisk.pcId.equals(originalAddRiskItem.pcId)) {
                                originalAddRisk = originalAddRiskItem;
                                break;
                            }
                        }
                    }
                    // A saved rider keeps its id and is switched on. It also keeps its saved
                    // payment period and duration. Its plan, premium and amount are copied only
                    // when the fresh detail still offers a non-empty list for that field;
                    // otherwise they are cleared to null. The saved value is copied without
                    // checking that the list contains it.
                    if (originalAddRisk != null) {
                        //原始附加险存在
                        additionalRisk.id = originalAddRisk.id;
                        // switch4Android being true makes buildPremiumParams include this rider
                        // even when its insuranceAddType is not 1.
                        additionalRisk.switch4Android = true;

                        //初始化值
                        additionalRisk.paymentPeriod = originalAddRisk.paymentPeriod;
                        additionalRisk.insuranceDuration = originalAddRisk.insuranceDuration;
                        //险种
                        additionalRisk.isInsurancePlanExist = false;
                        if (additionalProductInfo != null && !activity.isNullOrEmpty(additionalProductInfo.insurancePlan)) {
                            //直接使用原始方案
                            additionalRisk.insurancePlan = originalAddRisk.insurancePlan;
                            additionalRisk.isInsurancePlanExist = true;
                        } else {
                            additionalRisk.insurancePlan = null;
                        }

                        additionalRisk.isBasicInsurePremiumExist = false;
                        additionalRisk.isBasicInsuranceAmountExist = false;
                        if (additionalRisk.isSpecialRateType()) {
                            //费率类型
                            if (additionalProductInfo != null && !activity.isNullOrEmpty(additionalProductInfo.basicInsurePremium)) {
                                //直接使用原始方案
                                additionalRisk.isBasicInsurePremiumExist = true;
                                // The premium comes from the saved subAnnualPremium, not from
                                // basicInsurePremium. For riders built from a PlanProductBean,
                                // onCreate fills both fields from the same value.
                                additionalRisk.basicInsurePremium = originalAddRisk.subAnnualPremium;
                                additionalRisk.basicInsuranceAmount = originalAddRisk.basicInsuranceAmount;
                            } else {
                                additionalRisk.basicInsurePremium = null;
                                additionalRisk.basicInsuranceAmount = null;
                            }
                        } else {
                            //保额
                            if (additionalProductInfo == null || activity.isNullOrEmpty(additionalProductInfo.basicInsuranceAmount)) {
                                additionalRisk.basicInsuranceAmount = null;
                            } else {
                                //直接使用原始方案
                                additionalRisk.basicInsuranceAmount = originalAddRisk.basicInsuranceAmount;
                                additionalRisk.isBasicInsuranceAmountExist = true;
                            }
                        }
                    }

                    // Without detail, the rider keeps the config item's pcId and name. Defaults
                    // are filled only when there is no saved rider. A saved rider in this case
                    // keeps just its id, periods and switch, because the block above nulled its
                    // plan and amounts for lack of detail.
                    if (additionalProductInfo == null) {
                        //还是设置原始值
                        additionalRisk.pcId = item.pcId;
                        additionalRisk.pbName = item.pbName;
                        if (originalAddRisk == null) {
                            //原始方案不存在
                            //保险期间
                            additionalRisk.insuranceDuration = activity.resolveDuration(item.addDurationStrategyType, null, item.insuranceDuration);
                            //缴费开端
                            additionalRisk.paymentPeriod = activity.resolvePaymentPeriod(item.addPaymentStrategyType, additionalRisk.insuranceDuration, additionalRisk.paymentPeriod, item.paymentPeriod);
                            //险种
                            additionalRisk.isInsurancePlanExist = false;
                            if (!activity.isNullOrEmpty(item.insurancePlan)) {
                                additionalRisk.insurancePlan = item.insurancePlan.get(0);
                                additionalRisk.isInsurancePlanExist = true;
                            } else {
                                additionalRisk.insurancePlan = null;
                            }
                            //更新基本参数
                            additionalRisk.isBasicInsurePremiumExist = false;
                            additionalRisk.isBasicInsuranceAmountExist = false;
                            if (additionalRisk.isSpecialRateType()) {
                                //费率类型
                                if (!activity.isNullOrEmpty(item.basicInsurePremium)) {
                                    additionalRisk.isBasicInsurePremiumExist = true;
                                    additionalRisk.basicInsurePremium = item.basicInsurePremium.get(0);
                                } else {
                                    additionalRisk.basicInsurePremium = null;
                                    additionalRisk.basicInsuranceAmount = null;
                                }
                            } else {
                                //保额
                                if (!activity.isNullOrEmpty(item.basicInsuranceAmount)) {
                                    additionalRisk.basicInsuranceAmount = item.basicInsuranceAmount.get(0);
                                    additionalRisk.isBasicInsuranceAmountExist = true;
                                } else {
                                    additionalRisk.basicInsuranceAmount = null;
                                }
                            }
                        }
                    } else {
                        //修改值
                        additionalRisk.pcId = additionalProductInfo.addPcId;
                        additionalRisk.pbName = additionalProductInfo.productShortName;

                        //保存下策略，便于修改对应参数
                        additionalRisk.addDurationStrategyType = additionalProductInfo.addDurationStrategyType;
                        additionalRisk.addPaymentStrategyType = additionalProductInfo.addPaymentStrategyType;
                        additionalRisk.addAmountStrategyType = additionalProductInfo.insureAmtType;
                        // As in the branch without detail, defaults apply only to riders that were
                        // not saved. A saved rider keeps the values set in the block above, but
                        // now takes its pcId and name from the detail.
                        if (originalAddRisk == null) {
                            //原始方案不存在
                            //保险期间
                            additionalRisk.insuranceDuration = activity.resolveDuration(additionalProductInfo.addDurationStrategyType, null, additionalProductInfo.insuranceDuration);
                            //缴费开端
                            additionalRisk.paymentPeriod = activity.resolvePaymentPeriod(additionalProductInfo.addPaymentStrategyType, additionalRisk.insuranceDuration, additionalRisk.paymentPeriod, additionalProductInfo.paymentPeriod);
                            //险种
                            additionalRisk.isInsurancePlanExist = false;
                            if (!activity.isNullOrEmpty(additionalProductInfo.insurancePlan)) {
                                additionalRisk.insurancePlan = additionalProductInfo.insurancePlan.get(0);
                                additionalRisk.isInsurancePlanExist = true;
                            } else {
                                additionalRisk.insurancePlan = null;
                            }
                            //更新基本参数
                            additionalRisk.isBasicInsurePremiumExist = false;
                            additionalRisk.isBasicInsuranceAmountExist = false;
                            if (additionalRisk.isSpecialRateType()) {
                                //费率类型
                                if (!activity.isNullOrEmpty(additionalProductInfo.basicInsurePremium)) {
                                    additionalRisk.isBasicInsurePremiumExist = true;
                                    additionalRisk.basicInsurePremium = additionalProductInfo.basicInsurePremium.get(0);
                                } else {
                                    additionalRisk.basicInsurePremium = null;
                                    additionalRisk.basicInsuranceAmount = null;
                                }
                            } else {
                                //保额
                                if (!activity.isNullOrEmpty(additionalProductInfo.basicInsuranceAmount)) {
                                    additionalRisk.basicInsuranceAmount = additionalProductInfo.basicInsuranceAmount.get(0);
                                    additionalRisk.isBasicInsuranceAmountExist = true;
                                } else {
                                    additionalRisk.basicInsuranceAmount = null;
                                }
                            }
                        }
                    }
                    activity.plan.additionalRisk.add(additionalRisk);
                }
            }
        } else {
            //首次加载 或者 产品已经被替换
            if (activity.isNullOrEmpty(activity.productConfig.additionalInsurance)) {
                //空的
            } else {
                for (ProductConfigInfo.AdditionalInsurance item : activity.productConfig.additionalInsurance) {
                    //下扎数据
                    AdditionalInsuranceDetailInfo additionalProductInfo =
                            activity.additionalDetailMap.get(item.pcId);
                    ProductInfoForMakePlan.AdditionalRiskInfo additionalRisk = new ProductInfoForMakePlan.AdditionalRiskInfo();
                    additionalRisk.pbType = activity.pbType;
                    additionalRisk.productType = "1";
                    additionalRisk.insuranceAddType = item.insuranceAddType;
                    // Without detail, the config item's lists supply the defaults. With detail,
                    // the same steps run against the detail's lists instead.
                    if (additionalProductInfo == null) {
                        //还是设置原始值
                        additionalRisk.pcId = item.pcId;
                        additionalRisk.pbName = item.pbName;
                        //保险期间
                        additionalRisk.insuranceDuration = activity.resolveDuration(item.addDurationStrategyType, null, item.insuranceDuration);
                        //缴费开端
                        additionalRisk.paymentPeriod = activity.resolvePaymentPeriod(item.addPaymentStrategyType, additionalRisk.insuranceDuration, additionalRisk.paymentPeriod, item.paymentPeriod);
                        //险种
                        additionalRisk.isInsurancePlanExist = false;
                        if (!activity.isNullOrEmpty(item.insurancePlan)) {
                            additionalRisk.insurancePlan = item.insurancePlan.get(0);
                            additionalRisk.isInsurancePlanExist = true;
                        }
                        //费率类型以原始配置为准
                        additionalRisk.rateType = item.rateType;
                        //更新基本参数
                        additionalRisk.isBasicInsurePremiumExist = false;
                        additionalRisk.isBasicInsuranceAmountExist = false;
                        if (additionalRisk.isSpecialRateType()) {
                            //费率类型
                            if (!activity.isNullOrEmpty(item.basicInsurePremium)) {
                                additionalRisk.basicInsurePremium = item.basicInsurePremium.get(0);
                                additionalRisk.isBasicInsurePremiumExist = true;
                            } else {
                                additionalRisk.basicInsurePremium = null;
                                additionalRisk.basicInsuranceAmount = null;
                            }
                        } else {
                            //保额
                            if (!activity.isNullOrEmpty(item.basicInsuranceAmount)) {
                                additionalRisk.basicInsuranceAmount = item.basicInsuranceAmount.get(0);
                                additionalRisk.isBasicInsuranceAmountExist = true;
                            } else {
                                additionalRisk.basicInsuranceAmount = null;
                            }
                        }
                    } else {
                        //当前返回数据有值
                        //写入additionalProductInfo的值
                        additionalRisk.pcId = additionalProductInfo.addPcId;
                        additionalRisk.pbName = additionalProductInfo.productShortName;
                        //保存下策略，便于修改对应参数
                        additionalRisk.addDurationStrategyType = additionalProductInfo.addDurationStrategyType;
                        additionalRisk.addPaymentStrategyType = additionalProductInfo.addPaymentStrategyType;
                        additionalRisk.addAmountStrategyType = additionalProductInfo.insureAmtType;
                        //保险期间
                        additionalRisk.insuranceDuration = activity.resolveDuration(additionalProductInfo.addDurationStrategyType, null, additionalProductInfo.insuranceDuration);
                        //缴费开端
                        additionalRisk.paymentPeriod = activity.resolvePaymentPeriod(additionalProductInfo.addPaymentStrategyType, additionalRisk.insuranceDuration, additionalRisk.paymentPeriod, additionalProductInfo.paymentPeriod);
                        //险种
                        additionalRisk.isInsurancePlanExist = false;
                        if (!activity.isNullOrEmpty(additionalProductInfo.insurancePlan)) {
                            additionalRisk.insurancePlan = additionalProductInfo.insurancePlan.get(0);
                            additionalRisk.isInsurancePlanExist = true;
                        }
                        //费率类型
                        additionalRisk.rateType = additionalProductInfo.rateType;
                        //更新基本参数
                        additionalRisk.isBasicInsurePremiumExist = false;
                        additionalRisk.isBasicInsuranceAmountExist = false;
                        if (additionalRisk.isSpecialRateType()) {
                            //费率类型
                            if (!activity.isNullOrEmpty(additionalProductInfo.basicInsurePremium)) {
                                additionalRisk.basicInsurePremium = additionalProductInfo.basicInsurePremium.get(0);
                                additionalRisk.isBasicInsurePremiumExist = true;
                            } else {
                                additionalRisk.basicInsurePremium = null;
                                additionalRisk.basicInsuranceAmount = null;
                            }
                        } else {
                            //保额
                            if (!activity.isNullOrEmpty(additionalProductInfo.basicInsuranceAmount)) {
                                additionalRisk.basicInsuranceAmount = additionalProductInfo.basicInsuranceAmount.get(0);
                                additionalRisk.isBasicInsuranceAmountExist = true;
                            } else {
                                additionalRisk.basicInsuranceAmount = null;
                            }
                        }
                    }
                    activity.plan.additionalRisk.add(additionalRisk);
                }
            }
        }

        //自动费率计算按钮
        activity.binding.autoComputeButton.setEnabled(activity.productConfig.isAutoRate);

        // The adapter is pointed at `plan` again because loadProductConfig may have replaced the
        // plan object since the adapter last saw it.
        activity.adapter.product = activity.plan;
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Starts an automatic premium computation. buildPremiumParams needs applicantInfo, so when it
     * is missing the call either just dismisses the loading dialog (isAdditionalChanged false) or
     * first requests the customer's family members through FamilyMembersCallback2. With an
     * applicant present, the parameters go to computeAutoPremium and the reply goes to
     * ConfigProductPremiumCallback.
     */
    public static void loadAutoPremium(ConfigProductForProspectusActivity activity, boolean isAdditionalChanged) {
        if (activity.applicantInfo == null) {
            if (!isAdditionalChanged) {
                LoadingDialog.dismissLoading();
            } else {
                //获取投保人信息
                InsuranceRepository.getInstance().getFamilyMembersList(activity.customerFsUserId, new FamilyMembersCallback2(activity, activity));
            }
        } else {
            //计算保费
            InsuranceRepository.getInstance().computeAutoPremium(activity.buildPremiumParams(), new ConfigProductPremiumCallback(activity, activity));
        }
    }

    /**
     * Writes amounts from a computed premium back onto the plan. A null result, null premiumDetail
     * or empty premium map leaves everything unchanged. The adapter is repainted only when some
     * value was written.
     */
    public static void applyAutoPremiumResult(ConfigProductForProspectusActivity activity, AutoComputerPremiumResult result) {
        if (result == null || result.premiumDetail == null) return;

        Map<String, AutoComputerPremiumResult.PremiumDetailInfo> premiumInfoMap = result.getInsurancePremiumMap();
        if (premiumInfoMap == null || premiumInfoMap.size() < 1) return;

        boolean updateAdapter = false;
        for (ProductInfoForMakePlan.AdditionalRiskInfo item : activity.plan.additionalRisk) {
            AdditionalInsuranceDetailInfo addDetailRisk = activity.additionalDetailMap.get(item.pcId);
            // Only riders whose detail passes isMainRiskInfo take a computed amount. A rider with
            // no entry in the map has its amount cleared to null, and the flag is set either way.
            if (addDetailRisk != null && activity.isMainRiskInfo(addDetailRisk)) {
                //附加险才去更新保额
                AutoComputerPremiumResult.PremiumDetailInfo premiumDetailInfo = premiumInfoMap.get(item.pcId);
                item.basicInsuranceAmount = premiumDetailInfo == null ? null : premiumDetailInfo.basicInsuranceAmount;
                updateAdapter = true;
            }
        }

        // The main plan takes the computed amount only when its config is a special rate type and
        // the map has an entry for plan.pcId.
        AutoComputerPremiumResult.PremiumDetailInfo premiumDetailInfo = premiumInfoMap.get(activity.plan.pcId);
        if (activity.productConfig != null &&
                activity.productConfig.isSpecialRateType() &&
                premiumDetailInfo != null) {
            //费率
            if (!(TextUtils.isEmpty(premiumDetailInfo.basicInsuranceAmount) ? "" : premiumDetailInfo.basicInsuranceAmount).
                    equals(activity.plan.basicInsuranceAmount)) {
                updateAdapter = true;
                activity.plan.basicInsuranceAmount = premiumDetailInfo.basicInsuranceAmount;
            }
        }

        if (updateAdapter) {
            activity.adapter.product = activity.plan;
            activity.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Updates the existing riders in place with fresh detail, so ids and switches survive. Riders
     * without detail are left untouched. Duration and payment period are re-resolved with the
     * current value as the user choice. The plan, premium and amount are forced into the new
     * option lists only when isMainProductChanged is true. Example: amount options ["10","20"]
     * with current "30" become "10" when the flag is true, but stay "30" with the exist flag set
     * when it is false.
     */
    public static void refreshAdditionalRisks(ConfigProductForProspectusActivity activity, boolean isMainProductChanged) {
        //保险期间、缴费开端重置
        ArrayList<ProductInfoForMakePlan.AdditionalRiskInfo> additionalRisk = activity.plan.additionalRisk;
        if (additionalRisk != null) {
            for (ProductInfoForMakePlan.AdditionalRiskInfo item : additionalRisk) {
                //下扎数据
                AdditionalInsuranceDetailInfo additionalProductInfo =
                        activity.additionalDetailMap.get(item.pcId);
                if (additionalProductInfo == null) {
                    //返回数据为空，不做处理
                } else {
                    //写入additionalProductInfo的值
                    //保存下策略，便于修改对应参数
                    item.addDurationStrategyType = additionalProductInfo.addDurationStrategyType;
                    item.addPaymentStrategyType = additionalProductInfo.addPaymentStrategyType;
                    item.addAmountStrategyType = additionalProductInfo.insureAmtType;
                    //保险期间
                    item.insuranceDuration = activity.resolveDuration(additionalProductInfo.addDurationStrategyType, item.insuranceDuration, additionalProductInfo.insuranceDuration);
                    //缴费开端
                    item.paymentPeriod = activity.resolvePaymentPeriod(additionalProductInfo.addPaymentStrategyType, item.insuranceDuration, item.paymentPeriod, additionalProductInfo.paymentPeriod);

                    //险种
                    item.isInsurancePlanExist = false;
                    // When the main product has not changed, the current plan is kept even if it
                    // is no longer offered. Only the exist flag follows whether the detail lists
                    // any plans.
                    if (isMainProductChanged) {
                        if (activity.isNullOrEmpty(additionalProductInfo.insurancePlan)) {
                            item.insurancePlan = null;
                        } else {
                            if (!additionalProductInfo.insurancePlan.contains(item.insurancePlan)) {
                                item.insurancePlan = additionalProductInfo.insurancePlan.get(0);
                            }
                            item.isInsurancePlanExist = true;
                        }
                    } else if (!activity.isNullOrEmpty(additionalProductInfo.insurancePlan)) {
                        item.isInsurancePlanExist = true;
                    }
                    //费率类型
                    item.rateType = additionalProductInfo.rateType;
                    //更新基本参数
                    item.isBasicInsurePremiumExist = false;
                    item.isBasicInsuranceAmountExist = false;
                    if (item.isSpecialRateType()) {
                        //费率类型
                        if (!activity.isNullOrEmpty(additionalProductInfo.basicInsurePremium)) {
                            if (isMainProductChanged && !additionalProductInfo.basicInsurePremium.contains(item.basicInsurePremium)) {
                                item.basicInsurePremium = additionalProductInfo.basicInsurePremium.get(0);
                            }
                            item.isBasicInsurePremiumExist = true;
                        } else {
                            // For a special rate type with no premium options, both premium and
                            // amount are cleared, whatever isMainProductChanged is.
                            item.basicInsurePremium = null;
                            item.basicInsuranceAmount = null;
                        }
                    } else {
                        //保额
                        if (!activity.isNullOrEmpty(additionalProductInfo.basicInsuranceAmount)) {
                            if (isMainProductChanged && !additionalProductInfo.basicInsuranceAmount.contains(item.basicInsuranceAmount)) {
                                item.basicInsuranceAmount = additionalProductInfo.basicInsuranceAmount.get(0);
                            }
                            item.isBasicInsuranceAmountExist = true;
                        } else {
                            item.basicInsuranceAmount = null;
                        }
                    }
                }
            }
        }
        // The adapter is repainted even when there is no rider list, so main-plan changes still
        // show.
        activity.adapter.product = activity.plan;
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * Builds the automatic-premium request from plan, applicantInfo and insuredInfo, so all three
     * must be non-null. The main plan's fields are copied as they are, and the premium is sent
     * from basicInsurePremium.
     */
    public final AutoComputerPremiumParams buildPremiumParams() {
        AutoComputerPremiumParams param = new AutoComputerPremiumParams();
        //主险赋值
        param.id = plan.id;
        param.pcId = plan.pcId;
        param.applicantBirthday = applicantInfo.birthday;
        param.applicantSex = applicantInfo.sex;
        param.birthday = insuredInfo.birthday;
        param.sex = insuredInfo.sex;
        // socialInsurance starts at "0" and becomes "1" only if some comma-separated
        // protectionType token is exactly "1". Example: "3,1" gives "1", "11" gives "0", and null
        // gives "0".
        param.socialInsurance = "0";
        //是否有社保
        String[] protectionTypes = insuredInfo.protectionType == null ? null : insuredInfo.protectionType.split(",");
        if (protectionTypes != null) {
            for (String item : protectionTypes) {
                if (item.equals("1")) {
                    //有社保
                    param.socialInsurance = "1";
                    break;
                }
            }
        }

        param.paymentPeriod = plan.paymentPeriod;
        param.insuranceDuration = plan.insuranceDuration;
        param.basicInsuranceAmount = plan.basicInsuranceAmount;
        param.insurancePlan = plan.insurancePlan;
        param.premium = plan.basicInsurePremium;

        //附加险赋值
        if (plan.additionalRisk != null) {
            // addList is created whenever the rider list exists, so it can be sent empty when no
            // rider qualifies. It is left unset when there is no rider list.
            param.addList = new ArrayList<>();
            for (ProductInfoForMakePlan.AdditionalRiskInfo item : plan.additionalRisk) {
                // A rider is included if its insuranceAddType is 1 or its switch is on. Example:
                // insuranceAddType 2 with switch4Android false is skipped.
                if (item.insuranceAddType != 1 && !item.switch4Android) continue;
                AutoComputerPremiumParams.AdditionalInsurance addInsurance =
                        new AutoComputerPremiumParams.AdditionalInsurance();
                addInsurance.id = item.id;
                addInsurance.pcId = item.pcId;
                addInsurance.paymentPeriod = item.paymentPeriod;
                addInsurance.insuranceDuration = item.insuranceDuration;
                addInsurance.basicInsuranceAmount = item.basicInsuranceAmount;
                addInsurance.insurancePlan = item.insurancePlan;
                addInsurance.premium = item.basicInsurePremium;
                param.addList.add(addInsurance);
            }
        }
        return param;
    }

    /**
     * Requests rider details for the main plan's current choices: insured birthday, pcId, amount,
     * duration, plan and payment period. Both callbacks clear additionalDetailMap and then build
     * or refresh the riders, so the rider list is redrawn whatever the outcome.
     * isMainProductChanged only matters when the riders are refreshed.
     */
    public final void requestAdditionalInsurance(boolean isMainProductChanged) {
        //request 请求下扎数据
        InsuranceRepository.getInstance().getAdditionalProductInfo(insuredInfo.birthday, plan.pcId,
                String.valueOf(TextUtils.isEmpty(plan.basicInsuranceAmount) ? "" : (int) Double.parseDouble(plan.basicInsuranceAmount)),
                plan.insuranceDuration, plan.insurancePlan, plan.paymentPeriod,
                new CommonCallback(this) {
                    @Override
                    public void onFailure(int code, String url, String msg) {
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                        // After a failure the map is empty. Building therefore falls back to
                        // config values, and refreshing (with false) leaves every rider as it was.
                        additionalDetailMap.clear();
                        //请求返回数据并处理值
                        if (planLoaded) {
                            refreshAdditionalRisks(ConfigProductForProspectusActivity.this, false);
                        } else {
                            buildAdditionalRisks(ConfigProductForProspectusActivity.this);
                        }
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        // Set to true once any rider passes isMainRiskInfo, and later also when
                        // the main config is a special rate type. It decides whether a premium
                        // computation follows this response.
                        boolean hasAmountTypeRider = false;
                        AdditionalInsuranceListData resultList = (AdditionalInsuranceListData) obj;
                        additionalDetailMap.clear();
                        for (AdditionalInsuranceDetailInfo item : resultList) {
                            if (!hasAmountTypeRider) {
                                hasAmountTypeRider = isMainRiskInfo(item);
                            }
                            // Later entries with the same addPcId overwrite earlier ones, so each
                            // pcId maps to one detail.
                            additionalDetailMap.put(item.addPcId, item); //缓存附加险产品信息
                        }
                        //请求返回数据并处理值
                        if (planLoaded) {
                            refreshAdditionalRisks(ConfigProductForProspectusActivity.this, isMainProductChanged);
                        } else {
                            buildAdditionalRisks(ConfigProductForProspectusActivity.this);
                        }
                        hasAmountTypeRider = hasAmountTypeRider || productConfig.isSpecialRateType();
                        // On the first load of a saved plan the dialog is dismissed and the flag
                        // cleared, without computing. Otherwise, when computed amounts matter,
                        // loadAutoPremium runs with true and this callback does not dismiss the
                        // dialog. In every other case the dialog is dismissed here.
                        if (initialLoad) {
                            LoadingDialog.dismissLoading();
                            initialLoad = false;
                        } else if (hasAmountTypeRider && !initialLoad) {
                            loadAutoPremium(ConfigProductForProspectusActivity.this, true);
                        } else {
                            LoadingDialog.dismissLoading();
                        }
                    }
                }
        );
    }

    /**
     * Shows a loading dialog and fetches the config for productPcId. With isCreateMainPlan true, a
     * new plan is built from the config's first options. With false, the plan is rebuilt from the
     * saved plan's values, and the fetched config is stored into originalProduct.pcDetailDto. Both
     * paths reset planLoaded and then cascade into requestAdditionalInsurance(true), whose
     * callbacks dismiss the dialog.
     */
    public final void loadProductConfig(boolean isCreateMainPlan) {
        LoadingDialog.showLoading(this, false);
        InsuranceRepository.getInstance().getPublicApi().getProductConfigDetail(productPcId).enqueue(new CommonCallback(this) {
            @Override
            public void onFailure(int code, String url, String msg) {
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                // Only a failed create resets the screen: config, plan and adapter data are
                // cleared, buttons are disabled, the premium area is hidden and the premium text
                // is emptied. A failed edit keeps the current state.
                if (isCreateMainPlan) {
                    productConfig = null;
                    plan = null;
                    adapter.product = null;
                    adapter.notifyDataSetChanged();
                    updateButtonStates();
                    setPremiumViewVisible(false);
                    binding.premiumInput.setText("");
                }
            }

            @Override
            public void onSuccess(Object obj) {
                productConfig = (ProductConfigInfo) obj;
                // The premium area is shown and the buttons are updated before the plan is built,
                // so the buttons already reflect trialUrl and isAutoRate from the new config.
                setPremiumViewVisible(true);
                updateButtonStates();
                if (isCreateMainPlan) {
                    //创建新计划
                    BaseProductConfigInfo planInfo = productConfig;
                    planLoaded = false;
                    plan = new ProductInfoForMakePlan();
                    // The area from the create bean is copied so that the chosen province and city
                    // carry over into the new plan.
                    if (planProductBean != null) {
                        plan.insureCity = planProductBean.insureCity;
                        plan.insureCityName = planProductBean.insureCityName;
                        plan.insureProvince = planProductBean.insureProvince;
                        plan.insureProvinceName = planProductBean.insureProvinceName;
                        plan.setSelectArea(plan.insureProvinceName, plan.insureCityName);
                    }
                    plan.pcId = planInfo.pcId;
                    plan.pbType = planInfo.pbType;
                    plan.pbName = planInfo.pbName;
                    plan.productType = planInfo.productType;
                    plan.promoteUrlType = planInfo.promoteUrlType;

                    //创建主险
                    plan.insuranceDuration = planInfo.insuranceDuration.get(0);
                    plan.paymentPeriod = planInfo.paymentPeriod.get(0);
                    if (!isNullOrEmpty(planInfo.insurancePlan)) {
                        plan.insurancePlan = planInfo.insurancePlan.get(0);
                        plan.isInsurancePlanExist = true;
                    }
                    plan.rateType = planInfo.rateType;
                    plan.isBasicInsurePremiumExist = false;
                    plan.isBasicInsuranceAmountExist = false;
                    // A special rate type defaults a premium; every other rate type defaults an
                    // amount. A new plan never gets both.
                    if (plan.isSpecialRateType()) {
                        //费率类型
                        if (!isNullOrEmpty(planInfo.basicInsurePremium)) {
                            plan.basicInsurePremium = planInfo.basicInsurePremium.get(0);
                            plan.isBasicInsurePremiumExist = true;
                        }
                    } else {
                        //保额
                        if (!isNullOrEmpty(planInfo.basicInsuranceAmount)) {
                            plan.basicInsuranceAmount = planInfo.basicInsuranceAmount.get(0);
                            plan.isBasicInsuranceAmountExist = true;
                        }
                    }

                    // A newly created plan counts as unsaved data, and the premium text is
                    // cleared. Because the text watcher is attached by now, the cleared text also
                    // disables the save button.
                    ConfigProductForProspectusActivity.this.dataChanged = true;//新建方案
                    binding.premiumInput.setText("");
                } else {
                    //编辑已有的计划
                    originalProduct.pcDetailDto = productConfig;//更新产品配置
                    BaseProductConfigInfo planInfo = productConfig;
                    planLoaded = false;
                    plan = new ProductInfoForMakePlan();
                    plan.id = originalProduct.id;
                    plan.pcId = originalProduct.pcDetailDto.pcId;
                    plan.pbType = originalProduct.pbType;
                    plan.pbName = originalProduct.pbName;
                    plan.productType = originalProduct.productType;
                    plan.promoteUrlType = originalProduct.promoteUrlType;
                    plan.insureProvince = originalProduct.insureProvince;
                    plan.insureCity = originalProduct.insureCity;
                    plan.setSelectArea(originalProduct.insureProvinceName, originalProduct.insureCityName);

                    //创建主险
                    plan.insuranceDuration = originalProduct.insuranceDuration;
                    plan.paymentPeriod = originalProduct.paymentPeriod;

                    plan.rateType = planInfo.rateType;
                    plan.isInsurancePlanExist = false;
                    if (isNullOrEmpty(planInfo.insurancePlan)) {
                        plan.insurancePlan = null;
                    } else {
                        //直接使用原始方案
                        plan.insurancePlan = originalProduct.insurancePlan;
                        plan.isInsurancePlanExist = true;
                    }
                    plan.isBasicInsurePremiumExist = false;
                    plan.isBasicInsuranceAmountExist = false;
                    if (plan.isSpecialRateType()) {
                        //费率类型
                        if (!isNullOrEmpty(planInfo.basicInsurePremium)) {
                            plan.isBasicInsurePremiumExist = true;
                            // The premium comes from the saved subAnnualPremium. The amount is
                            // copied alongside it so that a special-rate plan keeps the amount it
                            // had.
                            plan.basicInsurePremium = originalProduct.subAnnualPremium;
                            plan.basicInsuranceAmount = originalProduct.basicInsuranceAmount;
                        } else {
                            plan.basicInsurePremium = null;
                            plan.basicInsuranceAmount = null;
                        }
                    } else {
                        //保额
                        if (isNullOrEmpty(planInfo.basicInsuranceAmount)) {
                            plan.basicInsuranceAmount = null;
                        } else {
                            //保额，存在就需要使用原始数据
                            plan.basicInsuranceAmount = originalProduct.basicInsuranceAmount;
                            plan.isBasicInsuranceAmountExist = true;
                        }
                    }
                }
                // Because planLoaded was reset above, the response always goes to
                // buildAdditionalRisks, so the true argument has no effect on this first pass.
                requestAdditionalInsurance(true);
            }
        });
    }

    /**
     * 根据保险期间策略确定附加险的保险期间
     */
    public final String resolveDuration(int addDurationStrategyType, String userChoice, ArrayList<String> confInsuranceDuration) {
        // Strategy 1 with a non-empty list gives the first configured value. Strategy 2 gives the
        // main plan's duration, whatever the list holds. Any other case keeps the user choice if
        // the list contains it, otherwise takes the first value, or returns null for an empty
        // list. Example: list ["20","30"] with choice "30" gives "30", and choice "40" gives "20".
        if (addDurationStrategyType == 1 && !isNullOrEmpty(confInsuranceDuration)) {
            return confInsuranceDuration.get(0);
        } else if (addDurationStrategyType == 2) {
            //同基本险
            return plan.insuranceDuration;
        }
        if (!isNullOrEmpty(confInsuranceDuration)) {
            //存在
            if (userChoice != null && confInsuranceDuration.contains(userChoice)) {
                //以用户选择为优先
                return userChoice;
            } else if (!isNullOrEmpty(confInsuranceDuration)) {
                //默认选择配置集合的首个值
                return confInsuranceDuration.get(0);
            }
        }
        //不存在
        return null;
    }

    /**
     * Strategy 1 derives the period from the duration passed in and ignores the list and the user
     * choice: "0" gives "9999", "1000" gives "0", and any other value such as "20" is returned
     * unchanged. Strategy 2 copies the main plan's payment period. Other strategies follow the
     * same rule as resolveDuration. Callers must resolve the duration first and pass that result
     * in.
     */
    public final String resolvePaymentPeriod(int addPaymentStrategyType, String realInsuranceDuration, String userChoice, ArrayList<String> confPaymentPeriod) {
        if (addPaymentStrategyType == 1) {
            //由保险期间推出缴费期间
            if ("0".equals(realInsuranceDuration)) {
                return "9999";
            } else if ("1000".equals(realInsuranceDuration)) {
                return "0";
            }
            return realInsuranceDuration;
        } else if (addPaymentStrategyType == 2) {
            //同基本险
            return plan.paymentPeriod;
        }
        if (!isNullOrEmpty(confPaymentPeriod)) {
            //存在
            if (userChoice != null && confPaymentPeriod.contains(userChoice)) {
                //以用户选择为优先
                return userChoice;
            } else if (!isNullOrEmpty(confPaymentPeriod)) {
                //默认选择配置集合的首个值
                return confPaymentPeriod.get(0);
            }
        }
        //不存在
        return null;
    }

    /**
     * 加载产品可投保地区并弹出地区选择器，地区未缓存时先请求再重试
     */
    public final void loadAreas(ProductInfo productInfo) {
        // The product is wrapped in a one-element list because the area cache loader takes a list.
        // When nothing is cached for the product id, loading starts and this method returns. On
        // success it calls itself again; on failure it only shows a retry toast.
        ProductListData products = new ProductListData();
        products.add(productInfo);
        String productId = productInfo.getProductId();
        if ((insureAreas = InsureAreaCache.insureAreaMap.get(productId)) == null) {
            InsureAreaCache.loadInsureAreas(products, new InsureAreaCache.InsureAreaLoadListener() {
                @Override
                public void onFailure(int code, String url, String msg) {
                    ToastUtils.showToast("获取地区失败，请点击重试！", Toast.LENGTH_SHORT);
                }

                @Override
                public void onSuccess() {
                    loadAreas(productInfo);
                }
            });
            return;
        }
        // Two parallel lists are built: provinceNames[i] is the name of insureAreas[i], and
        // cityNames[i] lists that province's cities in order. Picker positions therefore index
        // straight back into insureAreas and cityList.
        ArrayList<List<String>> cityNames = new ArrayList<>();
        ArrayList<String> provinceNames = new ArrayList<>();
        for (int i = 0; i < insureAreas.size(); i++) {
            InsureAreaInfo areaInfo = insureAreas.get(i);
            provinceNames.add(areaInfo.insureProvinceName);
            List<InsureAreaInfo.CityListBean> cityList = areaInfo.cityList;
            ArrayList<String> cities = new ArrayList<>();
            for (int j = 0; j < cityList.size(); j++) {
                cities.add(cityList.get(j).insureCityName);
            }
            cityNames.add(cities);
        }
        ChoiceDialog.Builder builder = new ChoiceDialog.Builder(this, new ChoiceDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int insureProvincePosition, int insureCityPosition, int option3, View view) {
                if (CollectionUtils.isEmpty(insureAreas)) {
                    return;
                }
                InsureAreaInfo areaInfo = insureAreas.get(insureProvincePosition);
                InsureAreaInfo.CityListBean city = areaInfo.cityList.get(insureCityPosition);
                // Choosing an area marks the data as changed if the plan had no complete area
                // before, or if the province or city name differs from the current one.
                if (TextUtils.isEmpty(plan.insureProvinceName) || TextUtils.isEmpty(plan.insureCityName)) {
                    dataChanged = true;
                }
                if (!TextUtils.isEmpty(plan.insureProvinceName)
                        && !TextUtils.isEmpty(plan.insureCityName)
                        && (!plan.insureProvinceName.equals(areaInfo.insureProvinceName)
                        || !plan.insureCityName.equals(city.insureCityName))) {
                    dataChanged = true;
                }
                // Both positions and codes are stored, because onProductRemoved later passes the
                // positions and codes back through ProductInfo.setSelectArea.
                plan.insureProvincePosition = insureProvincePosition;
                plan.insureCityPosition = insureCityPosition;
                plan.insureProvince = areaInfo.insureProvince;
                plan.insureCity = city.insureCity;
                plan.setSelectArea(areaInfo.insureProvinceName, city.insureCityName);
                adapter.notifyDataSetChanged();
            }
        });
        // Styles the picker's divider, text sizes, colours and title from resources before the
        // dialog is created.
        builder.dividerColor = getResources().getColor(R.color.c_eeeeee);
        builder.dividerType = WheelView.DividerType.FILL;
        builder.backgroundColor = -1;
        builder.textColorCenter = getResources().getColor(R.color.c_333333);
        builder.textSize = 17;
        builder.submitCancelTextSize = 14;
        builder.lineSpacing = 1.8F;
        builder.cancelColor = getResources().getColor(R.color.c_999999);
        builder.submitColor = getResources().getColor(R.color.c_7c75ff);
        builder.titleColor = getResources().getColor(R.color.c_333333);
        builder.titleSize = 18;
        builder.titleText = "地区";
        builder.outsideCancelable = true;
        builder.overlayColor = getResources().getColor(R.color.transparent_60);
        (areaPicker = new ChoiceDialog<>(builder)).setPicker(provinceNames, cityNames, null);
        // The current area is preselected only when both a province id and a city id are known.
        // The cache lookup's second and third values are used as the province and city positions.
        if (!TextUtils.isEmpty(productInfo.insureCityId) && !TextUtils.isEmpty(productInfo.insureProvinceId)) {
            //定位到已选地区
            CodeRange position = InsureAreaCache.findAreaPosition(productInfo.getProductId(), productInfo.insureProvinceId, productInfo.insureCityId);
            areaPicker.setSelection(position.second, position.third);
        }
        areaPicker.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the extras and builds the screen, then takes one of three starts: configure a new
        // product from the create bean, open the selector when there is no product, or edit the
        // saved plan.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        pbType = intent.getStringExtra("pb_type");
        schemeUuid = intent.getStringExtra("scheme_uuid");
        customerFsUserId = intent.getStringExtra("customer_fs_user_id");
        familyMemberCode = intent.getStringExtra("family_member_code");
        // "product_info" may hold a saved ProductInfoForMakePlan or a PlanProductBean. Any other
        // type leaves both fields null.
        Serializable product = intent.getSerializableExtra("product_info");
        if (product instanceof ProductInfoForMakePlan) {
            originalProduct = (ProductInfoForMakePlan) product;
        }
        if (product instanceof PlanProductBean) {
            planProductBean = (PlanProductBean) product;
            // A bean for a new prospectus leaves originalProduct null, and its pcId is loaded
            // later. Any other bean is turned into originalProduct, with the config read from the
            // "product_config" extra.
            if (planProductBean.isCreateProspectus) {
                //从添加页面过来
            } else {
                //计划中添加过来
                ProductInfoForMakePlan productInfo = new ProductInfoForMakePlan();
                originalProduct = productInfo;
                productInfo.annualPremium = planProductBean.annualPremium;
                ProductConfigInfo productConfigInfo =
                        (ProductConfigInfo) getIntent().getSerializableExtra("product_config");
                productInfo.pcDetailDto = productConfigInfo;
                productInfo.id = planProductBean.id;
                productInfo.pbType = planProductBean.pbType;
                productInfo.pbName = planProductBean.pbName;
                productInfo.productType = planProductBean.productType;
                productInfo.insureCity = planProductBean.insureCity;
                productInfo.insureCityName = planProductBean.insureCityName;
                productInfo.insureProvince = planProductBean.insureProvince;
                productInfo.insureProvinceName = planProductBean.insureProvinceName;
                productInfo.insuranceDuration = planProductBean.insuranceDuration;
                productInfo.paymentPeriod = planProductBean.paymentPeriod;
                productInfo.insurancePlan = planProductBean.insurancePlan;
                productInfo.subAnnualPremium = planProductBean.subAnnualPremium;
                productInfo.basicInsuranceAmount = planProductBean.basicInsuranceAmount;
                if (planProductBean.additionalRisk != null && planProductBean.additionalRisk.size() > 0) {
                    ArrayList<ProductInfoForMakePlan.AdditionalRiskInfo> additionalRisk = new ArrayList<>();
                    for (PlanAdditionalRiskBean item : planProductBean.additionalRisk) {
                        ProductInfoForMakePlan.AdditionalRiskInfo risk = new ProductInfoForMakePlan.AdditionalRiskInfo();
                        risk.id = item.id;
                        risk.pcId = item.pcId;
                        risk.paymentPeriod = item.paymentPeriod;
                        risk.insuranceDuration = item.insuranceDuration;
                        risk.basicInsuranceAmount = item.basicInsuranceAmount;
                        risk.insurancePlan = item.insurancePlan;
                        // Each rider's saved premium goes into both basicInsurePremium and
                        // subAnnualPremium, because buildAdditionalRisks reads subAnnualPremium
                        // when it restores saved riders.
                        risk.basicInsurePremium = item.subAnnualPremium;
                        risk.subAnnualPremium = item.subAnnualPremium;
                        additionalRisk.add(risk);
                    }
                    productInfo.additionalRisk = additionalRisk;
                }
            }
        }
        Serializable customerInfo = intent.getSerializableExtra("customer_info");
        if (customerInfo instanceof FamilyMembersInfoData) {
            applicantInfo = (FamilyMembersInfoData) customerInfo;
        }
        Serializable insuredInfo = intent.getSerializableExtra("family_member_info");
        if (insuredInfo instanceof FamilyMembersInfoData) {
            this.insuredInfo = (FamilyMembersInfoData) insuredInfo;
        }

        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_config_product_for_insurance_plan);
        binding.productList.setLayoutManager(new LinearLayoutManager(this));
        // The third argument is the negation of the "is_edit" extra, which defaults to false, so
        // it is true unless editing is flagged.
        adapter = new ConfigProductAdapter(this, this, !intent.getBooleanExtra("is_edit", false));
        binding.productList.setAdapter(adapter);
        binding.titleBar.setLeftOnClickListener(new ConfigProspectusTitleListener(this));
        binding.saveButton.setOnClickListener(new ProspectusSaveListener(this));
        binding.autoComputeButton.setOnClickListener(new ConfigProductSubmitClickListener(this));
        binding.handleComputeButton.setOnClickListener(new ConfigProductTrialClickListener(this));

        // Empty placeholders are created so that callbacks arriving before a config load find
        // non-null objects. loadProductConfig replaces the plan later.
        plan = new ProductInfoForMakePlan();
        additionalDetailMap = new HashMap<>();
        //当前不存在
        if (originalProduct == null) {
            setPremiumViewVisible(false);
            initialLoad = false;
            if (planProductBean != null) {
                if (planProductBean.isCreateProspectus) {
                    //首次加载
                    productPcId = planProductBean.pcId;
                    loadProductConfig(true);
                }
            } else {
                showProductSelector();
            }
        } else {
            // The saved config supplies productPcId, which the edit-mode reload below uses.
            productConfig = originalProduct.pcDetailDto;
            if (productConfig != null) {
                productPcId = productConfig.pcId;
            }
            setPremiumViewVisible(true);
            initialLoad = true;
            //编辑已保存的方案
            loadProductConfig(originalProduct == null);
            // The saved premium is filled in before the text watcher is attached, so this setText
            // does not set dataChanged. The save button is enabled only for a non-empty premium.
            binding.premiumInput.setText(originalProduct.annualPremium);
            binding.saveButton.setEnabled(!TextUtils.isEmpty(originalProduct.annualPremium));
        }
        binding.premiumInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // From this point every text change marks the data as changed, including the
                // programmatic setText("") calls elsewhere, and the save button follows whether
                // the text is empty.
                dataChanged = true;
                binding.saveButton.setEnabled(s.length() > 0);
            }
        });

        // The hint is set together with its text size, and the buttons start from the state of
        // whatever config is present (none on the create and selector paths).
        ViewUtils.setHintWithSize(binding.premiumInput, "请输入年缴保费", 14);
        updateButtonStates();
    }

    @Override
    public void onReceiveEventFromEventBus(TaggedValue event) {
        super.onReceiveEventFromEventBus(event);
        // When the selector closes with a product, that product becomes the one to load. If the
        // saved plan's config is null, the expression is false and the edit path reloads the saved
        // plan.
        if (event.code == R.id.event_product_selector_for_config_product_dismiss) {
            //主产品选择弹窗关闭
            if (event.value != null) {
                //主产品重新选取
                ProductInfo product = (ProductInfo) event.value;
                productPcId = product.getProductId();
                // A new plan is created unless the picked product is the saved one, whose loaded
                // config is then merged into the saved plan.
                loadProductConfig(originalProduct == null || (originalProduct.pcDetailDto != null
                        && !productPcId.equals(originalProduct.pcDetailDto.pcId)));
            } else {
                // Closing the selector without a pick finishes the screen only if no product
                // config has been loaded yet. Otherwise the current plan stays.
                if (productConfig == null) {
                    //如果没有选择产品，直接关闭整个界面
                    finish();
                }
            }
        } else if (event.code == R.id.event_insurance_item_config) {
            //险种设置弹窗dismiss
            InsuranceItemConfig item = (InsuranceItemConfig) event.value;
            // Settings chosen for one field of one product arrive here as an InsuranceItemConfig.
            applyItemConfig(item);
        }
    }

    /**
     * The item's type selects the field, following the existing comments: 0 payment period, 1
     * duration, 2 plan, 3 amount, 4 premium. The item is recorded as pending before the null
     * check, so a null item clears the pending value.
     */
    public final void applyItemConfig(InsuranceItemConfig item) {
        pendingItemConfig = item;
        if (item == null) return;
        // For the main plan, a changed value marks the data as changed, clears the premium text
        // and re-requests riders with true, so riders whose values the new options no longer allow
        // are reset.
        if (item.isPrimary) {
            //主险
            boolean primaryChanged = false;
            if (item.type == 0) {
                //缴费期间
                if (item.content.equals(plan.paymentPeriod)) {
                    primaryChanged = false;
                } else {
                    primaryChanged = true;
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    plan.paymentPeriod = item.content;
                }
            } else if (item.type == 1) {
                //保险期间
                if (item.content.equals(plan.insuranceDuration)) {
                    primaryChanged = false;
                } else {
                    primaryChanged = true;
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    plan.insuranceDuration = item.content;
                }
            } else if (item.type == 2) {
                //险种
                if (item.content.equals(plan.insurancePlan)) {
                    primaryChanged = false;
                } else {
                    primaryChanged = true;
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    plan.insurancePlan = item.content;
                }
            } else if (item.type == 3) {
                //保额
                if (item.content.equals(plan.basicInsuranceAmount)) {
                    primaryChanged = false;
                } else {
                    primaryChanged = true;
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    plan.basicInsuranceAmount = item.content;
                }
            } else if (item.type == 4) {
                //保费
                if (!TextUtils.isEmpty(plan.basicInsurePremium) && plan.basicInsurePremium.equals(item.content)) {
                    primaryChanged = false;
                } else {
                    primaryChanged = true;
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    plan.basicInsurePremium = item.content;
                }
            }
            if (primaryChanged) {
                //基本参数有修改
                binding.premiumInput.setText("");
                //直接级联查询附加险
                LoadingDialog.showLoading(this, false);
                requestAdditionalInsurance(true);
            }
        } else {
            //附加险
            boolean additionalRiskParamsChanged = false;
            boolean hasAmountTypeRider = false;
            boolean similarLinkedData = false;
            for (ProductInfoForMakePlan.AdditionalRiskInfo additionalRisk : plan.additionalRisk) {
                //下扎数据
                AdditionalInsuranceDetailInfo additionalRistDetailInfo =
                        additionalDetailMap.get(additionalRisk.pcId);
                if (additionalRistDetailInfo != null && !hasAmountTypeRider) {
                    hasAmountTypeRider = isMainRiskAmountType(additionalRistDetailInfo);
                }

                if (additionalRistDetailInfo == null || !additionalRisk.pcId.equals(item.pcId)) {
                    //未查询到或着不是当前item
                    continue;
                }
                if (item.type == 0) {
                    //缴费开端
                    if (item.content.equals(additionalRisk.paymentPeriod)) {
                        continue;
                    }
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    additionalRisk.paymentPeriod = item.content;
                } else if (item.type == 1) {
                    //保险期间
                    if (item.content.equals(additionalRisk.insuranceDuration)) {
                        continue;
                    }
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    additionalRisk.insuranceDuration = item.content;
                    // Example: the user picks a new duration for a rider with payment strategy 1.
                    // The re-request then lets refreshAdditionalRisks derive the payment period
                    // from the new duration.
                    similarLinkedData = additionalRisk.addPaymentStrategyType == 1;//缴费期间随保险期间变化
                } else if (item.type == 2) {
                    //险种
                    if (item.content.equals(additionalRisk.insurancePlan)) {
                        continue;
                    }
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    additionalRisk.insurancePlan = item.content;
                } else if (item.type == 3) {
                    //保额
                    if (item.content.equals(additionalRisk.basicInsuranceAmount)) {
                        continue;
                    }
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    additionalRisk.basicInsuranceAmount = item.content;
                } else if (item.type == 4) {
                    //保费
                    if (item.content.equals(additionalRisk.basicInsurePremium)) {
                        continue;
                    }
                    ConfigProductForProspectusActivity.this.dataChanged = true;
                    additionalRisk.basicInsurePremium = item.content;
                } else {
                    continue;
                }
                additionalRiskParamsChanged = true;
            }
            // A rider change clears the premium. Riders are re-requested with false, which keeps
            // the user's values, when an amount-type rider exists or a linked payment period must
            // follow. Otherwise the adapter is simply repainted.
            if (additionalRiskParamsChanged) {
                binding.premiumInput.setText("");
                if (hasAmountTypeRider || similarLinkedData) {
                    //需要重新查询附加险
                    LoadingDialog.showLoading(this, false);
                    requestAdditionalInsurance(false);
                } else {
                    //直接修改值显示
                    adapter.product = plan;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onAreaChanged(boolean isMainProduct, String pcId, String curValue) {
        if (isMainProduct) {
            showOptionPicker(1, true, pcId, productConfig.rateType, productConfig.insuranceDuration);
        } else {
            if (additionalDetailMap.size() >= 1 && additionalDetailMap.get(pcId) != null) {
                AdditionalInsuranceDetailInfo AddtorialInsuranceInfo = additionalDetailMap.get(pcId);
                ArrayList<String> tempInsuranceDuration = AddtorialInsuranceInfo.insuranceDuration;
                if (isNullOrEmpty(tempInsuranceDuration)) {
                    return;
                }
                showOptionPicker(1, false, pcId, AddtorialInsuranceInfo.rateType, tempInsuranceDuration);
            } else {
                ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
            }
        }
    }

    @Override
    public void onCheckedChanged(boolean isMainProduct, String pcId) {
        if (isMainProduct) {
            showOptionPicker(3, true, pcId, productConfig.rateType, productConfig.basicInsuranceAmount);
        } else {
            if (additionalDetailMap.size() >= 1 && additionalDetailMap.get(pcId) != null) {
                AdditionalInsuranceDetailInfo AddtorialInsuranceInfo = additionalDetailMap.get(pcId);
                showOptionPicker(3, false, pcId, AddtorialInsuranceInfo.rateType, AddtorialInsuranceInfo.basicInsuranceAmount);
            } else {
                ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
            }
        }
    }

    @Override
    public void onInsuranceToggled(boolean isMainProduct, String pcId) {
        if (isMainProduct) {
            showOptionPicker(2, true, pcId, productConfig.rateType, productConfig.insurancePlan);
        } else {
            if (additionalDetailMap.size() >= 1 && additionalDetailMap.get(pcId) != null) {
                AdditionalInsuranceDetailInfo AddtorialInsuranceInfo = additionalDetailMap.get(pcId);
                showOptionPicker(2, false, pcId, AddtorialInsuranceInfo.rateType, AddtorialInsuranceInfo.insurancePlan);
            } else {
                ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
            }
        }
    }

    @Override
    public void onProductRemoved(String pcId) {
        ProductInfo info = new ProductInfo();
        info.setProductId(pcId);
        if (!TextUtils.isEmpty(plan.insureCityName) && !TextUtils.isEmpty(plan.insureProvinceName)) {
            info.setSelectArea(plan.insureProvinceName, plan.insureCityName,
                    plan.insureProvincePosition, plan.insureCityPosition,
                    plan.insureProvince, plan.insureCity);
        }
        InsureAreaCache.clearCache();
        ProductListData products = new ProductListData();
        products.add(info);
        InsureAreaCache.collectSubstitutedIndexes(products, true);
        loadAreas(info);
    }

    @Override
    public void onAdditionalRiskChanged(boolean checked, ProductInfoForMakePlan.AdditionalRiskInfo risk) {
        dataChanged = true;
        binding.premiumInput.setText("");
        boolean hasAmountTypeRider = false;
        for (ProductInfoForMakePlan.AdditionalRiskInfo additionalRisk : this.plan.additionalRisk) {
            AdditionalInsuranceDetailInfo additionalRistDetailInfo =
                    additionalDetailMap.get(additionalRisk.pcId);
            if (additionalRistDetailInfo != null) {
                hasAmountTypeRider = isMainRiskAmountType(additionalRistDetailInfo);
            }
            if (hasAmountTypeRider) break;
        }
        // risk.pbType must be a numeric string, because Integer.parseInt throws otherwise.
        pendingItemConfig = new InsuranceItemConfig(Integer.parseInt(risk.pbType), false, risk.pcId, null, risk.rateType);
        if (hasAmountTypeRider) {
            LoadingDialog.showLoading(this, false);
            requestAdditionalInsurance(false);
        }
    }

    /**
     * True when the rider is not marked asRegularAmount and either of its two main-risk flags is
     * 1, or when its rate type is special. It decides which riders take computed amounts and
     * whether a premium computation follows a rider response.
     */
    public final boolean isMainRiskInfo(AdditionalInsuranceDetailInfo info) {
        return (!info.asRegularAmount && (info.insureAmtMainRisk == 1 || info.insureAmtMainRiskPremium == 1)) ||
                info.isSpecialRateType();
    }

    /**
     * && binds tighter than ||: the result is (not asRegularAmount and insureAmtType 3) or a
     * special rate type. Example: asRegularAmount true with a normal rate type gives false.
     */
    public final boolean isMainRiskAmountType(AdditionalInsuranceDetailInfo info) {
        return !info.asRegularAmount && info.insureAmtType == 3 || info.isSpecialRateType();
    }

    @Override
    public void onPlanCleared() {
        showProductSelector();
    }

    @Override
    public void onBackPressed() {
        if (selectProductFragment != null && selectProductFragment.isVisible()) {
            if (productConfig == null) {
                finish();
            } else {
                selectProductFragment.dismissAllowingStateLoss();
            }
        } else {
            if (dataChanged) {
                showLeaveConfirmDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    public final void showLeaveConfirmDialog() {
        // A new dialog is built only when none is showing, so repeated Back presses do not stack
        // dialogs. The left button confirms and finishes; the right button only closes the dialog.
        if (exitDialog == null || !exitDialog.isShowing()) {
            exitDialog = new CommonDialog(this);
            exitDialog.content = "返回将丢失当前已编辑的数据";
            exitDialog.leftText = "确定返回";
            exitDialog.rightText = "停留";
            exitDialog.title = getString(R.string.text_login_out_prompt);
            exitDialog.contentGravity = 1;
            exitDialog.twoListener = new CommonDialog.TwoButtonListener() {
                @Override
                public void onRightClick() {
                    exitDialog.dismiss();
                }

                @Override
                public void onLeftClick() {
                    exitDialog.dismiss();
                    exitDialog = null;
                    ConfigProductForProspectusActivity.this.finish();
                }
            };
            exitDialog.show();
        }
    }

    @Override
    public void onSelectionChanged(boolean isMainProduct, String pcId) {
        if (isMainProduct) {
            //保费
            showOptionPicker(4, true, pcId, productConfig.rateType, productConfig.basicInsurePremium);
        } else {
            if (additionalDetailMap.size() >= 1 && additionalDetailMap.get(pcId) != null) {
                AdditionalInsuranceDetailInfo AddtorialInsuranceInfo = additionalDetailMap.get(pcId);
                showOptionPicker(4, false, pcId, AddtorialInsuranceInfo.rateType, AddtorialInsuranceInfo.basicInsurePremium);
            } else {
                ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
            }
        }
    }

    @Override
    public void onFamilyChanged(boolean isMainProduct, String pcId, String familyMemberCode) {
        if (isMainProduct) {
            showOptionPicker(0, true, pcId, productConfig.rateType, productConfig.paymentPeriod);
        } else {
            if (additionalDetailMap.size() >= 1 && additionalDetailMap.get(pcId) != null) {
                AdditionalInsuranceDetailInfo AddtorialInsuranceInfo = additionalDetailMap.get(pcId);
                ArrayList<String> tempPayPeriod = AddtorialInsuranceInfo.paymentPeriod;
                if (isNullOrEmpty(tempPayPeriod)) {
                    return;
                }
                showOptionPicker(0, false, pcId, AddtorialInsuranceInfo.rateType, tempPayPeriod);
            } else {
                ToastUtils.showToastRes(R.string.app_prompt_additional_insurance_info_failed);
            }
        }
    }

    /**
     * Raw option codes are turned into labels by index: 0 through the risk dictionary, 1 through
     * the product dictionary, 3 as a formatted amount, while 2 and 4 are shown as they are. The
     * listener receives the raw options, so a tapped row maps back to its code, not its label. The
     * title is set inside the loop, so an empty list gives a dialog with no title.
     */
    public final void showOptionPicker(int index, boolean isMainProduct, String pcId, String rateType, ArrayList<String> options) {
        String title = null;
        String[] items = new String[options.size()];
        for (int i = 0; i < options.size(); i++) {
            if (index == 0) {
                String proDictionary = options.get(i);
                items[i] = DirectoryCache.getRiskDictValue(proDictionary);
                title = getString(R.string.app_text_payment_period);
            } else if (index == 1) {
                String proDictionary = options.get(i);
                items[i] = DirectoryCache.getProductDictValue(proDictionary);
                title = getString(R.string.app_text_guarantee_period);
            } else if (index == 2) {
                String proDictionary = options.get(i);
                items[i] = proDictionary;
                title = getString(R.string.app_text_guarantee_plan);
            } else if (index == 3) {
                String proDictionary = options.get(i);
                items[i] = DirectoryCache.formatWan(proDictionary);
                title = getString(R.string.app_text_insure_amount);
            } else if (index == 4) {
                //保费
                String proDictionary = options.get(i);
                items[i] = proDictionary;
                title = getString(R.string.app_text_annual_premium);
            }
        }
        new AlertDialog.Builder(this, R.style.DiyiAlertDialogTheme)
                .setTitle(title)
                .setNegativeButton(getString(R.string.text_cancel), null)
                .setItems(items, new InsuranceItemClickListener(this, index, isMainProduct, pcId, options, rateType))
                .create()
                .show();
    }

    public final void setPremiumViewVisible(boolean show) {
        // GONE rather than INVISIBLE, so the hidden premium area also gives up its layout space.
        binding.premiumComputerGroup.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Removes any earlier "selectProduct" fragment so that only one selector exists. It then
     * passes the product type, the insured member and a new InsureAreaData(true), and keeps a
     * reference for onBackPressed.
     */
    public final void showProductSelector() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag("selectProduct");
        if (fragment != null) {
            manager.beginTransaction().remove(fragment).commit();
        }

        String pbType = this.pbType;
        FamilyMembersInfoData subject = insuredInfo;
        InsureAreaData insureAreaInfo = new InsureAreaData(true);
        ProductSelectorDialog2 fragment2 = new ProductSelectorDialog2();
        Bundle args = new Bundle();
        args.putString("pb_type", pbType);
        args.putSerializable("insured_member_info", subject);
        args.putSerializable("area_info", insureAreaInfo);
        fragment2.setArguments(args);
        selectProductFragment = fragment2;
        fragment2.show(getSupportFragmentManager(), "selectProduct");
    }

    public final void updateButtonStates() {
        // Without a config both compute buttons are disabled. With one, manual computation needs a
        // non-empty trialUrl, and automatic computation needs isAutoRate.
        if (productConfig == null) {
            binding.handleComputeButton.setEnabled(false);
            binding.autoComputeButton.setEnabled(false);
        } else {
            binding.handleComputeButton.setEnabled(!TextUtils.isEmpty(productConfig.trialUrl));
            binding.autoComputeButton.setEnabled(productConfig.isAutoRate);
        }
    }

    /**
     * Treats a null list and an empty list alike, so callers can test optional lists from the
     * server in one call.
     */
    public final boolean isNullOrEmpty(List temp) {
        return temp == null || temp.isEmpty();
    }
}
