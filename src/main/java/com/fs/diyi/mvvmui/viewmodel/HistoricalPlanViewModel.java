/*
 * Shows a paged list of historical plans and opens a tapped plan for editing in a Flutter page.
 * loadData fetches the next page only while fewer rows are shown than the server total held in
 * state. loadPlanPage adds or replaces rows in items and appends a LoadingItem footer once all
 * rows are in. Taps run command, which checks the plan id, tracks the click when an activity is in
 * front, and routes to the plan-book editor with that id.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.widget.Toast;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.lib_common.base.BaseLoadViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.HistoryProductPlanBean;
import com.fs.lib_common.network.bean.HistoryProductPlanListBean;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.google.gson.internal.LinkedTreeMap;

import app.base.AppHelper;
import app.ui2.ApiApplication;
import app.ui2.ViewModelHolder;
import app.callback.Callbacks;
import app.callback.ValueCallback2;
import app.util3.ActivityHolder;
import app.util3.ToastUtils;
import app.plan.item.HistoricalPlanItem;
import app.plan.item.LoadingItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;


public class HistoricalPlanViewModel extends BaseLoadViewModel {

    public HistoricalPlanViewModel(Application application) {
        super(application);

        command = new Callbacks<>(new ValueCallback2<Object>() {
            @Override
            public void call(Object object) {
                HistoryProductPlanBean bean = (HistoryProductPlanBean) object;
                // Without a scheme id there is nothing to open, so the user sees a failure toast
                // and no route or tracking happens.
                if (TextUtils.isEmpty(bean.quickSchemeUuid)) {
                    ToastUtils.showToast("计划书获取失败", Toast.LENGTH_SHORT);
                    return;
                }
                // Tracking is skipped when no activity is in front, but routing below still passes
                // the top activity as it is.
                if (ActivityHolder.getTopActivity() != null) {
                    GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                    extend.schemeId = bean.quickSchemeUuid;
                    AppHelper.trackClick(
                            ActivityHolder.getTopActivity(),
                            "BYTAPP686117",
                            ActivityHolder.getTopActivity().getClass().getName(),
                            extend, -1);
                }
                Map<String, Object> params = new HashMap<>();
                params.put("quickSchemeUuid", bean.quickSchemeUuid);
                // isEdit is put in as the char '1', not as a string or number.
                params.put("isEdit", '1');
                LinkedTreeMap<String, Object> argus = new LinkedTreeMap<>();
                // The plan arguments are nested under "entrypointArgs" in an ordered map before
                // they are handed to the Flutter route.
                argus.put("entrypointArgs", params);
                NativeRouter.routeFlutter(ActivityHolder.getTopActivity(), false, "flutter://make_plan_book", argus);
            }
        });
    }

    public OnItemBind<ViewModelHolder> itemBinding = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int position, Object object) {
            ViewModelHolder item = (ViewModelHolder) object;
            // Plan rows get their layout and resultListener as an extra. LoadingItem gets only the
            // no-more layout, and other row types get nothing set.
            if (item instanceof HistoricalPlanItem) {
                itemBinder.set(4, R.layout.app_item_historicalplan);
                itemBinder.bindExtra(5, resultListener);
            } else if (item instanceof LoadingItem) {
                itemBinder.set(4, R.layout.app_item_no_more);
            }
        }
    };

    @Override
    public void loadData() {
        // state is the server total, so nothing loads before the first response or when the total
        // is 0. Once the footer is added, items exceeds the total and paging stops. For example,
        // with a total of 20 and 10 rows per page, the second page reaches 20, the footer makes
        // 21, and no more requests are made.
        if (state.get() > 0 && items.size() < state.get()) {
            loadPlanPage(false);
        }
    }

    public void loadPlanPage(boolean isRefresh) {
        if (!isRefresh) {
            page += 1;
        }
        // A refresh restarts at page 1; otherwise page advances before the request and steps back
        // if the request fails.
        page = isRefresh ? 1 : page;
        ApiApplication.instance.apiService
                .getHistoryPlanList(page, pageSize)
                .compose(getActivity().bindToLifecycle())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onSuccess(Object object) {
                        CommonResponse<HistoryProductPlanListBean> baseResponse = (CommonResponse<HistoryProductPlanListBean>) object;
                        List<HistoryProductPlanBean> data = baseResponse.getData().list;

                        // The total is stored before rows are added, so the footer check below
                        // uses this response's count.
                        state.set(baseResponse.getData().total);
                        if (isRefresh) {
                            // A refresh replaces all rows, including any old footer. Other loads
                            // append.
                            items.clear();
                        }
                        for (int i = 0; i < data.size(); i++) {
                            HistoricalPlanItem item = new HistoricalPlanItem(HistoricalPlanViewModel.this,data.get(i));
                            items.add(item);
                        }

                        // The footer is appended only when the rows reach a total above 0.
                        if (items.size() >= state.get() && state.get() > 0) {
                            items.add(new LoadingItem(HistoricalPlanViewModel.this));
                        }

                        // Observers of pageIndex learn of each successful load, and observers of
                        // pageCount learn of each failure.
                        pageIndex.set(pageIndex.get() + 1);

                    }

                    @Override
                    public void onFailure(int code, String traceId, String desc) {
                        ToastUtils.showToast(desc, Toast.LENGTH_SHORT);
                        // This undoes the early increment, so a later loadData retries the same
                        // page.
                        if (!isRefresh) {
                            page -= 1;
                        }
                        pageCount.set(pageCount.get() + 1);
                    }
                });

    }
}
