/*
 * Shows the insurance schemes of one family member. onCreate reads the serialized member and the
 * user ID from the intent, then sets up the header text and the list. Each onResume sends a
 * page-show event and, when a member was passed, requests that member's schemes by family member
 * code; FamilyMemberListCallback receives the result together with this activity. When no member
 * is passed, a toast is shown, the header keeps its layout text and no request is made.
 */
package com.fs.diyi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FamilyMembersInfoData;

import app.base.AppHelper;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.databinding.RecyclerTitleBinding;
import app.network.api.InsuranceRepository;
import app.ui.FamilyMemberListCallback;
import app.ui.adapter.FamilyMemberPlanAdapter;

public class PlanForFamilyMemberActivity extends BaseActivity {
    public RecyclerTitleBinding binding;
    //列表布局管理器对象
    public LinearLayoutManager layoutManager;
    public FamilyMemberPlanAdapter adapter;
    public FamilyMembersInfoData member;
    public String fsUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_plan_for_family_member);
        // The extra keys must match the ones used by whatever launches this screen; a missing
        // member extra yields null.
        member = (FamilyMembersInfoData) getIntent().getSerializableExtra("memberInfo");
        fsUserId = getIntent().getStringExtra("fsUserId");
        initView();
    }

    private void initView() {
        if (member == null) {
            ToastUtils.showToast("家人信息出错！", Toast.LENGTH_SHORT);
        } else {
            binding.subtitleText.setText(member.getFamilyMemberRelation());
            // Without an age description, a title format that takes only the name is used, so the
            // title does not show an empty age.
            if (TextUtils.isEmpty(member.getAgeDesc())) {
                binding.titleText.setText(getString(R.string.app_undefined_text, member.getName()));
            } else {
                binding.titleText.setText(getString(R.string.app_make_insurance_plan_family_member_info, member.getName(), member.getAgeDesc()));
            }
        }

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.recyclerView.setLayoutManager(layoutManager);

        // The adapter is created with the user ID from the intent.
        adapter = new FamilyMemberPlanAdapter(PlanForFamilyMemberActivity.this, fsUserId);

        binding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The page-show event is sent on every resume, before the null check, so it fires even
        // when no member was passed.
        AppHelper.trackPageShowExtended(this, "BYTAPP072724", getClassName(), "", null);
        //加载该家人的方案
        if (member == null) {
            return;
        }
        LoadingDialog.showLoading(this, false);
        InsuranceRepository.getInstance().getPublicApi().getMemberScheme(member.familyMemberCode)
                .enqueue(new FamilyMemberListCallback(PlanForFamilyMemberActivity.this, PlanForFamilyMemberActivity.this));
    }
}
