/*
 * Shows resource allocations grouped by month, newest first. On every resume the server is asked
 * for the oldest dispatch date, and showMonthlyAllocations takes a success flag plus the oldest
 * and current times. From these it lists every month from the oldest through the current one,
 * hands them to the adapter and asks the presenter to select the newest month. A failed result, or
 * an empty month list, leads to the empty view set up in onCreate.
 */
package com.fs.diyi.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FirstDateOfResBuy;
import com.fs.diyi.network.bean.ResAllocationListDataByMonth;
import com.fs.diyi.network.bean.ResourceAllocationListData;

import app.databinding.RecycleListBinding;
import app.network.api.InsuranceRepository;
import app.presenter.FirstDateOfResBuyCallback;
import app.presenter.HostActivity;
import app.presenter.ResourceAllocationPresenter;
import app.ui.adapter.ResourceAllocationAdapter;
import app.data2.CollectionUtils;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.util3.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ResourceAllocationActivity extends BaseActivity implements ResourceAllocationAdapter.ExpandListener, HostActivity {

    public RecycleListBinding binding;
    public ResourceAllocationAdapter adapter;
    public ResourceAllocationPresenter presenter;
    public LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_resource_allocation);

        presenter = new ResourceAllocationPresenter(this, this);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycleList.setLayoutManager(layoutManager);
        // The empty view gets its own text and its icon pushed 154dp down; hideLoading displays it
        // through showEmpty.
        View emptyView = View.inflate(this, R.layout.app_layout_empty_common, null);
        ((TextView) emptyView.findViewById(R.id.text_view)).setText("\u6682\u65e0\u8d44\u6e90\u5206\u914d");
        ImageView imageView = emptyView.findViewById(R.id.image_view);
        ((ViewGroup.MarginLayoutParams) imageView.getLayoutParams()).topMargin = ViewUtils.dp2px(this, 154.0F);
        binding.recycleList.setEmptyView(emptyView);

        binding.recycleList.setVerticalScrollBarEnabled(false);
        adapter = new ResourceAllocationAdapter(this);
        adapter.listener = this;

        binding.recycleList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, so the month range always ends at the server's current
        // time.
        if (this.presenter != null) {
            LoadingDialog.showLoading(ResourceAllocationActivity.this, false);
            ResourceAllocationPresenter presenter = this.presenter;
            InsuranceRepository.getInstance().getPublicApi().getOldestResourceDispatchDate()
                    .enqueue(new FirstDateOfResBuyCallback(presenter, presenter.context));
        }
    }

    /**
     * Dismisses the loading dialog first in both outcomes, then builds the month list on success
     * or shows the empty view on failure.
     */
    public void showMonthlyAllocations(boolean isSuccess, FirstDateOfResBuy firstDateOfResBuy) {
        LoadingDialog.dismissLoading();
        if (isSuccess) {
            ResourceAllocationPresenter presenter = this.presenter;
            if (presenter != null) {
                String oldestTime = firstDateOfResBuy.getOldestTime();
                String nowTime = firstDateOfResBuy.getNowTime();
                // 从最早购买的月份起逐月生成，直到当前月份
                List<String> monthList = new ArrayList<>();
                try {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    startCalendar.setTime(format.parse(oldestTime));
                    // Moves the start to day 1 of its month while keeping its time of day. If the
                    // oldest time is in month three and now is in month five, the loop adds day 1
                    // of months three, four and five, then stops when day 1 of month six is no
                    // longer before day 2 of month five.
                    startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), 1);
                    endCalendar.setTime(format.parse(nowTime));
                    // Using day 2 keeps the last entry, day 1 of the current month, before the end
                    // whatever the two times of day are.
                    endCalendar.set(endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), 2);
                    while (startCalendar.before(endCalendar)) {
                        monthList.add(format.format(startCalendar.getTime()));
                        startCalendar.add(Calendar.MONTH, 1);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                ResourceAllocationListData list;
                if (CollectionUtils.isEmpty(monthList)) {
                    HostActivity host = presenter.host;
                    if (host != null) {
                        ((ResourceAllocationActivity) host).hideLoading();
                    }
                    list = null;
                } else {
                    list = new ResourceAllocationListData();
                    for (int i = 0; i < monthList.size(); i++) {
                        ResAllocationListDataByMonth month = new ResAllocationListDataByMonth();
                        String time = monthList.get(i);
                        month.setFormatCompleteTime(time);
                        // The full time string stays in formatCompleteTime; this formatted value
                        // is only the label for that month.
                        month.setFormatExpectTime(DateUtils.formatSmartDateString(time, "yyyy-MM-dd HH:mm", "yyyy\u5e74M\u6708", "M\u6708"));
                        list.add(month);
                    }
                    // Reversed so index 0 is the current month, the one selected below.
                    Collections.reverse(list);
                }
                // A null or empty list ends here without touching the adapter.
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }
                // Replaces the adapter's whole data set and then marks it dirty so the new months
                // are drawn.
                adapter.data = list;
                adapter.markDirty();
                this.presenter.selectMonth(list.get(0));
            }
        } else {
            hideLoading();
        }
    }

    /**
     * Used as the failure and no-data path: it shows the empty view set in onCreate.
     */
    public void hideLoading() {
        binding.recycleList.showEmpty();
    }
}
