/*
 * Paged clue list kept in step with one pageNo field: onRefresh resets it to 1 and onLoadMore
 * increments it, and each then calls loadList, which captures the page at request time. The
 * response handler acts only if pageNo still matches. It replaces the list on page 1, appends
 * later pages and ends load-more on an empty page. The bottom button and the adapter's error view
 * each hand the activity to their own listener class.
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
import com.fs.diyi.network.bean.CustomizedInfoListData;
import com.fs.lib_common.network.CommonCallback;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import app.data2.CollectionUtils;
import app.databinding.ClueListBinding;
import app.insurance.dialog.CopyClueDialog;
import app.network.api.InsuranceRepository;
import app.ui.OuterClientClueRefreshListener;
import app.ui.OuterClientClueSubmitListener;
import app.ui.adapter.OuterClueAdapter;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.webview.BaseActivity;

/**
 * 外部代理人的客户线索：分页列表，下拉刷新、上拉加载，底部按钮导出线索
 */
public class OuterClientClueActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public ClueListBinding binding;
    public OuterClueAdapter clueAdapter;
    //导出成功后复制地址的弹窗，首次导出时创建
    public CopyClueDialog copyClueDialog;
    /**
     * Starts at 1 and names the page most recently requested; a failed later page steps it back.
     */
    public int pageNo = 1;

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_outer_client_clue);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        View emptyLayout = View.inflate(this, R.layout.app_layout_empty_common, null);
        ((TextView) emptyLayout.findViewById(R.id.text_view)).setText("暂无线索");
        binding.recyclerView.setEmptyView(emptyLayout);
        clueAdapter = new OuterClueAdapter(this);
        clueAdapter.setMore(R.layout.app_view_loadmore, this);
        clueAdapter.setError(R.layout.app_view_error, new OuterClientClueRefreshListener(this));
        binding.recyclerView.setAdapter(clueAdapter);
        //导出线索
        binding.emptyText.setOnClickListener(new OuterClientClueSubmitListener(this));
        loadList();
    }

    public final void loadList() {
        // Only the first page shows the loading dialog; later pages use the load-more view set in
        // initPage.
        if (pageNo == 1) {
            LoadingDialog.showLoading(this, false);
        }
        // Captured so a response can be matched to the page it asked for. If a refresh resets
        // pageNo to 1 while page 3 is loading, the page 3 result is dropped when it arrives.
        final int requestPage = pageNo;
        InsuranceRepository.getInstance().getCustomerInfoList2(1, requestPage, new CommonCallback<CustomizedInfoListData>(this) {
            @Override
            public void onFailure(int code, String code2, String msg) {
                if (requestPage != pageNo) {
                    return;
                }
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                binding.refreshLayout.setRefreshing(false);
                // Rolling pageNo back means the next load-more asks for the same page again: a
                // failed page 3 leaves pageNo at 2, and the following onLoadMore retries page 3.
                if (requestPage > 1) {
                    pageNo--;
                    clueAdapter.pauseMore();
                } else {
                    // A failed first page ends load-more instead of pausing it.
                    clueAdapter.stopMore();
                }
            }

            @Override
            public void onSuccess(CustomizedInfoListData listData) {
                if (requestPage != pageNo) {
                    return;
                }
                LoadingDialog.dismissLoading();
                // 第一页替换原有数据
                if (requestPage == 1) {
                    binding.refreshLayout.setRefreshing(false);
                    clueAdapter.clear();
                    if (CollectionUtils.isEmpty(listData.getData())) {
                        binding.recyclerView.showEmpty();
                    }
                }
                // An empty page, first or later, ends load-more; otherwise its items are appended
                // after any first-page clearing above.
                if (CollectionUtils.isEmpty(listData.getData())) {
                    clueAdapter.stopMore();
                } else {
                    clueAdapter.addAll(listData.getData());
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
