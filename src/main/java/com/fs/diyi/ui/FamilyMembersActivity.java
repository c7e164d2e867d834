/*
 * Lists the family members of the user passed as fsUserId in a vertical RecyclerView with 12dp
 * spacing. onCreate creates the adapter with this activity as its MemberListener. onResume
 * requests the list, so it reloads each time the screen returns to the front.
 */
package com.fs.diyi.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fs.diyi.R;

import app.base.AppHelper;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.common.CommonDialog;
import app.databinding.ListTitleBinding;
import app.network.api.InsuranceRepository;
import app.core.main.ui.FamilyMembersCallback;
import app.ui.FamilyMembersTitleListener;
import app.ui.adapter.FamilyMembersAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

/**
 * 家庭成员列表页
 */
public class FamilyMembersActivity extends BaseActivity implements FamilyMembersAdapter.MemberListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * 列表管理类
     */
    public FamilyMembersAdapter adapter;
    /**
     * 用户id
     */
    public String fsUserId;
    public CommonDialog dialog;
    public ListTitleBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_family_members);
        fsUserId = getIntent().getStringExtra("fsUserId");
        binding.titleBar.setRightOnClickListener(new FamilyMembersTitleListener(this));
        // 初始化列表信息
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.addItemDecoration(new SpaceDecoration((int) getResources().getDimension(R.dimen.dp_12)));
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FamilyMembersAdapter(this, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面埋点
        AppHelper.trackPageShowExtended(this, "BYTAPP166467", getClassName(), "", null);
        // The loading dialog opens before the request, and this activity is passed as both
        // arguments of FamilyMembersCallback.
        LoadingDialog.showLoading(this, true);
        // 家庭成员列表
        InsuranceRepository.getInstance().getFamilyMembersList(fsUserId, new FamilyMembersCallback(this, this));
    }
}
