/*
 * Loads and shows one of two paged lists, customer clues or invalid-appeal records, chosen by
 * listType. loadData asks for the next page of the current list only while fewer rows are shown
 * than the server's total, which is held in state. Each page request adds or replaces rows in
 * items. When the last page is in, a LoadingItem footer is appended. A row tap runs command, which
 * tracks the click and opens the clue detail screen or the appeal-result page, depending on the
 * list type.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.widget.Toast;
import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.diyi.ui.ComplaintActivity;
import com.fs.lib_common.base.BaseLoadViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.CustomizedInfoBean;
import com.fs.lib_common.network.bean.CustomizedInfoListBean;
import com.fs.lib_common.network.bean.InvalidComplationRecordBean;
import com.fs.lib_common.network.bean.InvalidComplationRrcordListBean;

import app.base.AppHelper;
import app.ui2.ApiApplication;
import app.ui2.ViewModelHolder;
import app.callback.Callbacks;
import app.callback.ValueCallback2;
import app.util3.ActivityHolder;
import app.util3.ToastUtils;
import app.data2.PermissionCache;
import app.plan.item.CustomizedInfoItem;
import app.plan.item.InvalidCompletionRecordItem;
import app.plan.item.LoadingItem;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;


public class ClueInformationListViewModel extends BaseLoadViewModel {

    public ObservableField<Integer> listType = new ObservableField<>();//0：客户线索  1：无效记录

    /**
     * Read once, when the view model is built. Only the customer-clue request sends it; the
     * invalid-record request does not.
     */
    public String requestKey = PermissionCache.getLichenUserId();

    public ClueInformationListViewModel(Application application) {
        super(application);

        // The tapped object's type must match listType. With listType 0 it is cast to
        // CustomizedInfoBean, otherwise to InvalidComplationRecordBean, so a mismatch throws
        // ClassCastException.
        command = new Callbacks<>(new ValueCallback2<Object>() {
            @Override
            public void call(Object object) {
                Bundle bundle = new Bundle();
                // listType must hold a value before any tap, because this comparison unboxes it.
                if(listType.get() == 0){
                    AppHelper.trackClick(
                            ActivityHolder.getTopActivity(),
                            "BYTAPP677984",
                            ActivityHolder.getTopActivity().getClass().getName(),
                            null,-1);
                    CustomizedInfoBean bean = (CustomizedInfoBean) object;
                    bundle.putString("fsUserId", bean.fsUserId);
                    bundle.putString("id", bean.id);
                    // The detail screen gets a fixed type of 2 and an empty order number and time.
                    // Only the user id and clue id come from the tapped bean.
                    bundle.putInt("type", 2);
                    bundle.putString("order_number", "");
                    bundle.putString("time", "");
                    postNavigation(ClueInfoDetailActivity.class, bundle);
                }else{
                    AppHelper.trackClick(
                            ActivityHolder.getTopActivity(),
                            "BYTAPP182425",
                            ActivityHolder.getTopActivity().getClass().getName(),
                            null,-1);
                    InvalidComplationRecordBean bean = (InvalidComplationRecordBean) object;
                    // The appeal page's URL is built from the record's clue code, order number,
                    // nickname and dispute time. It is opened in ComplaintActivity with a fixed
                    // title.
                    String url = AppHelper.buildClueAppealUrl(bean.disputeClueCode, bean.orderNumber, bean.getCommonNickname(), bean.disputeTime);
                    bundle.putString("url",url);
                    bundle.putString("title","详细结果");
                    postNavigation(ComplaintActivity.class, bundle);
                }


            }
        });
    }

    public OnItemBind<ViewModelHolder> itemBinding = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int position, Object object) {
            // Each row type gets its own layout. Clue and record rows also get resultListener as
            // an extra, LoadingItem gets only the footer layout, and other row types get nothing
            // set.
            ViewModelHolder item = (ViewModelHolder) object;
            if (item instanceof CustomizedInfoItem) {
                itemBinder.set(4, R.layout.app_item_clue_information_list);
                itemBinder.bindExtra(5, resultListener);
            } else if (item instanceof InvalidCompletionRecordItem) {
                itemBinder.set(4, R.layout.app_item_invalid_complation);
                itemBinder.bindExtra(5, resultListener);
            } else if (item instanceof LoadingItem) {
                itemBinder.set(4, R.layout.app_item_no_more);
            }
        }
    };

    @Override
    public void loadData() {
        // state holds the server's total row count, so nothing loads before the first response or
        // when the total is 0. The footer row also counts in items, so after it is added the check
        // fails and loading stops. For example, with a total of 25 and 10 rows per page, the third
        // page brings items to 25, the footer makes 26, and 26 < 25 is false.
        if (state.get() > 0 && items.size() < state.get()) {
            if(listType.get() == 0){
                loadCustomerPage(false);
            }else{
                loadInvalidComplaintPage(false);
            }
        }
    }

    public void loadCustomerPage(boolean isRefresh){
        // A refresh restarts at page 1; otherwise page advances before the request and steps back
        // if the request fails.
        if (!isRefresh) {
            page += 1;
        }
        page = isRefresh ? 1 : page;
        ApiApplication.instance.apiUserService
                .getCustomerInfoAllList(page, pageSize,requestKey)
                .compose(getActivity().bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonResponse<CustomizedInfoListBean> baseResponse = (CommonResponse<CustomizedInfoListBean>) object;
                        CustomizedInfoListBean data = baseResponse.getData();
                        // The total is stored before any rows are added, so the footer check below
                        // compares against this response's total.
                        state.set(data.total);
                        if (isRefresh) {
                            // Only a refresh drops the old rows, including any old footer. A
                            // next-page load appends.
                            items.clear();
                        }
                        for (int i = 0; i < data.getData().size(); i++) {
                            CustomizedInfoItem item = new CustomizedInfoItem(ClueInformationListViewModel.this,data.getData().get(i));
                            items.add(item);
                        }

                        // The footer is added once the rows reach the total. If the total is 0, no
                        // footer is added.
                        if (items.size() >= state.get() && state.get() > 0) {
                            items.add(new LoadingItem(ClueInformationListViewModel.this));
                        }

                        // pageIndex is raised on each success so observers can react to a finished
                        // load. pageCount is raised on failure in the same way.
                        pageIndex.set(pageIndex.get() + 1);
                    }

                    @Override
                    public void onFailure(int code, String traceId, String desc) {
                        ToastUtils.showToast(desc, Toast.LENGTH_SHORT);
                        // This undoes the early page increment, so the next loadData asks for the
                        // same page again. A refresh keeps page at 1.
                        if (!isRefresh) {
                            page -= 1;
                        }
                        pageCount.set(pageCount.get() + 1);
                    }
                });
    }

    /**
     * Works like loadCustomerPage, but reads rows from the list field of the response, wraps them
     * as InvalidCompletionRecordItem, and sends no requestKey.
     */
    public void loadInvalidComplaintPage(boolean isRefresh){
        if (!isRefresh) {
            page += 1;
        }
        // A refresh restarts at page 1; any other call keeps the page number raised just above.
        page = isRefresh ? 1 : page;
        ApiApplication.instance.apiService
                .listEmpDisputeClue(page, pageSize)
                .compose(getActivity().bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonResponse<InvalidComplationRrcordListBean> baseResponse = (CommonResponse<InvalidComplationRrcordListBean>) object;
                        InvalidComplationRrcordListBean data = baseResponse.getData();
                        state.set(data.total);
                        if (isRefresh) {
                            items.clear();
                        }
                        for (int i = 0; i < data.list.size(); i++) {
                            InvalidCompletionRecordItem item = new InvalidCompletionRecordItem(ClueInformationListViewModel.this,data.list.get(i));
                            items.add(item);
                        }

                        if (items.size() >= state.get() && state.get() > 0) {
                            items.add(new LoadingItem(ClueInformationListViewModel.this));
                        }

                        pageIndex.set(pageIndex.get() + 1);
                    }

                    @Override
                    public void onFailure(int code, String traceId, String desc) {
                        ToastUtils.showToast(desc, Toast.LENGTH_SHORT);
                        if (!isRefresh) {
                            page -= 1;
                        }
                        pageCount.set(pageCount.get() + 1);
                    }
                });
    }
}
