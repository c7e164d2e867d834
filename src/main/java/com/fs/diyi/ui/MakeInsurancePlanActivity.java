package com.fs.diyi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FaimlyMembersListData;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.network.bean.InsureAreaData;
import com.fs.diyi.network.bean.MakeInsurancePlanData;
import com.fs.diyi.network.bean.PbTypeInfoWithProductInfoForMakePlan;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.network.param.GetFamilyMemberPlanDataParams;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;

import app.databinding.FamilyInsuranceBinding;
import app.network.api.InsuranceRepository;
import app.ui.CloseClickListener;
import app.ui.adapter.MakePlanAdapter;
import app.team.callback.PlanStateListener;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.ui.common.CommonDialog;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MakeInsurancePlanActivity extends BaseActivity implements PlanStateListener {
    public static final int DEFAULT_VALUE = 0;

    public FamilyInsuranceBinding binding;

    public String customerFsUserId;

    public String schemeUuid;

    public FamilyMembersInfoData customerInfo;

    public String familyMemberCode;

    public FamilyMembersInfoData familyMemberInfo;

    public String schemeName;

    public InsureAreaData areaInfo;

    public boolean needsReload;

    public MakePlanAdapter planAdapter;

    public MakeInsurancePlanData planData;

    public CommonDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (FamilyInsuranceBinding) DataBindingUtil.setContentView(this, R.layout.app_activity_make_insurance_plan);

        // family_member_code must be present, because applySuccessResult calls equals on it.
        customerFsUserId = getIntent().getStringExtra("customer_fs_user_id");
        familyMemberCode = getIntent().getStringExtra("family_member_code");
        schemeUuid = getIntent().getStringExtra("scheme_uuid");
        schemeName = getIntent().getStringExtra("scheme_name");
        areaInfo = (InsureAreaData) getIntent().getSerializableExtra("area_info");

        binding.contentList.setLayoutManager(new LinearLayoutManager(this));
        planAdapter = new MakePlanAdapter(this, this);
        binding.contentList.setAdapter(planAdapter);

        binding.saveButton.setOnClickListener(new CloseClickListener(this));
        binding.insurancePlanName.setText(schemeName);

        // Both loads start here. onResume repeats them only after openConfigProduct has set
        // needsReload.
        loadFamilyMemberInfo();
        loadPlanData();
    }

    public final void loadFamilyMemberInfo() {
        InsuranceRepository instance = InsuranceRepository.getInstance();

        /*
            获取家庭成员列表的回调
         */
        CommonCallback callback = new CommonCallback(this) {
            @Override
            public void onFailure(int code, String status, String msg) {
                binding.familyMemberInfo.setText(" ");
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onSuccess(Object data) {
                FaimlyMembersListData data1 = (FaimlyMembersListData) data;
                applySuccessResult(data1);
            }
        };

        instance.getFamilyMembersList(customerFsUserId, callback);
    }

    /**
     * On duplicates the last matching entry wins, for both the relation "1" entry and the member
     * code. customerInfo stays null when no entry has relation "1". familyMemberInfo must be
     * found, since its fields are read for the text.
     */
    private void applySuccessResult(FaimlyMembersListData data) {
        for (FamilyMembersInfoData item : data) {
            if ("1".equals(item.familyMemberRelation)) {
                customerInfo = item;
            }

            if (familyMemberCode.equals(item.familyMemberCode)) {
                familyMemberInfo = item;
            }
        }

        binding.familyMemberInfo.setText(
                getString(R.string.app_make_insurance_plan_family_member_info,
                        familyMemberInfo.name,
                        familyMemberInfo.ageDesc));
    }

    public final void loadPlanData() {
        // planData is rebuilt on every call, so a reload drops the product lists from the previous
        // load.
        planData = new MakeInsurancePlanData();
        planData.schemeUuid = schemeUuid;
        planData.familyMemberCode = familyMemberCode;
        planData.dataList = new ArrayList<>();

        // Six fixed slots in the order 1, 3, 2, 4, 5, 6. This list is what the adapter receives,
        // and server entries are matched into it by pbType, so a pbType not listed here is
        // ignored.
        PbTypeInfoWithProductInfoForMakePlan item1 = new PbTypeInfoWithProductInfoForMakePlan();
        item1.pbType = "1";
        planData.dataList.add(item1);

        item1 = new PbTypeInfoWithProductInfoForMakePlan();
        item1.pbType = "3";
        planData.dataList.add(item1);

        item1 = new PbTypeInfoWithProductInfoForMakePlan();
        item1.pbType = "2";
        planData.dataList.add(item1);

        item1 = new PbTypeInfoWithProductInfoForMakePlan();
        item1.pbType = "4";
        planData.dataList.add(item1);

        item1 = new PbTypeInfoWithProductInfoForMakePlan();
        item1.pbType = "5";
        planData.dataList.add(item1);

        item1 = new PbTypeInfoWithProductInfoForMakePlan();
        item1.pbType = "6";
        planData.dataList.add(item1);

        LoadingDialog.showLoading(this, false);
        InsuranceRepository instance = InsuranceRepository.getInstance();
        GetFamilyMemberPlanDataParams requestParams = new GetFamilyMemberPlanDataParams(familyMemberCode, schemeUuid);
        RequestBody requestBody = RequestBodyUtils.createRequestBody(requestParams);
        CommonCallback callback = new CommonCallback(this) {
            @Override
            public void onFailure(int code, String status, String msg) {
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                // On failure the empty slots are still shown, so products can be configured
                // without a server response.
                planAdapter.data = planData;
                planAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSuccess(Object data) {
                MakeInsurancePlanData data1 = (MakeInsurancePlanData) data;
                LoadingDialog.dismissLoading();
                // No data clears the premium text and hides the product group, but the empty slots
                // are still shown.
                if (data == null) {
                    binding.firstYearPremium.setText("");
                    planAdapter.data = planData;
                    planAdapter.notifyDataSetChanged();
                    binding.productGroup.setVisibility(View.GONE);
                } else {
                    planData.annualPremiumSum = data1.annualPremiumSum;
                    if (data1.dataList != null && data1.dataList.size() > 0) {
                        // fill the fixed plan slots with the products returned for each pbType
                        Map<String, PbTypeInfoWithProductInfoForMakePlan> infoMap = new HashMap<>();
                        // If the server returns a pbType twice, the later entry replaces the
                        // earlier one in the map.
                        for (PbTypeInfoWithProductInfoForMakePlan item1 : data1.dataList) {
                            infoMap.put(item1.pbType, item1);
                        }

                        PbTypeInfoWithProductInfoForMakePlan temp;
                        for (PbTypeInfoWithProductInfoForMakePlan item1 : planData.dataList) {
                            temp = infoMap.get(item1.pbType);
                            if (temp != null) {
                                item1.list = temp.list;
                            }
                        }
                    }

                    // The product group is visible only when the server returned a non-empty list,
                    // even if none of its pbTypes matched a slot.
                    binding.productGroup.setVisibility((data1.dataList != null && data1.dataList.size() > 0) ? View.VISIBLE : View.GONE);
                    if (TextUtils.isEmpty(planData.annualPremiumSum)) {
                        binding.firstYearPremium.setText("");
                    } else {
                        binding.firstYearPremium.setText(planData.annualPremiumSum);
                    }

                    planAdapter.data = planData;
                    planAdapter.notifyDataSetChanged();
                }
            }
        };
        instance.getPublicApi().getMemberSchemeDraft(requestBody).enqueue(callback);
    }

    public final void openConfigProduct(String pbType, ProductInfoForMakePlan product) {
        // Set before leaving, so the onResume on return reloads the member info and the plan.
        needsReload = true;
        Intent intent = new Intent(this, ConfigProductForInsurancePlanActivity.class);
        intent.putExtra("pb_type", pbType);
        intent.putExtra("scheme_uuid", schemeUuid);
        intent.putExtra("customer_fs_user_id", customerFsUserId);
        intent.putExtra("customer_info", customerInfo);
        intent.putExtra("family_member_code", familyMemberCode);
        intent.putExtra("family_member_info", familyMemberInfo);
        intent.putExtra("product_info", product);
        intent.putExtra("area_info", areaInfo);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cleared before reloading, so each return triggers exactly one reload. On the first
        // resume it is false, so the loads started in onCreate are not repeated.
        if (needsReload) {
            needsReload = false;
            loadFamilyMemberInfo();
            loadPlanData();
        }
    }
}
