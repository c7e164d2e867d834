/*
 * Paged list of invalid-complaint records, ten per request, driven by a single pageNo that
 * onRefresh resets to 1 and onLoadMore increments before each loadList call. loadList captures the
 * page it asked for, and its handler ignores a response once pageNo has moved on. Page 1 replaces
 * the list and shows the empty view when it has no items, later pages are appended, and an empty
 * page or any failure ends load-more.
 */
package com.fs.diyi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InvalidComplationRrcordListData;
import com.fs.diyi.network.param.OuterInvalidComplationParams;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import app.data2.CollectionUtils;
import app.databinding.RecyclerPageBinding;
import app.network.api.InsuranceRepository;
import app.ui.InvalidComplaintRecordCallback;
import app.ui.adapter.InvalidRecordAdapter;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.webview.BaseActivity;

/**
 * 外部代理人的无效申诉记录：分页列表，下拉刷新、上拉加载
 */
public class OuterInvalidComplaintRecordActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public RecyclerPageBinding binding;
    public InvalidRecordAdapter recordAdapter;
    /**
     * The page most recently requested, starting at 1; failures leave it unchanged rather than
     * stepping it back.
     */
    public int pageNo = 1;

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_outer_invalid_complaint_record);
        binding.vRefresh.setOnRefreshListener(this);
        binding.rctList.setLayoutManager(new LinearLayoutManager(this));
        View emptyLayout = View.inflate(this, R.layout.app_layout_empty_common, null);
        ((TextView) emptyLayout.findViewById(R.id.text_view)).setText("暂无记录");
        binding.rctList.setEmptyView(emptyLayout);
        recordAdapter = new InvalidRecordAdapter(this);
        recordAdapter.setMore(R.layout.app_view_loadmore, this);
        recordAdapter.setError(R.layout.app_view_error, new InvalidComplaintRecordCallback(this));
        binding.rctList.setAdapter(recordAdapter);
        loadList();
    }

    public final void loadList() {
        // Only the first page shows the loading dialog; onSuccess and onFailure both dismiss it
        // when the response still matches.
        if (pageNo == 1) {
            LoadingDialog.showLoading(this, false);
        }
        // Captured so a late response can be recognised: after a refresh made while page 2 was
        // loading, the page 2 result no longer matches pageNo and is discarded.
        final int requestPage = pageNo;
        InsuranceRepository.getInstance().getPublicApi()
                .listEmpDisputeClue(RequestBodyUtils.createRequestBody(new OuterInvalidComplationParams(requestPage, 10)))
                .enqueue(new CommonCallback<InvalidComplationRrcordListData>(this) {
                    @Override
                    public void onFailure(int code, String code2, String msg) {
                        // Stale failures are dropped too, so they neither show a toast nor stop
                        // load-more for the current page.
                        if (requestPage != pageNo) {
                            return;
                        }
                        LoadingDialog.dismissLoading();
                        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                        binding.vRefresh.setRefreshing(false);
                        // Load-more is stopped rather than paused on a failure of any page, the
                        // first included.
                        recordAdapter.stopMore();
                    }

                    @Override
                    public void onSuccess(InvalidComplationRrcordListData listData) {
                        if (requestPage != pageNo) {
                            return;
                        }
                        LoadingDialog.dismissLoading();
                        // 第一页替换原有数据
                        if (pageNo == 1) {
                            binding.vRefresh.setRefreshing(false);
                            recordAdapter.clear();
                            if (CollectionUtils.isEmpty(listData.getData())) {
                                binding.rctList.showEmpty();
                            }
                        }
                        // An empty page ends load-more even after earlier pages have been
                        // appended.
                        if (CollectionUtils.isEmpty(listData.getData())) {
                            recordAdapter.stopMore();
                        } else {
                            recordAdapter.addAll(listData.getData());
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        loadList();
    }

    @Override
    public void onLoadMore() {
        pageNo++;
        loadList();
    }
}
