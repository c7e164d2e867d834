/*
 * Lists the employee's orders in CPS mode (orderMode 2) or API mode (orderMode 3), with a
 * horizontal strip of status tabs above a paged vertical list. loadOrders turns statusFilter and
 * pageIndex into a request for ten orders, and its callback fills the adapter, clearing it first
 * on page 1. onRefresh resets pageIndex to 1 and onLoadMore advances it before calling loadOrders.
 * Each callback drops replies for a page other than the current pageIndex. The visibility flag
 * arrives with the intent and is saved on every pause.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.CustomerAPIOrderListData;
import com.fs.diyi.network.bean.CustomerCPSOrderListData;
import com.fs.diyi.network.param.CustomizedAPIOrderListParams;
import com.fs.diyi.network.param.CustomizedAPIOrderListParamsAll;
import com.fs.diyi.network.param.CustomizedCPSOrderListParams;
import com.fs.diyi.network.param.CustomizedCPSOrderListParamsAll;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.util3.ToastUtils;
import app.databinding.RecyclerRefreshBinding;
import app.network.api.InsuranceRepository;
import app.data.KeyValue;
import app.ui.CpsOrderFilterListener;
import app.ui.CpsOrderRefreshListener;
import app.ui.TitleBarVisibilityToggleListener;
import app.ui.adapter.PayStatusTabAdapter;
import app.ui.adapter.PaymentOrderAdapter;
import app.data2.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: CPS/API订单
 */
public class CPSAPIOrderActivity extends BaseActivity implements RecyclerArrayAdapter.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    public static final int DEFAULT_ORDER_MODE = 0;

    public RecyclerRefreshBinding binding;

    public PaymentOrderAdapter orderListAdapter;

    public PayStatusTabAdapter statusTabAdapter;

    /**
     * Only 1 and 2 narrow the query; any other value loads all statuses.
     */
    public int statusFilter = 0; // 0-全部；1-待支付；2-已支付

    /**
     * 1-based; page 1 also clears the list and shows the loading dialog.
     */
    public int pageIndex = 1;

    /**
     * 2 selects CPS and 3 selects API; for any other value loadOrders sends nothing.
     */
    public int orderMode;

    /**
     * Chooses the title-bar right icon at start and is written through AppHelper in onPause.
     */
    public boolean visibleState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_cps_order);
        // The extra defaults to 2, so an intent without it opens CPS orders; any value other than
        // 2 gets the API title.
        orderMode = getIntent().getIntExtra("orderModeConfig", 2);
        binding.titleBar.setTitle(orderMode == 2 ? "CPS订单" : "API订单");
        visibleState = getIntent().getBooleanExtra("fyc_visible_state", false);
        binding.titleBar.setRightBtnImage(visibleState ? R.drawable.app_ic_visible : R.drawable.app_ic_invisible);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.titleBar.setRightOnClickListener(new TitleBarVisibilityToggleListener(this));

        List<KeyValue> statusArrays = new ArrayList<>();
        statusArrays.add(new KeyValue("0", "全部"));
        statusArrays.add(new KeyValue("1", "待支付"));
        statusArrays.add(new KeyValue("2", "已支付"));
        // Marks the first tab, matching the initial statusFilter of 0.
        statusArrays.get(0).modified = true;

        // 初始化 支付状态选项列表容器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // Taps on a status tab go to CpsOrderFilterListener.
        statusTabAdapter = new PayStatusTabAdapter(this, new CpsOrderFilterListener(this));
        statusTabAdapter.addAll(statusArrays);
        binding.recyclerView.setAdapter(statusTabAdapter);

        // init order list container
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);

        EasyRecyclerView easyRecyclerView = binding.easyRecyclerView;
        int padding = (int) getResources().getDimension(R.dimen.dp_8);
        SpaceDecoration divideDecoration = new SpaceDecoration(padding);
        easyRecyclerView.getRecyclerView().addItemDecoration(divideDecoration);
        binding.easyRecyclerView.setLayoutManager(layoutManager2);
        // The empty view shows 暂无保单, with its image pushed down by 111 dp converted to pixels.
        View emptyView = View.inflate(this, R.layout.app_layout_empty_common, null);
        ((TextView) emptyView.findViewById(R.id.text_view)).setText("暂无保单");

        ImageView imageView = emptyView.findViewById(R.id.image_view);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
        lp.topMargin = ViewUtils.dp2px(this, 111.0F);
        binding.easyRecyclerView.setEmptyView(emptyView);

        orderListAdapter = new PaymentOrderAdapter(this, orderMode);
        // The load-more footer reports to this activity's onLoadMore, and the error footer reports
        // to CpsOrderRefreshListener.
        orderListAdapter.setMore(R.layout.app_view_loadmore, this);
        orderListAdapter.setError(R.layout.app_view_error, new CpsOrderRefreshListener(this));
        binding.easyRecyclerView.setAdapter(orderListAdapter);
        loadOrders();
    }

    /**
     * Maps statusFilter to an internal code (0 to 1, 1 to 5, 2 to 6), then builds the request for
     * the current mode. CPS sends a boolean that is false for 5 and true for 6, and API sends 0
     * for 5 and 1 for 6. Code 1 uses the All params, which carry no status. E.g. statusFilter 2 in
     * CPS mode on page 3 sends CustomizedCPSOrderListParams(empId, true, 3, 10).
     */
    public final void loadOrders() {
        int userCpsStatus = 1;
        if (statusFilter == 1) {
            userCpsStatus = 5;
        } else if (statusFilter == 2) {
            userCpsStatus = 6;
        }
        // Later pages rely on the list's load-more footer instead of the dialog.
        if (pageIndex == 1) {
            LoadingDialog.showLoading(this, false);
        }
        if (2 == orderMode) {
            InsuranceRepository repository = InsuranceRepository.getInstance();
            // The page number is fixed when the request is built; a reply for a page the list has
            // since left is dropped.
            int page = pageIndex;
            CommonCallback<CustomerCPSOrderListData> callback = new CommonCallback<CustomerCPSOrderListData>(this) {
                @Override
                public void onSuccess(CustomerCPSOrderListData data) {
                    // E.g. pulling to refresh while page 3 is loading sets pageIndex to 1, so the
                    // late page-3 reply fails 3 != 1 and cannot append to the fresh list.
                    if (page != pageIndex) {
                        return;
                    }
                    LoadingDialog.dismissLoading();
                    // On page 1 the spinner stops, old rows are removed, and an empty reply shows
                    // the empty view.
                    if (pageIndex == 1) {
                        binding.refreshLayout.setRefreshing(false);
                        orderListAdapter.clear();
                        if (CollectionUtils.isEmpty(data.getData())) {
                            binding.easyRecyclerView.showEmpty();
                        }
                    }
                    // An empty page ends load-more. A short page, such as 4 of 10 rows, is
                    // appended and load-more continues until a later page returns nothing.
                    if (CollectionUtils.isEmpty(data.getData())) {
                        orderListAdapter.stopMore();
                    } else {
                        orderListAdapter.addAll(data.getData());
                    }
                }

                @Override
                public void onFailure(int i, String s, String errMsg) {
                    if (page != pageIndex) {
                        return;
                    }
                    // Failure dismisses the dialog, stops the spinner and toasts errMsg; the
                    // adapter's rows are left as they are.
                    LoadingDialog.dismissLoading();
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(errMsg, Toast.LENGTH_SHORT);
                }
            };
            // The employee id is read through AppHelper with the application context.
            String userId = AppHelper.getEmpId(BaseApplication.getInstance());
            if (userCpsStatus == 1) {
                repository.getPublicApi().listCpsOrdersByEmpId(
                        RequestBodyUtils.createRequestBody(new CustomizedCPSOrderListParamsAll(userId, page, 10))
                ).enqueue(callback);
            } else {
                // 待支付状态传 false
                repository.getPublicApi().listCpsOrdersByEmpId(
                        RequestBodyUtils.createRequestBody(new CustomizedCPSOrderListParams(userId,
                                userCpsStatus != 5, page, 10))
                ).enqueue(callback);
            }
        } else if (3 == orderMode) {
            InsuranceRepository repository = InsuranceRepository.getInstance();
            // The page is captured here as in CPS mode, so stale API replies are dropped the same
            // way.
            int page = pageIndex;
            CommonCallback<CustomerAPIOrderListData> callback = new CommonCallback<CustomerAPIOrderListData>(this) {
                @Override
                public void onSuccess(CustomerAPIOrderListData data) {
                    if (page != pageIndex) {
                        return;
                    }
                    LoadingDialog.dismissLoading();
                    if (pageIndex == 1) {
                        binding.refreshLayout.setRefreshing(false);
                        orderListAdapter.clear();
                        if (CollectionUtils.isEmpty(data.getData())) {
                            binding.easyRecyclerView.showEmpty();
                        }
                    }
                    if (CollectionUtils.isEmpty(data.getData())) {
                        orderListAdapter.stopMore();
                    } else {
                        orderListAdapter.addAll(data.getData());
                    }
                }

                @Override
                public void onFailure(int i, String s, String errMsg) {
                    if (page != pageIndex) {
                        return;
                    }
                    LoadingDialog.dismissLoading();
                    binding.refreshLayout.setRefreshing(false);
                    ToastUtils.showToast(errMsg, Toast.LENGTH_SHORT);
                }
            };
            String userId = AppHelper.getEmpId(BaseApplication.getInstance());
            if (userCpsStatus == 1) {
                repository.getPublicApi().findCustomerApiOrders(
                        RequestBodyUtils.createRequestBody(new CustomizedAPIOrderListParamsAll(userId, page, 10))
                ).enqueue(callback);
            } else {
                // API status codes are numeric: 0 for pending and 1 for paid.
                repository.getPublicApi().findCustomerApiOrders(
                        RequestBodyUtils.createRequestBody(new CustomizedAPIOrderListParams(userId,
                                userCpsStatus == 5 ? 0 : 1, page, 10))
                ).enqueue(callback);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Advances before the request, so the callback's page check compares against the new page.
        pageIndex += 1;
        loadOrders();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the current flag each time the screen is paused, whether or not it changed.
        AppHelper.saveFycVisible(this, visibleState);
    }

    @Override
    public void onRefresh() {
        // Back to page 1; the reply clears the adapter before adding rows.
        pageIndex = 1;
        loadOrders();
    }
}
