/*
 * Shows a paged, pull-to-refresh list of customized-plan entries with a horizontal row of
 * pay-status tabs above it. Tab selection goes through CustomizedInfoSelectListener. The
 * orderStatus and pageNo fields are the shared state loadList reads to build each request.
 * onRefresh resets pageNo to 1, and onLoadMore advances it. onCreate also starts a DirectoryCache
 * load when the cache is empty.
 */
package com.fs.diyi.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomizedInfoListData;
import com.fs.lib_common.network.CommonCallback;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.network.api.InsuranceRepository;
import app.data.KeyValue;
import app.databinding.ListRefreshBinding;
import app.ui.CustomizedInfoListener;
import app.ui.CustomizedInfoRefreshListener;
import app.ui.CustomizedInfoSelectListener;
import app.ui.CustomizedInfoUpdateListener;
import app.ui.adapter.CustomizedInfoAdapter;
import app.ui.adapter.PayStatusTabAdapter;
import app.data2.CollectionUtils;
import app.data2.DirectoryCache;

import java.util.ArrayList;

public class CustomizedInfoActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    public ListRefreshBinding binding;
    public CustomizedInfoAdapter listAdapter;
    public PayStatusTabAdapter tabAdapter;
    /**
     * Tab index 0, 1 or 2, which loadList translates into the server's pay-status code.
     */
    public int orderStatus = 0;
    /**
     * One-based page number. Page 1 means a fresh load that replaces the list contents.
     */
    public int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_customized_plan);
        binding.refreshLayout.setOnRefreshListener(this);

        ArrayList<KeyValue> list = new ArrayList<>();
        list.add(new KeyValue("0", "全部"));
        list.add(new KeyValue("1", "待支付"));
        list.add(new KeyValue("2", "已支付"));

        // Only the first tab, "全部", starts with modified set.
        list.get(0).modified = true;

        LinearLayoutManager statusLayoutMan = new LinearLayoutManager(this);
        statusLayoutMan.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(statusLayoutMan);
        tabAdapter = new PayStatusTabAdapter(this, new CustomizedInfoSelectListener(this));
        tabAdapter.addAll(list);
        binding.recyclerView.setAdapter(tabAdapter);

        LinearLayoutManager listLayoutMan = new LinearLayoutManager(this);
        listLayoutMan.setOrientation(LinearLayoutManager.VERTICAL);
        EasyRecyclerView listView = binding.listView;
        // The dimension is cast to int, truncating any fractional pixels before it is used as the
        // item gap.
        final int gap = (int) getResources().getDimension(R.dimen.dp_8);
        listView.getRecyclerView().addItemDecoration(new SpaceDecoration(gap));
        binding.listView.setLayoutManager(listLayoutMan);
        View emptyLayout = View.inflate(this, R.layout.app_layout_empty_common, null);
        TextView textView = emptyLayout.findViewById(R.id.text_view);
        textView.setText("暂无线索");
        binding.listView.setEmptyView(emptyLayout);

        listAdapter = new CustomizedInfoAdapter(this, new CustomizedInfoListener(this));
        listAdapter.setMore(R.layout.app_view_loadmore, this);
        // The error view's click is handled by CustomizedInfoRefreshListener, which holds a
        // reference to this activity.
        listAdapter.setError(R.layout.app_view_error, new CustomizedInfoRefreshListener(this));

        binding.listView.setAdapter(listAdapter);

        loadList();

        if (DirectoryCache.isDirectoryEmpty()) {
            DirectoryCache.loadDirectory(new CustomizedInfoUpdateListener(this));
        }

    }

    public final void loadList() {
        // Maps orderStatus to a pay status: 1 gives 5, 2 gives 6, and 0 or any other value gives
        // 1.
        int payStatus = 1;
        if (orderStatus == 1) {
            payStatus = 5;
        } else if (orderStatus == 2) {
            payStatus = 6;
        }

        // The blocking loading dialog is shown only for the first page. Load-more pages rely on
        // the adapter's footer instead.
        if (pageNo == 1) {
            LoadingDialog.showLoading(this, false);
        }
        InsuranceRepository.getInstance().getCustomerInfoList2(payStatus, pageNo, new CommonCallback(this) {
            @Override
            public void onFailure(int code, String code2, String msg) {
                LoadingDialog.dismissLoading();
                ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
                binding.refreshLayout.setRefreshing(false);
                // Stopping load-more here keeps the footer from sitting in a loading state after a
                // failed request.
                listAdapter.stopMore();
            }

            @Override
            public void onSuccess(Object object) {
                CustomizedInfoListData listData = (CustomizedInfoListData) object;
                LoadingDialog.dismissLoading();
                // On page 1 the adapter is cleared inside the success callback, so old rows stay
                // visible until the new page arrives. An empty first page also shows the "暂无线索"
                // empty view.
                if (pageNo == 1) {
                    binding.refreshLayout.setRefreshing(false);
                    listAdapter.clear();
                    if (CollectionUtils.isEmpty(listData.getData())) {
                        binding.listView.showEmpty();
                    }
                }
                // An empty page on any page number ends load-more. A non-empty page is appended
                // after the existing rows.
                if (CollectionUtils.isEmpty(listData.getData())) {
                    listAdapter.stopMore();
                } else {
                    listAdapter.addAll(listData.getData());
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
        // pageNo is advanced before the request is sent, so loadList always asks for the page
        // after the last one loaded.
        pageNo ++;
        loadList();

    }
}
