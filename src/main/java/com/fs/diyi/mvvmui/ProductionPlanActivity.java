/*
 * Drives the production plan (prospectus) editing screen, which lists a plan's products in order
 * of product type and keeps a running premium total. initView picks edit mode or create mode from
 * the launching intent. In edit mode it loads an existing plan by scheme id; in create mode it
 * builds a one-product draft from an intent extra. The view model reports item events through
 * dispatch: event 105 opens the product configuration screen, event 106 applies the result, event
 * 104 loads insurance areas, and event 107 asks before deleting a product. currentEditNotification
 * links event 105 to the next event 106, and the add-product button clears it so that event 106
 * appends a new product instead.
 */
package com.fs.diyi.mvvmui;

import android.widget.Toast;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.entiy.ConfigProspectusNotificationBean;
import com.fs.diyi.mvvmui.entiy.ProductEditNotificationBean;
import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.ProductConfigInfo;
import com.fs.diyi.network.param.SaveProductInfo4PlanParams;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;
import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;
import com.fs.lib_common.network.bean.PlanAdditionalRiskBean;
import com.fs.lib_common.network.bean.PlanProductBean;
import com.fs.lib_common.network.bean.ProductInfoBean;
import com.fs.lib_common.network.bean.ProspectusBean;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.databinding.ProductionPlanBinding;
import app.login.InsureAreaPickListener;
import app.login.PlanBackClickListener;
import app.login.PlanDialogCallback;
import app.login.PlanPageCallback;
import app.login.PlanSaveCallback;
import app.login.ProductDeleteCallback;
import app.login.ProductFieldCallback;
import app.login.RegionSelectCallback;
import app.login.SaveProspectusDialogCallback;
import app.data.CodeRange;
import app.data2.PlanInsureAreaCache;
import app.observer.ProspectusObserver;
import app.plan.item.ProductionPlanItem;
import app.core.main.ui.dialog.picker.ChoiceDialog;
import app.ui.common.CommonDialog;
import app.ui2.ApiApplication;
import app.ui2.BaseActivity;
import app.ui2.EventListener;
import app.ui2.ValueHolder;
import app.ui2.ViewModelHolder;
import app.base.AppHelper;
import app.util.AppUtils;
import app.util3.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Registers itself as the view model's event listener in initView, so dispatch receives every
 * ValueHolder event the view model raises for this screen.
 */
public class ProductionPlanActivity extends BaseActivity<ProductionPlanBinding, ProductionPlanViewModel> implements View.OnClickListener, EventListener {
    /**
     * Used as the product type picker's starting row and as the fallback insert index when
     * findInsertIndex has no items to compare against.
     */
    public static final int defaultPosition = 0;
    /**
     * Holds the area list last looked up by showAreaPicker, which may be null when no cached list
     * exists for that product's pcId.
     */
    public List<InsureAreaInfo> insureAreas;
    /**
     * Each delete dialog field is checked before a new dialog is built, so a second tap while the
     * same dialog is showing does not open another one.
     */
    public CommonDialog deletePlanDialog, confirmDialog, tipDialog, deleteProductDialog;
    public ChoiceDialog ageWheelPicker, otherAgeWheelPicker, productTypePicker, areaPicker;
    /**
     * Set by event 105 and read by event 106 to find the card being edited; a null value makes
     * event 106 add a new product.
     */
    public ProductEditNotificationBean currentEditNotification;
    /**
     * Filled with "0" through "100" (101 entries) in initView, so a picker row index equals the
     * age it shows; for example, index 30 maps to "30".
     */
    public ArrayList<String> ageList = new ArrayList<>();
    /**
     * Built in the same order as viewModel.periodOptions, so row n of the product type picker maps
     * back to periodOptions.get(n).
     */
    public ArrayList<String> productTypeNames = new ArrayList<>();

    @Override
    public void initView() {
        // This registration must happen before any loading starts, so events raised by the plan
        // detail request or by items reach dispatch.
        viewModel.dataListener = this;

        // Without the extra, create mode is used, and the "production_plan_extra" product extra
        // must then be present.
        boolean is_edit_mode = getIntent().getBooleanExtra("is_edit_production_plan", false);
        viewModel.hasSelection.set(is_edit_mode);
        // The bound is inclusive, which gives the 0–100 age range that both age pickers index
        // into.
        for (int i = 0; i <= 100; i++) {
            ageList.add(String.valueOf(i));
        }
        // Converts each period option into its display name, keeping the two lists parallel for
        // the type picker's selection callback.
        for (String color : viewModel.periodOptions) {
            productTypeNames.add(AppUtils.getProductTypeName(color));
        }

        // The pickers are built here with the lists filled above; onClick rebuilds any picker that
        // is null before showing it.
        initAgePicker();
        initOtherAgePicker();
        initProductTypePicker();
        // SaveProspectusDialogCallback reacts to changes of viewModel.pageState for the rest of
        // the activity's life.
        viewModel.pageState.addOnPropertyChangedCallback(new SaveProspectusDialogCallback(this));
        binding.headerLayout.setOnClickListener(this);
        binding.bodyLayout.setOnClickListener(this);

        binding.summaryText.setOnClickListener(this);
        binding.titleBar.setLeftOnClickListener(new PlanBackClickListener(this));
        // Only edit mode gets a delete button in the title bar and loads a saved plan; create mode
        // builds its draft locally.
        if (is_edit_mode) {

            binding.titleBar.setRightBtnImage(R.drawable.app_ic_delete_family_plan);
            binding.titleBar.setRightOnClickListener(new CommonTitleBarView.OnRightClickListener() {
                @Override
                public void onClick() {
                    // Tracking receives an empty string instead of null when no scheme id is set
                    // yet.
                    String schemeIdTrackParam = TextUtils.isEmpty(viewModel.schemeId.get()) ? "" : viewModel.schemeId.get();
                    trackEvent(schemeIdTrackParam, "BYTAPP938146", false);
                    final Dialog dialog_delete_plan = deletePlanDialog;
                    // A new dialog is built only when none is showing, so repeated taps do not
                    // stack delete-plan dialogs.
                    if (dialog_delete_plan == null || !dialog_delete_plan.isShowing()) {
                        deletePlanDialog = new CommonDialog(ProductionPlanActivity.this);
                        deletePlanDialog.content = "确定要删除这个计划书吗？";
                        deletePlanDialog.leftText = ProductionPlanActivity.this.getString(R.string.text_cancel);
                        deletePlanDialog.rightText = "删除";
                        deletePlanDialog.title = ProductionPlanActivity.this.getString(R.string.app_title_prompt);
                        deletePlanDialog.contentGravity = 1;
                        // PlanDialogCallback receives this activity and handles the dialog's
                        // buttons.
                        deletePlanDialog.twoListener = new PlanDialogCallback(ProductionPlanActivity.this);
                        deletePlanDialog.show();
                    }
                }
            });
            // The scheme id must be stored before the request below, because getPlanDetail reads
            // it back from the view model.
            viewModel.schemeId.set(getIntent().getStringExtra("production_plan_quickSchemeUuid"));
            // The request is bound to the activity lifecycle, so its result is dropped after the
            // screen is destroyed; ProspectusObserver then fills the view model from the response.
            ApiApplication.instance.apiService.getPlanDetail(viewModel.schemeId.get())
                    .compose(viewModel.getActivity().bindToLifecycle())
                    .subscribe(new ProspectusObserver(viewModel));
        } else {
            // The cast assumes the extra is a ProductInfoBean; if it is missing, the field reads
            // below fail on null.
            ProductInfoBean productInfoBean = (ProductInfoBean) getIntent().getSerializableExtra("production_plan_extra");
            ProspectusBean prospectusDetail = new ProspectusBean();
            // The draft starts with both people at sex code 1 and age 30, and with insured and
            // applicant marked as the same person.
            prospectusDetail.insuredSex = 1;
            prospectusDetail.insuredAge = 30;
            prospectusDetail.applicantSex = 1;
            prospectusDetail.applicantAge = 30;
            prospectusDetail.isSameGuy = true;
            ArrayList<PlanProductBean> list = new ArrayList<>();
            // The single product carries only its type, id and name, so it has no premium until it
            // is configured through events 105 and 106.
            PlanProductBean product = new PlanProductBean();
            product.pbType = productInfoBean.pbType;
            product.pcId = productInfoBean.getProductId();
            product.pbName = productInfoBean.productName;

            // isDefaultProduct later makes event 105 open the configuration screen in edit mode
            // even though no premium is set yet.
            product.isCreateProspectus = true;
            product.isDefaultProduct = true;
            list.add(product);
            prospectusDetail.list = list;

            prospectusDetail.update = false;
            viewModel.prospectus.set(prospectusDetail);

            // Each product gets one list item, keeping viewModel.items aligned index by index with
            // prospectus.list.
            for (int i = 0; i < prospectusDetail.list.size(); i++) {
                viewModel.items.add(new ProductionPlanItem(viewModel, prospectusDetail.list.get(i), null));
            }
        }
    }

    /**
     * 拷贝产品信息
     *
     * @param product     待拷贝到~
     * @param productInfo copy from ~~
     */
    public final void copyProductInfo(PlanProductBean product, SaveProductInfo4PlanParams.SaveProductInfo productInfo) {
        // Overwrites the target card in place, so observers of the same bean object see the new
        // values after notifyChange. Clearing isCreateProspectus marks the card as configured.
        // pbType may change here, which is why event 106 re-inserts the card at a new position.
        product.isCreateProspectus = false;
        product.annualPremium = productInfo.getAnnualPremium();
        product.insuranceDuration = productInfo.getInsuranceDuration();
        product.paymentPeriod = productInfo.getPaymentPeriod();
        product.insurancePlan = productInfo.getInsurancePlan();
        product.basicInsuranceAmount = productInfo.getBasicInsuranceAmount();
        product.pbName = productInfo.getPbName();
        product.pbType = productInfo.getPbType();
        product.pcId = productInfo.getPcId();
        product.productType = productInfo.getProductType();
        product.subAnnualPremium = productInfo.getSubAnnualPremium();
        product.insureCity = productInfo.getInsureCity();
        product.insureCityName = productInfo.getInsureCityName();
        product.insureProvince = productInfo.getInsureProvince();
        product.insureProvinceName = productInfo.getInsureProvinceName();
    }

    /**
     * 拷贝附加险信息
     *
     * @param risk 待拷贝到~
     * @param addition copy from ~~
     */
    public final void copyAdditionalRiskInfo(PlanAdditionalRiskBean risk, SaveProductInfo4PlanParams.SaveAdditionProductInfo addition) {
        // Fills a fresh risk bean from the configuration result; copyAdditionalRiskInfo is only
        // called on new beans built inside dispatch.
        risk.pbName = addition.getPbName();
        risk.isMainProduct = false;
        risk.pcId = addition.getPcId();
        risk.id = addition.id;
        risk.insurancePlan = addition.getInsurancePlan();
        risk.insuranceDuration = addition.getInsuranceDuration();
        risk.paymentPeriod = addition.getPaymentPeriod();
        risk.basicInsuranceAmount = addition.getBasicInsuranceAmount();
        // Every copied additional risk gets product type 1 and is flagged as not a main product,
        // whatever the source holds.
        risk.productType = 1;
        risk.subAnnualPremium = addition.getSubAnnualPremium();
    }

    /**
     * Sends the scheme id as extended data, either as a page-show event or as a click event,
     * depending on isPage.
     */
    public final void trackEvent(String schemeUuid, String key, boolean isPage){
        GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
        extend.schemeId = schemeUuid;
        // onResume passes true, and the button and dialog handlers pass false.
        if(isPage){
            AppHelper.trackPageShowExtended(this, key, getClassName(), "", extend);
        }else{
            AppHelper.trackClick(this, key, getClassName(), extend, -1);
        }
    }

    /**
     * These two constants remap type 2 to 4.5 during ordering, so type-2 products sort after type
     * 4 and before type 5.
     */
    private static final float BAO_CHANG_INSURANCE = 2.0f;
    private static final float NEW_BAO_CHANG_INSURANCE = 4.5f;
    /**
     * 按产品类型找出产品在列表中的插入位置
     *
     * @param product 插入的产品
     * @return 插入的指定index
     */
    public final int findInsertIndex(PlanProductBean product) {
        // An empty or null pbType sorts as type 7. A non-numeric pbType makes Integer.parseInt
        // throw NumberFormatException.
        String insertProductTypeStr = product.pbType;
        if (TextUtils.isEmpty(insertProductTypeStr)) {
            insertProductTypeStr = "7";
        }
        //类型 2 按 4.5 参与排序
        float insertItemType = Integer.parseInt(insertProductTypeStr);
        // The float comparison is exact here, because the value comes straight from an integer.
        if (insertItemType == BAO_CHANG_INSURANCE) {
            insertItemType = NEW_BAO_CHANG_INSURANCE;
        }
        // Scans items in order and returns the first gap where the new type fits. For example,
        // with item types 1, 3, 7 and an inserted type 2 (ranked 4.5): at i=0, 4.5 is neither ≤1
        // nor in (1,3]; at i=1, 4.5 falls in (3,7], so the method returns 2.
        for (int i = 0; i < viewModel.items.size(); i++) {
            PlanProductBean bean = ((ProductionPlanItem) viewModel.items.get(i)).product.get();
            String productType = bean.pbType;
            if (TextUtils.isEmpty(productType)) {
                productType = "7";
            }
            //类型 2 按 4.5 参与排序
            float itemType = Integer.parseInt(productType);
            if (itemType == BAO_CHANG_INSURANCE) {
                itemType = NEW_BAO_CHANG_INSURANCE;
            }
            // This branch covers every item that has a successor; the last item is handled by the
            // else branch below.
            if (i <= viewModel.items.size() - 2) {
                //继续拿出下一个的类型值出来比较
                PlanProductBean preparedNextProduct = ((ProductionPlanItem) viewModel.items.get(i + 1)).product.get();
                String preparedNextProductType = preparedNextProduct.pbType;
                if (TextUtils.isEmpty(preparedNextProductType)) {
                    preparedNextProductType = "7";
                }
                float preparedNextItemType = Integer.parseInt(preparedNextProductType);
                if (preparedNextItemType == BAO_CHANG_INSURANCE) {
                    preparedNextItemType = NEW_BAO_CHANG_INSURANCE;
                }
                // An equal type returns i, so a new product goes before existing products of the
                // same rank.
                if (insertItemType <= itemType) {
                    return i;
                } else if (insertItemType > itemType && insertItemType <= preparedNextItemType) {
                    return i + 1;
                }
            } else {
                // At the last item the method returns either that item's index or items.size(), so
                // it never returns past the end. With one item of type 3, inserting type 5 returns
                // 1.
                if (insertItemType <= itemType) {
                    return i;
                } else {
                    return viewModel.items.size();
                }
            }
        }
        // Reached only when items is empty, so the first product goes to index 0.
        return defaultPosition;
    }

    /**
     * When a type is chosen, it passes that period option to loadBirthdays inside a
     * PlanPageCallback for this activity; the row index is valid because productTypeNames mirrors
     * periodOptions.
     */
    public final void initProductTypePicker() {
        ChoiceDialog.Builder builder = new ChoiceDialog.Builder(this, new ChoiceDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int option2, int options3, View v) {
                // options1 is the chosen row of the only column in use, since the picker is set
                // with a single list.
                String selectedType = viewModel.periodOptions.get(options1);
                viewModel.loadBirthdays(new PlanPageCallback(ProductionPlanActivity.this, selectedType, null));
            }
        });
        builder.dividerColor = getResources().getColor(R.color.c_eeeeee);
        builder.dividerType = WheelView.DividerType.FILL;
        builder.backgroundColor = Color.WHITE;
        builder.textColorCenter = getResources().getColor(R.color.c_333333);
        builder.gravity = Gravity.CENTER;
        builder.textSize = 14;
        builder.lineSpacing = 1.8f;
        builder.cancelColor = getResources().getColor(R.color.c_999999);
        builder.submitColor = getResources().getColor(R.color.c_7c75ff);
        builder.titleColor = getResources().getColor(R.color.c_333333);
        builder.titleSize = 18;
        builder.titleText = "险种";
        builder.cyclic = true;
        builder.overlayColor = getResources().getColor(R.color.transparent_60);
        // The picker is cyclic, so scrolling past the last type wraps around to the first.
        productTypePicker = new ChoiceDialog<>(builder);
        //noinspection unchecked
        productTypePicker.setPicker(productTypeNames, null,null);
    }

    public final void initOtherAgePicker() {
        ChoiceDialog.Builder builder = new ChoiceDialog.Builder(this, new ChoiceDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int options2, int option3, View v) {
                // The picker row is the age itself because ageList holds "0" to "100" in order.
                viewModel.applicantAge.set(ageList.get(options1));
                // ObservableField.set notifies only when the value changes, so notifyChange makes
                // bound views refresh even when the same age is picked again.
                viewModel.applicantAge.notifyChange();
            }
        });
        builder.dividerColor = getResources().getColor(R.color.c_eeeeee);
        builder.dividerType = WheelView.DividerType.FILL;
        builder.backgroundColor = Color.WHITE;
        builder.textColorCenter = getResources().getColor(R.color.c_333333);
        builder.gravity = Gravity.CENTER;
        builder.textSize = 14;
        builder.lineSpacing = 1.8f;
        builder.cancelColor = getResources().getColor(R.color.c_999999);
        builder.submitColor = getResources().getColor(R.color.c_7c75ff);
        builder.titleColor = getResources().getColor(R.color.c_333333);
        builder.titleSize = 18;
        builder.titleText = "年龄";
        builder.cyclic = true;
        builder.overlayColor = getResources().getColor(R.color.transparent_60);
        otherAgeWheelPicker = new ChoiceDialog<>(builder);
        //noinspection unchecked
        otherAgeWheelPicker.setPicker(ageList, null,null);

    }

    public final void initAgePicker() {
        ChoiceDialog.Builder builder = new ChoiceDialog.Builder(this, new ChoiceDialog.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, int options2, int option3, View v) {
                // Changing the insured age also copies it to the applicant when sameAsInsured is
                // true, which keeps the two ages equal in that mode.
                viewModel.insuredAge.set(ageList.get(options1));
                if (viewModel.sameAsInsured.get()) {
                    viewModel.applicantAge.set(ageList.get(options1));
                }
                // This forces one notification for the insured age even when the value did not
                // change; the applicant field notifies only through its set call above.
                viewModel.insuredAge.notifyChange();
            }
        });
        builder.dividerColor = getResources().getColor(R.color.c_eeeeee);
        builder.dividerType = WheelView.DividerType.FILL;
        builder.backgroundColor = Color.WHITE;
        builder.textColorCenter = getResources().getColor(R.color.c_333333);
        builder.gravity = Gravity.CENTER;
        builder.textSize = 14;
        builder.lineSpacing = 1.8f;
        builder.cancelColor = getResources().getColor(R.color.c_999999);
        builder.submitColor = getResources().getColor(R.color.c_7c75ff);
        builder.titleColor = getResources().getColor(R.color.c_333333);
        builder.titleSize = 18;
        builder.titleText = "年龄";
        builder.cyclic = true;
        builder.overlayColor = getResources().getColor(R.color.transparent_60);
        ageWheelPicker = new ChoiceDialog<>(builder);
        //noinspection unchecked
        ageWheelPicker.setPicker(ageList, null,null);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_add_product:
                {
                    // Clearing the edit target makes the next event 106 add a new product rather
                    // than overwrite the card last edited.
                    currentEditNotification = null;
                    String schemeIdTrackParam = TextUtils.isEmpty(viewModel.schemeId.get()) ? "" : viewModel.schemeId.get();
                    trackEvent(schemeIdTrackParam, "BYTAPP805294", false);
                    if(productTypePicker != null){
                        // The type picker always reopens on the first row, instead of on the last
                        // choice.
                        productTypePicker.selectedPosition = defaultPosition;
                        productTypePicker.refresh();
                        productTypePicker.show();
                    }else{
                        initProductTypePicker();
                        productTypePicker.show();
                    }

                }
                break;
            case R.id.choice_age_container:
                {
                    if (ageWheelPicker != null) {
                        // The current age string is used directly as the row index, so it must be
                        // a whole number from 0 to 100 or the parse or the selection fails.
                        ageWheelPicker.selectedPosition = Integer.parseInt(viewModel.insuredAge.get());
                        ageWheelPicker.refresh();
                        ageWheelPicker.show();
                    } else {
                        initAgePicker();
                        ageWheelPicker.selectedPosition = Integer.parseInt(viewModel.insuredAge.get());
                        ageWheelPicker.refresh();
                        ageWheelPicker.show();
                    }

                }
                break;
            case R.id.choice_other_age_container:
                {
                    if (otherAgeWheelPicker != null) {
                        // The applicant picker opens on the applicant's current age, with the same
                        // 0–100 rule as the insured picker.
                        otherAgeWheelPicker.selectedPosition = Integer.parseInt(viewModel.applicantAge.get());
                        otherAgeWheelPicker.refresh();
                        otherAgeWheelPicker.show();
                    } else {
                        initOtherAgePicker();
                        otherAgeWheelPicker.selectedPosition = Integer.parseInt(viewModel.applicantAge.get());
                        otherAgeWheelPicker.refresh();
                        otherAgeWheelPicker.show();
                    }

                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getVariableId() {
        return 6;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.app_activity_production_plan;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the configuration screen, so each return
        // records a page view.
        String schemeIdTrackParam = TextUtils.isEmpty(viewModel.schemeId.get()) ? "" : viewModel.schemeId.get();
        trackEvent(schemeIdTrackParam, "BYTAPP831836", true);
    }

    @Override
    public void dispatch(Object data) {
        // Each event carries a ValueHolder whose code selects the case and whose value holds the
        // event's payload, with a type specific to each code.
        int eventCode = ((ValueHolder) data).code;
        switch (eventCode) {
            case 104:
                {
                    //保险地区
                    final ObservableField<PlanProductBean> field = (ObservableField<PlanProductBean>) ((ValueHolder) data).value;
                    // The whole product list is used because areas are loaded for every product in
                    // one request, not only for the one tapped.
                    List<PlanProductBean> list = viewModel.prospectus.get().list;

                    final ProductFieldCallback callback = new ProductFieldCallback(ProductionPlanActivity.this, field);
                    // Both caches are static and shared; clearing them first means the load below
                    // starts from empty and marks every product index for lookup.
                    PlanInsureAreaCache.insureAreaMap.clear();
                    PlanInsureAreaCache.substitutedIndexes.clear();
                    for (int i = 0; i < list.size(); i++) {
                        PlanInsureAreaCache.substitutedIndexes.add(i);
                    }
                    // The check skips loading when the plan has no products.
                    if (PlanInsureAreaCache.substitutedIndexes.size() > 0) {
                        PlanInsureAreaCache.loadInsureAreas(list, new PlanSaveCallback(ProductionPlanActivity.this, callback));
                    }
                }

                break;
            case 106:
                {
                    //产品配置完成后，更新对应产品及保费合计
                    ConfigProspectusNotificationBean bean = (ConfigProspectusNotificationBean) ((ValueHolder) data).value;
                    // A result without params or without product entries leaves the plan
                    // unchanged; only the first entry of params.list is applied.
                    SaveProductInfo4PlanParams params = bean.params;
                    if (params != null) {
                        ArrayList<SaveProductInfo4PlanParams.SaveProductInfo> list = params.list;
                        if (list != null && list.size() > 0) {
                            SaveProductInfo4PlanParams.SaveProductInfo productInfo = params.list.get(0);
                            // This is the edit path, entered after event 105 set
                            // currentEditNotification and its card is still present.
                            if (currentEditNotification != null && currentEditNotification.observableField.get() != null) {
                                PlanProductBean card = currentEditNotification.observableField.get();
                                currentEditNotification.productDetail.set(bean.productDetail);
                                // The old premium is read before copyProductInfo overwrites it, so
                                // the change can be applied to the running total.
                                double price = 0.0;
                                if (!TextUtils.isEmpty(card.annualPremium)) {
                                    price = Double.parseDouble(card.annualPremium);
                                }
                                // The new configuration is copied into the same card object held
                                // by the observable field, so its observers see the update.
                                copyProductInfo(card, productInfo);
                                List<SaveProductInfo4PlanParams.SaveAdditionProductInfo> additions = productInfo.getAdditionalRisk();

                                currentEditNotification.observableField.notifyChange();
                                //保费变化后，需要刷新保费合计
                                double targetSchemeSubAnnualPremium = 0.0;
                                // The change is the new premium minus the old one, or the whole
                                // new premium when none was set before. For example, an old
                                // premium of 100 and a new one of 150 add 50 to a total of 300.00,
                                // giving "350.00".
                                if (price > 0) {
                                    targetSchemeSubAnnualPremium = Double.parseDouble(card.annualPremium) - price;
                                } else {
                                    targetSchemeSubAnnualPremium = Double.parseDouble(card.annualPremium);
                                }
                                // viewModel.schemeUuid holds the running premium total as text,
                                // "0" for zero and otherwise two decimals in Locale.CHINA format.
                                if (TextUtils.isEmpty(viewModel.schemeUuid.get())) {
                                    viewModel.schemeUuid.set(targetSchemeSubAnnualPremium == 0 ? "0" : String.format(Locale.CHINA, "%.2f", targetSchemeSubAnnualPremium));
                                } else {
                                    double schemeAnnualPremium = Double.parseDouble(viewModel.schemeUuid.get()) + targetSchemeSubAnnualPremium;
                                    viewModel.schemeUuid.set(schemeAnnualPremium == 0 ? "0" : String.format(Locale.CHINA, "%.2f", schemeAnnualPremium));
                                }
                                viewModel.schemeUuid.notifyChange();
                                List<PlanAdditionalRiskBean> oldAdditions = card.additionalRisk;
                                // Old additional risks are cleared before the new set is copied;
                                // when no new risks arrive, the card keeps an empty list.
                                if (oldAdditions != null && oldAdditions.size() > 0) {
                                    card.additionalRisk.clear();
                                }
                                if (additions != null && additions.size() > 0) {
                                    ArrayList<PlanAdditionalRiskBean> tempList = new ArrayList<>();
                                    for (SaveProductInfo4PlanParams.SaveAdditionProductInfo addition : additions) {
                                        PlanAdditionalRiskBean risk = new PlanAdditionalRiskBean();
                                        copyAdditionalRiskInfo(risk, addition);
                                        tempList.add(risk);
                                    }
                                    card.additionalRisk = tempList;
                                }
                                // Finds the item backed by this same observable field, comparing
                                // by reference, and removes it together with its card from the
                                // prospectus list.
                                for (ViewModelHolder holder : viewModel.items) {
                                    if (holder instanceof ProductionPlanItem) {
                                        if (((ProductionPlanItem) holder).product == currentEditNotification.observableField) {
                                            // The loop breaks right after this removal, so the
                                            // for-each never steps again over the changed list.
                                            viewModel.items.remove(holder);
                                            PlanProductBean realBean = null;
                                            for (PlanProductBean product : viewModel.prospectus.get().list) {
                                                // The card is matched by identity, so another
                                                // product with equal field values is never removed.
                                                if (product == card) {
                                                    realBean = product;
                                                    break;
                                                }
                                            }
                                            if (realBean != null) {
                                                viewModel.prospectus.get().list.remove(realBean);
                                            }
                                            break;
                                        }
                                    }
                                }
                                // Re-inserting by type keeps the list sorted when configuration
                                // changed the card's pbType; the item is rebuilt with the new
                                // product detail.
                                viewModel.items.add(findInsertIndex(card), new ProductionPlanItem(viewModel, card, bean.productDetail));
                                viewModel.prospectus.get().list.add(findInsertIndex(card), card);
                            } else {
                                // This is the add path, used after the add-product button cleared
                                // currentEditNotification.
                                PlanProductBean card = new PlanProductBean();
                                copyProductInfo(card, productInfo);

                                // An unset total is seeded with "0", so parseDouble below always
                                // gets a number.
                                if (TextUtils.isEmpty(viewModel.schemeUuid.get())) {
                                    viewModel.schemeUuid.set("0");
                                }
                                // The new product's full premium is added to the total; a missing
                                // or non-numeric premium makes parseDouble throw.
                                double schemeAnnualPremium = Double.parseDouble(viewModel.schemeUuid.get()) + Double.parseDouble(productInfo.getAnnualPremium());
                                viewModel.schemeUuid.set(schemeAnnualPremium == 0 ? "0" : String.format(Locale.CHINA, "%.2f", schemeAnnualPremium));
                                viewModel.schemeUuid.notifyChange();

                                List<SaveProductInfo4PlanParams.SaveAdditionProductInfo> additions = productInfo.getAdditionalRisk();
                                if (additions != null && additions.size() > 0) {
                                    ArrayList<PlanAdditionalRiskBean> tempList = new ArrayList<>();
                                    for (SaveProductInfo4PlanParams.SaveAdditionProductInfo addition : additions) {
                                        PlanAdditionalRiskBean risk = new PlanAdditionalRiskBean();
                                        copyAdditionalRiskInfo(risk, addition);
                                        tempList.add(risk);
                                    }
                                    card.additionalRisk = tempList;
                                }
                                // A new item and card are placed at the type-ordered position
                                // rather than appended at the end.
                                viewModel.items.add(findInsertIndex(card), new ProductionPlanItem(viewModel, card, bean.productDetail));
                                viewModel.prospectus.get().list.add(findInsertIndex(card), card);
                            }
                        }
                    }
                }

                break;
            case 105:
                {
                    //编辑产品
                    currentEditNotification = (ProductEditNotificationBean) ((ValueHolder) data).value;
                    // Saving the notification here is what lets event 106 later update this same
                    // card.
                    PlanProductBean product = currentEditNotification.observableField.get();
                    FamilyMembersInfoData insuredInfo = new FamilyMembersInfoData();
                    insuredInfo.sex = viewModel.insuredSex.get().toString();
                    insuredInfo.birthday = viewModel.insuredBirthday.get();
                    insuredInfo.age = Integer.parseInt(viewModel.insuredAge.get());
                    insuredInfo.protectionType = null;
                    FamilyMembersInfoData agent = new FamilyMembersInfoData();
                    agent.sex = viewModel.applicantSex.get().toString();
                    agent.birthday = viewModel.applicantBirthday.get();
                    agent.age = Integer.parseInt(viewModel.applicantAge.get());
                    agent.protectionType = null;
                    ProductConfigInfo productConfig = currentEditNotification.productDetail.get();
                    // The configuration screen opens in edit mode for the draft's default product
                    // or for any product that already has a premium.
                    boolean is_edit = product.isDefaultProduct || !TextUtils.isEmpty(product.annualPremium);
                    Intent intent = new Intent(ProductionPlanActivity.this, ConfigProductForProspectusActivity.class);
                    intent.putExtra("pb_type", product.pbType);
                    intent.putExtra("product_info", product);
                    intent.putExtra("family_member_info", insuredInfo);
                    intent.putExtra("customer_info", agent);
                    intent.putExtra("is_edit", is_edit);
                    intent.putExtra("product_config", productConfig);
                    // The screen is started without a request code; its result comes back through
                    // event 106, not through onActivityResult.
                    ProductionPlanActivity.this.startActivity(intent);
                }
                break;
            case 107:
                {
                    ProductEditNotificationBean notification = (ProductEditNotificationBean) ((ValueHolder) data).value;
                    String schemeIdTrackParam = TextUtils.isEmpty(viewModel.schemeId.get()) ? "" : viewModel.schemeId.get();
                    trackEvent(schemeIdTrackParam, "BYTAPP172295", false);
                    // A second delete request while the dialog is still open is ignored.
                    if (deleteProductDialog != null && deleteProductDialog.isShowing()) {
                        return;
                    }
                    // 1: 还有其他产品；0: 这是最后一个产品
                    int hasOtherProducts = viewModel.prospectus.get().list.size() != 1 ? 1 : 0;
                    // When this is the plan's last product, the message warns that deleting it
                    // also deletes the plan, and ProductDeleteCallback receives hasOtherProducts
                    // to tell the two cases apart.
                    deleteProductDialog = new CommonDialog(ProductionPlanActivity.this);
                    deleteProductDialog.content = hasOtherProducts == 0 ? "删除该产品后计划书也会被删除" : "确定要删除这款产品吗？";
                    deleteProductDialog.leftText = ProductionPlanActivity.this.getString(R.string.text_cancel);
                    deleteProductDialog.rightText = "删除";
                    deleteProductDialog.title = ProductionPlanActivity.this.getString(R.string.app_title_prompt);
                    deleteProductDialog.contentGravity = 1;
                    // The callback receives the notification, so it can act on the product that
                    // raised event 107.
                    deleteProductDialog.twoListener = new ProductDeleteCallback(ProductionPlanActivity.this, hasOtherProducts, notification);
                    deleteProductDialog.show();
                }
                break;
            default:
                break;
        }

    }

    public static void showAreaPicker(ProductionPlanActivity activity, ObservableField<PlanProductBean> field) {
        // The area list for the product is looked up by pcId in the static cache filled by
        // PlanInsureAreaCache.loadInsureAreas.
        String pcId = field.get().pcId;
        List<InsureAreaInfo> cachedAreas = PlanInsureAreaCache.insureAreaMap.get(pcId);
        activity.insureAreas = cachedAreas;
        //先检索pcId的缓存，没有缓存时加载全部产品的地区
        if (cachedAreas == null) {
            // On a cache miss, areas are loaded for every product in the plan, and
            // RegionSelectCallback receives this activity and field once loading finishes.
            PlanInsureAreaCache.loadInsureAreas(activity.viewModel.prospectus.get().list, new RegionSelectCallback(activity, field));
        } else {
            // An empty cached list means the product has no areas, so a toast is shown and no
            // picker opens.
            if (cachedAreas.size() == 0) {
                ToastUtils.showToast("当前产品暂无可选地址！", Toast.LENGTH_SHORT);
                return;
            }
            // options1Items holds province names and options2Items holds one city-name list per
            // province at the same index, giving the picker its two linked columns.
            ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
            ArrayList<String> options1Items = new ArrayList<>();
            for (int i = 0; i < activity.insureAreas.size(); i++) {
                InsureAreaInfo insureAreaInfo = activity.insureAreas.get(i);
                options1Items.add(insureAreaInfo.insureProvinceName);
                List<InsureAreaInfo.CityListBean> insureCityList = insureAreaInfo.cityList;
                ArrayList<String> insureCityStringList = new ArrayList<>();
                for (int j = 0; j < insureCityList.size(); j++) {
                    insureCityStringList.add(insureCityList.get(j).insureCityName);
                }
                options2Items.add(insureCityStringList);
            }
            // InsureAreaPickListener receives the activity and field, so the chosen area is
            // written back through that field.
            ChoiceDialog.Builder builder = new ChoiceDialog.Builder(activity, new InsureAreaPickListener(activity, field));
            builder.dividerColor = activity.getResources().getColor(R.color.c_eeeeee);
            builder.dividerType = WheelView.DividerType.FILL;
            builder.backgroundColor = Color.WHITE;
            builder.textColorCenter = activity.getResources().getColor(R.color.c_333333);
            builder.gravity = Gravity.CENTER;
            builder.textSize = 14;
            builder.lineSpacing = 1.8f;
            builder.cancelColor = activity.getResources().getColor(R.color.c_999999);
            builder.submitColor = activity.getResources().getColor(R.color.c_7c75ff);
            builder.titleColor = activity.getResources().getColor(R.color.c_333333);
            builder.titleSize = 18;
            builder.titleText = "地区";
            builder.cyclic = true;
            builder.overlayColor = activity.getResources().getColor(R.color.transparent_60);
            activity.areaPicker = new ChoiceDialog<>(builder);
            // A new area picker is built on every call, replacing the previous one, so the lists
            // always match the current product.
            activity.areaPicker.setPicker(options1Items, options2Items, null);

            // The saved area is preselected only when both the province and the city are set;
            // otherwise the picker opens on its first row.
            if (!TextUtils.isEmpty(field.get().insureCity) && !TextUtils.isEmpty(field.get().insureProvince)) {
                String fieldPCid = field.get().pcId;
                String province = field.get().insureProvince;
                String city = field.get().insureCity;
                List<InsureAreaInfo> insureAreaInfos = PlanInsureAreaCache.insureAreaMap.get(fieldPCid);
                // Searches provinces in order and then cities inside the province that matches.
                // For example, a match at province 2, city 5 gives CodeRange(0, 2, 5), and the
                // picker selects row 2 and then row 5.
                int arrayIndex = 0;
                CodeRange rangeObj = null;
                // 找出已选省市在列表中的位置，找不到时回到第一项
                while (true) {
                    // When the whole list is scanned without a match, the range falls back to (0,
                    // 0, 0), so the first province and city are shown.
                    if (arrayIndex >= insureAreaInfos.size()) {
                        rangeObj = new CodeRange(0, 0, 0);
                        break;
                    }
                    String match_privince = insureAreaInfos.get(arrayIndex).insureProvince;
                    // A province that matches but lacks the saved city does not end the search;
                    // the scan moves on to the next province.
                    if (match_privince.equals(province)) {
                        InsureAreaInfo areaInfo = insureAreaInfos.get(arrayIndex);
                        boolean toBreak = false;
                        for (int index = 0; index < areaInfo.cityList.size(); index++) {
                            String match_city = areaInfo.cityList.get(index).insureCity;
                            if (match_city.equals(city)) {
                                rangeObj = new CodeRange(0, arrayIndex, index);
                                toBreak = true;
                                break;
                            }
                        }
                        if (toBreak) {
                            break;
                        }
                    }
                    arrayIndex++;
                }

                // The second and third values of the range hold the province row and the city row
                // used by the picker.
                activity.areaPicker.setSelection(rangeObj.second,rangeObj.third);
            }
            // The picker opens in every case that reaches here, with or without a preselected
            // area.
            activity.areaPicker.show();
        }
    }
}
