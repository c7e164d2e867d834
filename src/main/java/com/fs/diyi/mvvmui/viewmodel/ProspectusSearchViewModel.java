/*
 * Keyword product search screen that feeds results into the base class's items list a page at a
 * time through loadSearchResults, driven by loadData. Each request copies keyword into searchText,
 * so click tracking reports the query that produced the list rather than the text being typed.
 * clearCommand empties the keyword and list and bumps pageState. dismissCommand clears stored
 * search history for pageIndex2 and hides the clear control. Tapping a result tracks it and opens
 * the same Flutter plan-book route with the product id.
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
import com.fs.lib_common.network.bean.ProductInfoBean;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.google.gson.internal.LinkedTreeMap;

import app.plan.item.LoadingItem;
import app.plan.item.ProspectusSearchItem;
import app.ui2.ApiApplication;
import app.ui2.ViewModelHolder;
import app.util3.ActivityHolder;
import app.util3.ToastUtils;
import app.base.AppHelper;
import app.callback.Action;
import app.callback.Callbacks;
import app.callback.ValueCallback2;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ProspectusSearchViewModel extends BaseLoadViewModel {
    /**
     * Unboxed with intValue in dismissCommand, so it must not be null; it starts at 0.
     */
    public ObservableField<Integer> pageIndex2 = new ObservableField<>(0);
    public ObservableField<Boolean> showClear = new ObservableField<>(false);
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableField<String> searchText = new ObservableField<>();
    /**
     * A counter: clearCommand adds one each time, so observers react to every clear.
     */
    public ObservableField<Integer> pageState = new ObservableField<>(0);
    public OnItemBind<ViewModelHolder> itemBinding = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int i, Object item) {
            ViewModelHolder viewModel = (ViewModelHolder) item;
            if (viewModel instanceof ProspectusSearchItem) {
                itemBinder.set(4, R.layout.app_item_prospectus_search);
                // Result rows also get resultListener as an extra binding variable; the footer row
                // gets only the no-more layout.
                itemBinder.bindExtra(5, resultListener);
            } else if (viewModel instanceof LoadingItem) {
                itemBinder.set(4, R.layout.app_item_no_more);
            }
        }
    };

    public ProspectusSearchViewModel(Application application) {
        super(application);
        // MAX_VALUE leaves paging open until a short page lowers state to the item count.
        state.set(Integer.MAX_VALUE);
        command = new Callbacks<>(new ValueCallback2<Object>() {

            @Override
            public void call(Object item) {
                ProductInfoBean bean = (ProductInfoBean) item;
                if (ActivityHolder.getTopActivity() != null) {
                    GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                    extend.pcId = String.valueOf(bean.getProductId());
                    extend.pbType = bean.pbType;
                    // Uses searchText, which holds the keyword of the last request, so an edited
                    // but unsent keyword is not reported.
                    extend.content = TextUtils.isEmpty(searchText.get()) ? "" : searchText.get();
                    AppHelper.trackClick(ActivityHolder.getTopActivity(), "BYTAPP776134", ActivityHolder.getTopActivity().getClass().getName(), extend, -1);
                }
                HashMap<String, Object> props = new HashMap<>();
                props.put("pcId", bean.getProductId());
                props.put("isEdit", '0');
                LinkedTreeMap params1 = new LinkedTreeMap<>();
                params1.put("entrypointArgs", props);
                NativeRouter.routeFlutter(ActivityHolder.getTopActivity(), false, "flutter://make_plan_book", params1);
            }
        });
    }

    @Override
    public void loadData() {
        // Same guard as the other list screens: fetching stops once items, footer included,
        // reaches the state set by a short page.
        if (state.get() > 0 && items.size() < state.get()) {
            loadSearchResults(false);
        }
    }

    public Callbacks dismissCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            // Clears stored history for the index held in pageIndex2, then hides the clear
            // control.
            app.util.AppUtils.clearSearchHistory(pageIndex2.get().intValue());
            showClear.set(false);
            showClear.notifyChange();
        }
    });
    public Callbacks searchCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            clearLoadEvent();
        }
    });
    public Callbacks clearCommand = new Callbacks<>(new Action() {
        @Override
        public void call() {
            // The empty-string literal is usually the same reference, so set alone may not notify;
            // notifyChange makes sure bound views and listeners see the clear.
            keyword.set("");
            keyword.notifyChange();
            items.clear();
            pageState.set(pageState.get() + 1);
            pageState.notifyChange();
        }
    });

    public void loadSearchResults(boolean isRefresh) {
        page = isRefresh ? 1 : page + 1;
        // Snapshot of the keyword used for both the request and later click tracking; a null
        // keyword is sent as an empty string.
        searchText.set(keyword.get());
        ApiApplication.instance.apiService.searchProductList(page, pageSize, searchText.get() == null ? "" : searchText.get()).compose(getActivity().bindToLifecycle()).subscribe(new BaseObserver() {
            @Override
            public void onFailure(int code, String msg, String displayMsg) {
                ToastUtils.showToast(displayMsg, Toast.LENGTH_SHORT);
                // A refresh already pinned page to 1, so only paging loads roll back. For example,
                // a failed page 3 returns page to 2, and the next loadData retries page 3.
                if (!isRefresh) {
                    page--;
                }
                pageCount.set(pageCount.get() + 1);
            }


            @Override
            public void onSuccess(Object o) {
                List<ProductInfoBean> results = (List<ProductInfoBean>) ((CommonResponse) o).getData();
                if (isRefresh) {
                    items.clear();
                }
                for (int i = 0; i < results.size(); i++) {
                    items.add(new ProspectusSearchItem(ProspectusSearchViewModel.this, results.get(i)));
                }
                // With pageSize 20 and 5 results, state becomes the item count and the no-more
                // footer is appended. An empty first result adds no footer and leaves paging open.
                if (results.size() < pageSize && items.size() > 0) {
                    state.set(items.size());
                    items.add(new LoadingItem(ProspectusSearchViewModel.this));
                }
                pageIndex.set(pageIndex.get() + 1);
            }
        });
    }
}
