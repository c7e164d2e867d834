/*
 * Shows one family insurance scheme as a grouped list of members and their products. The scheme
 * UUID and user ID come from the launching intent. From here the user can rename the scheme, add
 * or delete members, pick an insured region per product, preview and share. On every resume,
 * loadPlan fetches the scheme, pads members that have no products with a placeholder row, resets
 * the shared InsureAreaStore maps, requests region lists for all products and then hands the
 * members to the adapter. Region picks are written into the product beans. Once every product has
 * a region, the changed ones are sent in one batch. Preview and share both check
 * InsureAreaStore.isAreaComplete over adapter.plans, so they depend on that list having been
 * loaded.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsureAreaInfo;
import com.fs.diyi.network.bean.Plan4FaimlyInfo;
import com.fs.diyi.network.bean.Plan4FamilyData;
import com.fs.diyi.network.param.AreaRegionParams;
import com.fs.diyi.network.param.UpdateBatchParams;
import com.fs.diyi.network.param.UpdateShareParams;
import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.bean.ShareInfo;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.common.CommonDialog;
import app.util3.ToastUtils;
import app.data2.AreaCache;
import app.data2.CollectionUtils;
import app.data2.DirectoryCache;
import app.data2.InsureAreaCallback;
import app.data2.InsureAreaListCallback;
import app.data2.InsureAreaStore;
import app.databinding.PlanListBinding;
import app.model.GroupStructure;
import app.network.api.InsuranceRepository;
import app.core.main.ui.AreaUpdateCallback;
import app.ui.DeleteFamilyCallback;
import app.ui.FamilyDeleteCallback;
import app.ui.FamilyMembersCallback4;
import app.ui.PlanAreaApplyListener;
import app.ui.PlanFamilyListener;
import app.ui.PlanForFamilyListener;
import app.ui.adapter.PriveRiaAdapter;
import app.insurance.dialog.ShareDialog;
import app.core.main.ui.dialog.picker.ChoiceDialog;
import app.priveria.popup.FamilyMemberPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Several helpers below are static methods that take the activity as an argument, and the callback
 * objects built here receive this activity in their constructors.
 */
public class PlanForFamilyActivity extends BaseActivity implements View.OnClickListener{
    public PlanListBinding binding;
    //列表布局管理器对象
    public LinearLayoutManager layoutManager;
    /**
     * Holds the member list in its plans field; loadPlan, submitAreaChanges and the preview and
     * share checks all read that same list.
     */
    public PriveRiaAdapter adapter;
    /**
     * Read from the intent in onCreate; it is the key for every scheme request, the share link and
     * each tracking extend.
     */
    public String schemeUuid;
    public String fsUserId;

    /**
     * The extra keys written here must match the ones read back in onCreate, or both fields stay
     * null.
     */
    public static void start(Context context, String schemeUuid, String fsUserId){
        Intent intent = new Intent(context, PlanForFamilyActivity.class);
        intent.putExtra("schemeUuid", schemeUuid);
        intent.putExtra("fsUserId", fsUserId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_plan_for_family);
        schemeUuid = getIntent().getStringExtra("schemeUuid");
        fsUserId = getIntent().getStringExtra("fsUserId");
        // Every clickable view is routed to onClick, which switches on the view ID.
        binding.tvEditPlanName.setOnClickListener(this::onClick);
        binding.tvShare.setOnClickListener(this::onClick);
        binding.tvPreview.setOnClickListener(this::onClick);
        binding.ivAddMember.setOnClickListener(this::onClick);
        binding.ivDelete.setOnClickListener(this::onClick);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);


        binding.recycleList.setLayoutManager(layoutManager);

        binding.recycleList.setLayoutManager(layoutManager);

        adapter = new PriveRiaAdapter(this);
        binding.recycleList.setAdapter(adapter);

        // Row actions in the list are delivered through this listener, which is bound to this
        // activity.
        adapter.callback =  new PlanForFamilyListener(this);

        // Warms the shared directory and area caches only when they are empty, so reopening the
        // screen does not reload them; null is passed where a callback could go.
        if (DirectoryCache.isDirectoryEmpty()) {
            DirectoryCache.loadDirectory(null);
        }
        if (AreaCache.areaList.size() < 1) {
            AreaCache.loadAreas(null);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // The scheme is refetched in onResume, not only in onCreate, so returning from another
        // screen (adding a member, previewing, editing the name) shows fresh data.
        loadPlan();
        GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
        extend.fsUserId = fsUserId;
        extend.schemeId = schemeUuid;
        AppHelper.trackPageShowExtended(this, "BYTAPP318994", getClassName(),  "-1",  extend);

    }

    /**
     * 加载方案数据
     */
    public final void loadPlan() {
        LoadingDialog.showLoading(this, false);
        InsuranceRepository.getInstance().getPublicApi().getFamilyScheme(schemeUuid).enqueue(new CommonCallback<Plan4FaimlyInfo>(this) {
            @Override
            public void onFailure(int i, String s, String s1) {
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(s1, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Plan4FaimlyInfo response) {
                LoadingDialog.dismissLoading();
                // A successful call with no body is treated as fatal for this screen: a toast is
                // shown and the activity closes.
                if (response == null) {
                    ToastUtils.showToast("获取数据出错", Toast.LENGTH_SHORT);
                    PlanForFamilyActivity.this.finish();
                    return;
                }
                binding.tvPlanName.setText(response.schemeName);
                binding.tvMoneyTxt.setText(response.totalPremium);
                // The list is cleared and redrawn first. It is filled again only at the end of the
                // non-empty branch, so a scheme with no members leaves the list empty.
                adapter.plans = new ArrayList<>();
                adapter.markDirty();
                //无数据
                if (CollectionUtils.isEmpty(response.memberSchemeList)) {
                    binding.groupEmpty.setVisibility(View.VISIBLE);
                    // With no members there is nothing to preview or share, so both buttons are
                    // dimmed and disabled.
                    setButtonsEnabled(PlanForFamilyActivity.this, false);
                } else {
                    binding.groupEmpty.setVisibility(View.GONE);
                    int emptyCount = 0;
                    //给某些多产品为空的数据加一个empty
                    for (Plan4FamilyData familyData : response.memberSchemeList) {
                        // A member with no products gets a single placeholder bean marked isEmpty,
                        // so the adapter still has a child row to draw for that member. Example:
                        // with three members where one has no products, emptyCount is 1 and the
                        // buttons stay enabled; if all three are empty, emptyCount 3 equals the
                        // size and the buttons are disabled.
                        if (CollectionUtils.isEmpty(familyData.productList)) {
                            emptyCount++;
                            familyData.productList = new ArrayList<>();
                            Plan4FamilyData.ProductListBean productListBean = new Plan4FamilyData.ProductListBean();
                            productListBean.isEmpty = true;
                            familyData.productList.add(productListBean);
                        }
                    }

                    //如果所有数据都没有产品，不能预览或者分享
                    setButtonsEnabled(PlanForFamilyActivity.this, emptyCount != response.memberSchemeList.size());

                    //页面需要显示的地区名称
                    for (Plan4FamilyData familyData : response.memberSchemeList) {
                        for (Plan4FamilyData.ProductListBean product : familyData.productList) {
                            // The displayed region is restored from the server only when both the
                            // province and city names are present; a product with only one of them
                            // shows as not selected.
                            if (!TextUtils.isEmpty(product.insureCityName) && !TextUtils.isEmpty(product.insureProvinceName)) {
                                product.setSelectArea(product.insureProvinceName, product.insureCityName);
                            }
                        }
                    }

                    //每个产品ID下的地区列表，用于点击时显示选择框
                    InsureAreaStore.insureAreaMap.clear();
                    //需要获取地区列表的产品位置，按家人分组
                    InsureAreaStore.productIndexesByFamily.clear();
                    // Every product index, placeholder rows included, is recorded under its
                    // member's family code, so the region lists can be requested per product
                    // below.
                    List<Plan4FamilyData> plans = response.memberSchemeList;
                    for (int memberPosition = 0; memberPosition < plans.size(); memberPosition++) {
                        Plan4FamilyData member = plans.get(memberPosition);
                        String familyMemberCode = member.familyMemberCode;
                        List<Plan4FamilyData.ProductListBean> productList = member.productList;
                        for (int productIndex = 0; productIndex < productList.size(); productIndex++) {
                            InsureAreaStore.addProductIndex(productIndex, familyMemberCode);
                        }
                    }
                    // Turns the recorded indexes back into pcIds. For each family code, the first
                    // member with that code supplies the products, and the inner loop breaks after
                    // that match.
                    if (InsureAreaStore.productIndexesByFamily.size() > 0) {
                        PlanFamilyListener areaListener = new PlanFamilyListener(this);
                        List<String> pcIdList = new ArrayList<>();
                        Set<String> familyCodes = InsureAreaStore.productIndexesByFamily.keySet();
                        for (String familyCode : familyCodes) {
                            for (Plan4FamilyData member : plans) {
                                if (member.familyMemberCode.equals(familyCode)) {
                                    List<Integer> indexes = InsureAreaStore.productIndexesByFamily.get(familyCode);
                                    for (Integer index : indexes) {
                                        String pcId = member.productList.get(index).pcId;
                                        pcIdList.add(pcId);
                                    }
                                    break;
                                }
                            }
                        }
                        String[] pcIds = pcIdList.toArray(new String[0]);
                        // All pcIds go out in one request. showAreaPicker later looks up
                        // InsureAreaStore.insureAreaMap by pcId and fetches a single product's
                        // list on demand if its entry is still missing.
                        InsuranceRepository.getInstance().getInsureAreaList(pcIds, new InsureAreaCallback(BaseApplication.getInstance(), areaListener));
                    }
                    // The padded server list itself becomes the adapter's data, so the placeholder
                    // beans and restored regions are what the rows render.
                    adapter.plans = response.memberSchemeList;
                    adapter.markDirty();
                }
            }
        });
    }

    /**
     * 设置某些地区数据
     */
    public static void submitAreaChanges(PlanForFamilyActivity activity) {
        // Collects only products whose isAreaChanged flag is set, across all members, into one
        // batch keyed by the scheme UUID.
        List<Plan4FamilyData> plans = activity.adapter.plans;
        ArrayList<AreaRegionParams> areaChangeProducts = new ArrayList<>();
        for (Plan4FamilyData member : plans) {
            for (Plan4FamilyData.ProductListBean product : member.productList) {
                if (product.isAreaChanged) {
                    areaChangeProducts.add(new AreaRegionParams(product.schemePcNo, product.insureProvince, product.insureProvinceName, product.insureCity, product.insureCityName));
                }
            }
        }
        // When nothing changed, no request is sent and no loading dialog is shown.
        if (areaChangeProducts.size() != 0) {
            LoadingDialog.showLoading(activity, false);
            InsuranceRepository.getInstance().getPublicApi()
                    .updateInsureRegionsBatch(RequestBodyUtils.createRequestBody(new UpdateBatchParams(activity.schemeUuid, areaChangeProducts)))
                    .enqueue(new AreaUpdateCallback(activity, activity));
        }
    }

    /**
     * Preview and share are always toggled together; disabled buttons are drawn at 0.3 alpha,
     * enabled ones at full opacity.
     */
    public static void setButtonsEnabled(PlanForFamilyActivity activity, boolean enabled) {
        activity.binding.tvPreview.setEnabled(enabled);
        activity.binding.tvShare.setEnabled(enabled);
        float alpha = enabled ? 1.0f : 0.3f;
        activity.binding.tvPreview.setAlpha(alpha);
        activity.binding.tvShare.setAlpha(alpha);
    }

    /**
     * The plan name is read from the title view, so it reflects the last loaded scheme name. The
     * link combines the scheme UUID with the current employee ID.
     */
    public final ShareInfo buildShareInfo() {
        String planName = binding.tvPlanName.getText().toString();
        return ShareInfo.createPriveRiaShareInfo(planName, "https://m.plan-host.example/weixin/oauth3/madePlanV3BYTProd-" + schemeUuid + "-1-" + AppHelper.getEmpId(BaseApplication.getInstance()),schemeUuid);
    }

    /**
     * 分享或者预览
     *
     * @param flag 0：分享，1：预览
     */
    public final void shareOrPreview(int flag) {
        // Preview opens the draft page in a web view straight away. Share first calls
        // syncDraftToProd and opens the share dialog only after the server confirms.
        if (flag == 1) {
            String planName = binding.tvPlanName.getText().toString().trim();
            WebViewActivity.startWithShareAndUser(this,
                    AppHelper.getMadePlanUrl("planDetailV3ToB")+"?schemeUuid="+schemeUuid+"&schemeH5Type=0",
                    "方案预览", 7,
                    new String[]{ schemeUuid },
                    fsUserId,
                    buildShareInfo()
            );
            return;
        }
        LoadingDialog.showLoading(this, false);
        InsuranceRepository.getInstance().getPublicApi().syncDraftToProd(RequestBodyUtils.createRequestBody(new UpdateShareParams(schemeUuid))).enqueue(new CommonCallback<Boolean>(this) {
            @Override
            public void onFailure(int i, String s, String s1) {
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(s1, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Boolean response) {
                LoadingDialog.dismissLoading();
                // Boolean.TRUE.equals also treats a null body as a failure, so only an explicit
                // true opens the share dialog.
                if (Boolean.TRUE.equals(response)) {
                    new ShareDialog(PlanForFamilyActivity.this, PlanForFamilyActivity.this.getClassName()).showWebpage(buildShareInfo());
                } else {
                    ToastUtils.showToast("分享失败，请重试", Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Rebuilt every time showAreaPicker runs; it holds the most recently shown picker.
     */
    public ChoiceDialog areaPicker;


    public FamilyMemberPopup holder;
    /**
     * 显示选择地区
     *
     * @param product 产品项
     * @param groupIndex  所在成员位置
     * @param childIndex  所在产品列表位置
     */
    public final void showAreaPicker(final Plan4FamilyData.ProductListBean product, final int groupIndex, final int childIndex) {
        //获取产品对应的地区列表
        String pcId = product.pcId;
        // insureAreas is a field, so the confirm callback below reads the list for the product
        // whose picker was opened last. When no list is cached for this pcId, it is fetched and
        // showAreaPicker runs again from onSuccess with the same arguments.
        insureAreas = InsureAreaStore.insureAreaMap.get(pcId);
        if (insureAreas == null) {
            //获取地区列表
            InsureAreaStore.InsureAreaStoreListener areaListener = new InsureAreaStore.InsureAreaStoreListener() {
                @Override
                public void onFailure(int errorCode, String errorMsg, String data) {
                    ToastUtils.showToast("获取地区失败，请点击重试！", Toast.LENGTH_SHORT);
                }

                @Override
                public void onSuccess() {
                    showAreaPicker(product, groupIndex, childIndex);
                }
            };
            String[] pcIds = new String[]{pcId};
            InsuranceRepository.getInstance().getInsureAreaList(pcIds, new InsureAreaListCallback(BaseApplication.getInstance(), areaListener));
            return;
        }
        // Builds parallel option lists: optionProvince at index i is province i, and cityLists at
        // index i holds that province's city names. For example, with two provinces of three and
        // five cities, the picker gets 2 first-level and 3 or 5 second-level options.
        List<List<String>> cityLists = new ArrayList<>();
        //省份选项
        List<String> optionProvince = new ArrayList<>();
        for (int i = 0; i < insureAreas.size(); i++) {//添加省
            InsureAreaInfo area = insureAreas.get(i);
            optionProvince.add(area.insureProvinceName);
            List<InsureAreaInfo.CityListBean> cityList = area.cityList;
            List<String> cities = new ArrayList<>();
            for (int y = 0; y < cityList.size(); y++) {
                cities.add(cityList.get(y).insureCityName);
            }
            cityLists.add(cities);
        }
        ChoiceDialog.Builder builder = new ChoiceDialog.Builder(this, new ChoiceDialog.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelected(int option1, int option2, int options3, View v) {
                if (CollectionUtils.isEmpty(insureAreas)) {
                    return;
                }
                // option1 and option2 are the wheel indexes, and they map directly onto
                // insureAreas and its cityList because the option lists were built in the same
                // order.
                InsureAreaInfo label = insureAreas.get(option1);
                InsureAreaInfo.CityListBean cityListBean = label.cityList.get(option2);

                // Called before setSelectArea, so it receives the product while the product still
                // holds its previous region.
                InsureAreaStore.updateAreaChanged(product, label.insureProvinceName, cityListBean.insureCityName);
                product.setSelectArea(
                        label.insureProvinceName, cityListBean.insureCityName,
                        option1, option2,
                        label.insureProvince, cityListBean.insureCity
                );
                //计算该产品在列表中的位置
                PriveRiaAdapter planAdapter = adapter;
                GroupStructure section;
                int position;
                // Converts the group and child pair into a flat adapter position. Example:
                // groupIndex 1, childIndex 2, four items counted in range 0 to 1 and a header on
                // the section give 4 + 2 + 1 = 7. Out-of-range indexes give -1, and then no row is
                // refreshed.
                if (groupIndex >= 0 && groupIndex < planAdapter.sections.size()
                        && (section = planAdapter.sections.get(groupIndex)).childrenCount > childIndex) {
                    position = planAdapter.getItemCountInRange(0, groupIndex) + childIndex + (section.hasHeader ? 1 : 0);
                } else {
                    position = -1;
                }
                if (position >= 0) {
                    planAdapter.notifyItemChanged(position);
                }
                // When every product now has a region, the changes are submitted. Otherwise the
                // user is offered to apply the same city to the remaining products.
                if (InsureAreaStore.isAreaComplete(adapter.plans)) {//所有产品都选择了地区，提交地区
                    submitAreaChanges(PlanForFamilyActivity.this);
                } else {
                    showDifferentAreaModel(
                            label.insureProvince, cityListBean.insureCity,
                            label.insureProvinceName, cityListBean.insureCityName);
                }
            }
        });
        builder.dividerColor = getResources().getColor(R.color.c_eeeeee);
        builder.dividerType = WheelView.DividerType.FILL;
        // -1 is 0xFFFFFFFF as an ARGB color, which is opaque white.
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
        // With cyclic set, the wheels wrap around from the last option to the first.
        builder.cyclic = true;
        builder.overlayColor = getResources().getColor(R.color.transparent_60);
        areaPicker = new ChoiceDialog<>(builder);
        areaPicker.setPicker(optionProvince, cityLists, null);
        // Preselects the product's current region when it has both codes. The search matches the
        // province code first and then the city code. If no match is found, both indexes stay 0
        // and the first province and city are preselected.
        if (!TextUtils.isEmpty(product.insureCity) && !TextUtils.isEmpty(product.insureProvince)) {
            String oldIdOption = product.pcId;
            String oldCityId = product.insureProvince;
            String oldAreaId = product.insureCity;
            int oldIndex1 = 0;
            int oldIndex2 = 0;
            if (InsureAreaStore.insureAreaMap.get(oldIdOption) != null) {
                List<InsureAreaInfo> areas = InsureAreaStore.insureAreaMap.get(oldIdOption);
                // The labelled break leaves both loops at the first matching city.
                search:
                for (int i = 0; i < areas.size(); i++) {
                    InsureAreaInfo city = areas.get(i);
                    if (city.insureProvince.equals(oldCityId)) {
                        for (int y = 0; y < city.cityList.size(); y++) {
                            InsureAreaInfo.CityListBean area = city.cityList.get(y);
                            if (area.insureCity.equals(oldAreaId)) {
                                oldIndex1 = i;
                                oldIndex2 = y;
                                break search;
                            }
                        }
                    }
                }
            }
            areaPicker.setSelection(oldIndex1, oldIndex2);
        }
        areaPicker.show();
    }

    public List<InsureAreaInfo> insureAreas;
    /**
     * Returns early if the prompt is already showing, so repeated picks do not stack dialogs.
     * Confirming is handled by PlanAreaApplyListener with the chosen codes and names.
     */
    private void showDifferentAreaModel(String areaCode, String areaId, String areaName, String areaCityName) {
        Dialog dialog = areaDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        areaDialog = new CommonDialog(this);
        areaDialog.leftText = getString(R.string.text_cancel);
        areaDialog.rightText = "确认";
        areaDialog.title = getString(R.string.app_title_prompt);
        areaDialog.content = "还有产品未选择地区，要填入相同城市吗？";
        areaDialog.contentGravity = Gravity.CENTER;
        areaDialog.twoListener = new PlanAreaApplyListener(this, areaCode, areaId, areaName, areaCityName);
        areaDialog.show();
    }

    /**
     * type 0 deletes the whole scheme. Any other type deletes one member, except that removing the
     * last member deletes the whole scheme, as the message warns. If a delete dialog is already
     * showing, that same dialog gets the new content and listener instead of a new one.
     */
    public final void confirmDelete(final Plan4FamilyData member, final boolean isLastMember, int type) {
        Dialog dialog = deleteDialog;
        if (dialog == null || !dialog.isShowing()) {
            deleteDialog = new CommonDialog(this);
            deleteDialog.leftText = getString(R.string.text_cancel);
            deleteDialog.rightText = getString(R.string.app_text_delete);
            deleteDialog.title = getString(R.string.text_login_out_prompt);
            deleteDialog.contentGravity = Gravity.CENTER_HORIZONTAL;
        }
        String content;
        if (type == 0) {
            content = "确定要删除整套方案吗？";
        } else {
            content = isLastMember ? "删除该家人后整套方案也会被删除" : "确定要删除该家人方案吗？";
        }
        deleteDialog.content = content;
        deleteDialog.twoListener = new CommonDialog.TwoButtonListener() {
            @Override
            public void onRightClick() {
                LoadingDialog.showLoading(PlanForFamilyActivity.this, true);
                // Only type 1 with a member that is not the last calls the per-member delete,
                // which needs member's family code. Every other case deletes the whole scheme, so
                // member may be null there.
                if (type == 1) {
                    if (isLastMember) {
                        InsuranceRepository.getInstance().getPublicApi().deleteScheme(schemeUuid).enqueue(new FamilyDeleteCallback(PlanForFamilyActivity.this, PlanForFamilyActivity.this));
                    } else {
                        InsuranceRepository.getInstance().getPublicApi().deleteMemberScheme(member.familyMemberCode, schemeUuid).enqueue(new DeleteFamilyCallback(PlanForFamilyActivity.this, PlanForFamilyActivity.this));
                    }
                } else {
                    InsuranceRepository.getInstance().getPublicApi().deleteScheme(schemeUuid).enqueue(new FamilyDeleteCallback(PlanForFamilyActivity.this, PlanForFamilyActivity.this));
                }
                // The dialog closes as soon as the request is queued, and the loading dialog stays
                // up until the callback responds.
                deleteDialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                deleteDialog.dismiss();
            }
        };
        deleteDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used when launching the name editor. A successful edit reloads
        // the scheme so the title shows the new name.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            //编辑方案名称结果
            //重新加载方案
            loadPlan();
        }
    }

    public CommonDialog areaDialog;
    public CommonDialog deleteDialog;
    @Override
    public void onClick(View view) {
        String eventId = "";
        GetTrackCommonParam.Extend extend;
        switch (view.getId()) {

            // Shows a loading dialog and fetches the user's family members; FamilyMembersCallback4
            // handles the result with this activity.
            case R.id.iv_add_member:
                LoadingDialog.showLoading(PlanForFamilyActivity.this, true);
                InsuranceRepository.getInstance().getFamilyMembersList(fsUserId, new FamilyMembersCallback4(PlanForFamilyActivity.this, PlanForFamilyActivity.this));

                //埋点
                eventId = "BYTAPP807433";
                extend = new GetTrackCommonParam.Extend();
                extend.fsUserId = fsUserId;
                extend.schemeId = schemeUuid;
                AppHelper.trackClick(PlanForFamilyActivity.this, eventId, PlanForFamilyActivity.this.getClassName(), extend, -1);
                break;
            case R.id.iv_delete_plan:
                // Whole-scheme delete: type 0 with no member, so the confirm handler never reads
                // the member.
                confirmDelete(null, true, 0);
                //埋点
                eventId = "BYTAPP412672";
                extend = new GetTrackCommonParam.Extend();
                extend.fsUserId = fsUserId;
                extend.schemeId = schemeUuid;
                AppHelper.trackClick(PlanForFamilyActivity.this, eventId, PlanForFamilyActivity.this.getClassName(), extend, -1);
                break;
            // The name editor gets the current title and scheme UUID; its result comes back
            // through onActivityResult.
            case R.id.tv_edit_plan_name:{
                String schemeUUID = schemeUuid;
                String planName = binding.tvPlanName.getText().toString();
                Intent intent = new Intent(this, UpdateTextActivity.class);
                intent.putExtra("scheme_name", planName);
                intent.putExtra("scheme_uuid", schemeUUID);
                startActivityForResult(intent, 1000);
                //埋点
                eventId = "BYTAPP390145";
                extend = new GetTrackCommonParam.Extend();
                extend.fsUserId = fsUserId;
                extend.schemeId = schemeUuid;
                AppHelper.trackClick(PlanForFamilyActivity.this, eventId, PlanForFamilyActivity.this.getClassName(), extend, -1);
            }
            break;
            case R.id.tv_preview:
                // Preview is blocked until every product in adapter.plans has a region.
                if (!InsureAreaStore.isAreaComplete(adapter.plans)) {
                    ToastUtils.showToast("请先选择产品的投保地区", Toast.LENGTH_SHORT);
                } else {
                    shareOrPreview(1);
                }
                break;
            case R.id.tv_share:
                // Share uses the same region check, and the click is tracked only once that check
                // passes.
                if (!InsureAreaStore.isAreaComplete(adapter.plans)) {
                    ToastUtils.showToast("请先选择产品的投保地区", Toast.LENGTH_SHORT);
                } else {
                    //埋点
                    eventId = "BYTAPP387529";
                    extend = new GetTrackCommonParam.Extend();
                    extend.fsUserId = fsUserId;
                    extend.schemeId = schemeUuid;
                    AppHelper.trackClick(PlanForFamilyActivity.this, eventId, PlanForFamilyActivity.this.getClassName(), extend, -1);
                    shareOrPreview(0);
                }
                break;
        }
    }
}
