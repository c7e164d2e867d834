/*
 * Screen for HistoricalPlanViewModel that links a swipe-to-refresh layout to the view model's
 * paged loading. initView registers change callbacks on the pageIndex and pageCount observables,
 * shows a loading dialog and calls loadPlanPage(true). onRefresh makes the same call, so the first
 * load and a pull share one path.
 */
package com.fs.diyi.mvvmui;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.HistoricalPlanViewModel;

import app.databinding.HistoricalPlanBinding;
import app.login.HistoricalPlanCountCallback;
import app.login.HistoricalPlanEmptyCallback;
import app.ui.dialog.LoadingDialog;
import app.ui2.BaseActivity;

/**
 * 历史计划书: paged list of saved quick plans; pull to reload from page 1.
 */
public class HistoricalPlanActivity extends BaseActivity<HistoricalPlanBinding, HistoricalPlanViewModel> implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public View getStatusTargetView() {
        return binding.vRefresh;
    }

    @Override
    public void initView() {
        binding.vRefresh.setOnRefreshListener(this);
        // The callbacks are attached before the first load is requested, so they see the changes
        // that load makes to pageIndex and pageCount.
        viewModel.pageIndex.addOnPropertyChangedCallback(new HistoricalPlanEmptyCallback(this));
        viewModel.pageCount.addOnPropertyChangedCallback(new HistoricalPlanCountCallback(this));
        LoadingDialog.showLoading(this, false);
        viewModel.loadPlanPage(true);
    }

    @Override
    public void onRefresh() {
        viewModel.loadPlanPage(true);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.app_activity_historical_plan;
    }

    @Override
    public int getVariableId() {
        return 6;
    }
}
