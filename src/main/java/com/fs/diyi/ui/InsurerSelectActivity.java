/*
 * Lets the user pick an insurer from a list and hands the pick to the rest of the app. onCreate
 * reads the preselected id, the search range and the main-tab flag from the intent, sets up the
 * list, shows a loading dialog and requests insurers through one of two API calls. The flag
 * decides which call is used. setInsurers puts a result into the shared AppUtils.insurers and into
 * the adapter, with the preselected id marked. selectInsurer posts the pick on RxBus and as a
 * sticky event, then closes the screen.
 */
package com.fs.diyi.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.network.bean.InsurerListData;

import app.databinding.SearchListBinding;
import app.ui.FinishClickListener2;
import app.ui.InsurerSearchClickListener;
import app.ui.InsurerSelectCallback;
import app.ui.InsurerSelectCallbackB;
import app.ui.adapter.InsurerSelectAdapter;
import app.team.callback.PlanExtraListener;
import app.ui2.ValueHolder;
import app.eventbus.RxBus;
import app.base.AppHelper;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.network.api.InsuranceRepository;
import app.util.AppUtils;

public class InsurerSelectActivity extends BaseActivity implements PlanExtraListener {
    public static final int DEFAULT_RANGE = 0;
    public InsurerSelectAdapter adapter;
    public String searchRange;
    public String insurerId;
    public SearchListBinding binding;
    public boolean isFromMainTab = false;

    /**
     * The search field gets its click listener only here, so search does not respond until a list
     * has been installed.
     */
    public static void setInsurers(InsurerSelectActivity insurerSelectActivity, InsurerListData insurerListData) {
        insurerSelectActivity.binding.searchText.setOnClickListener(new InsurerSearchClickListener(insurerSelectActivity));
        // A null response is treated as an empty list, so the screen then shows only the
        // placeholder entry added next.
        InsurerListData insurerListData2 = insurerListData == null ? new InsurerListData() : insurerListData;
        // The placeholder has an empty id, goes at index 0 and is inserted into the passed list
        // object itself.
        insurerListData2.add(0, new InsurerInfo("", "全部保司"));
        AppUtils.insurers = insurerListData2;
        InsurerSelectAdapter insurerSelectAdapter = insurerSelectActivity.adapter;
        String str = insurerSelectActivity.insurerId;
        // The adapter gets the same list object that was just stored globally, plus the id read
        // from the intent so it can mark that entry.
        insurerSelectAdapter.insurers = insurerListData2;
        insurerSelectAdapter.selectedInsurerId = str;
        insurerSelectAdapter.notifyDataSetChanged();
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (SearchListBinding) DataBindingUtil.setContentView(this, R.layout.app_activity_insurer_select);
        this.insurerId = this.getIntent().getStringExtra("insurer_id");
        this.searchRange = this.getIntent().getStringExtra("search_range");
        this.isFromMainTab = this.getIntent().getBooleanExtra("is_from_main_tab", false);

        binding.backButton.setOnClickListener(new FinishClickListener2(this));
        binding.contentList.setLayoutManager(new LinearLayoutManager(this));

        this.adapter = new InsurerSelectAdapter(this, this);
        binding.contentList.setAdapter(this.adapter);
        LoadingDialog.showLoading(this, true);
        // With is_from_main_tab the request is filtered by search_range; otherwise the range is
        // not sent at all.
        if (this.isFromMainTab) {
            InsuranceRepository.getInstance().getPublicApi().listInsurersBySearchRange(this.searchRange).enqueue(new InsurerSelectCallback(this, this));
        } else {
            InsuranceRepository.getInstance().getPublicApi().listCompaniesByPc().enqueue(new InsurerSelectCallbackB(this, this));
        }
    }

    public void selectInsurer(InsurerInfo insurerInfo) {
        // The pick is delivered twice, on RxBus tagged 100 and as a sticky event, before the
        // screen closes.
        RxBus.getInstance().subject.onNext(new ValueHolder<>(100, insurerInfo));
        AppHelper.postStickyEvent(R.id.event_select_insurer, insurerInfo);
        finish();
    }

    @Override public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK, so a screen started from here that returns success also closes
        // this one.
        if (i2 == -1) {
            finish();
        }
    }
}
