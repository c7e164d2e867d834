/*
 * Lists insurance products to start a prospectus. With an empty keyword it loads recently added
 * products; otherwise it runs a paged keyword search, filtered by the chosen insurer when one is
 * set. Both paths share the base class's page, items, state, pageIndex and pageCount. state caps
 * how far loadData keeps fetching and is lowered to the item count once the end is reached, and a
 * LoadingItem footer is then appended. Tapping an item runs command, which tracks the click and
 * opens the Flutter plan-book route for that product.
 */
package com.fs.diyi.mvvmui.viewmodel;

import android.widget.Toast;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.lib_common.base.BaseLoadViewModel;
import com.fs.lib_common.network.BaseObserver;
import com.fs.lib_common.network.CommonResponse;
import com.fs.lib_common.network.bean.ProductInfoBean;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.google.gson.internal.LinkedTreeMap;

import app.plan.item.InsuranceTypeItem;
import app.plan.item.LoadingItem;
import app.ui2.ApiApplication;
import app.ui2.ViewModelHolder;
import app.util3.ActivityHolder;
import app.util3.ToastUtils;
import app.base.AppHelper;
import app.callback.Callbacks;
import app.callback.ValueCallback2;

import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ProspectusInsuranceTypeViewModel extends BaseLoadViewModel {
    /**
     * A null insurer is sent as an empty insurerId in loadProductList.
     */
    public ObservableField<InsurerInfo> insurerInfo = new ObservableField<>();//保险公司条件
    public ObservableField<String> keyword = new ObservableField<>();
    public OnItemBind<ViewModelHolder> itemBinding = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int i, Object item) {
            ViewModelHolder viewModel = (ViewModelHolder) item;
            if (viewModel instanceof InsuranceTypeItem) {
                // Product rows also get resultListener as an extra binding variable, while the
                // footer row gets only its layout.
                itemBinder.set(4, R.layout.app_item_prospectus_insurance_type);
                itemBinder.bindExtra(5, resultListener);
            } else if (viewModel instanceof LoadingItem) {
                itemBinder.set(4, R.layout.app_item_no_more);
            }
        }
    };

    public ProspectusInsuranceTypeViewModel(Application application) {
        super(application);
        // Integer.MAX_VALUE means no end is known yet, so loadData keeps fetching until a load
        // lowers state to the item count.
        state.set(Integer.MAX_VALUE);
        command = new Callbacks<>(new ValueCallback2<Object>() {

            @Override
            public void call(Object item) {
                ProductInfoBean bean = (ProductInfoBean) item;
                if (ActivityHolder.getTopActivity() != null) {
                    GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                    extend.pcId = String.valueOf(bean.getProductId());
                    extend.pbType = bean.pbType;
                    AppHelper.trackClick(ActivityHolder.getTopActivity(), "BYTAPP821734", ActivityHolder.getTopActivity().getClass().getName(), extend, -1);
                }
                // The product id goes to the Flutter page inside an "entrypointArgs" map. isEdit
                // is the char '0', which is stored boxed as a Character, not a String.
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
        // Stops once the end is known. For example, a last page leaves 7 products, so state
        // becomes 7 and the footer makes items 8; since 8 < 7 is false, no more requests go out.
        if (state.get() > 0 && items.size() < state.get()) {
            if (TextUtils.isEmpty(keyword.get())) {
                loadRecentProducts(false);
            } else {
                loadProductList(false);
            }
        }
    }

    /**
     * page resets to 1 on refresh and otherwise advances. A failure restores the previous page and
     * raises pageCount.
     */
    public void loadProductList(boolean isRefresh) {
        final int lastPage = page;
        page = isRefresh ? 1 : page + 1;
        // A null keyword is passed through as is; only the insurer filter falls back to an empty
        // string.
        ApiApplication.instance.apiService.getProductList(page, pageSize, keyword.get(), insurerInfo.get() == null ? "" : insurerInfo.get().insurerId).compose(getActivity().bindToLifecycle()).subscribe(new BaseObserver() {
            @Override
            public void onFailure(int code, String msg, String displayMsg) {
                page = lastPage;
                ToastUtils.showToast(displayMsg, Toast.LENGTH_SHORT);
                // Failures bump pageCount and successes bump pageIndex, so observers of either
                // counter see every finished request.
                pageCount.set(pageCount.get() + 1);
            }


            @Override
            public void onSuccess(Object o) {
                List<ProductInfoBean> results = (List<ProductInfoBean>) ((CommonResponse) o).getData();
                if (isRefresh) {
                    items.clear();
                }
                for (int i = 0; i < results.size(); i++) {
                    items.add(new InsuranceTypeItem(ProspectusInsuranceTypeViewModel.this, results.get(i)));
                }
                // A short page marks the end. For example, with pageSize 20 and 12 results, state
                // becomes the item count and the footer is added. If items is still empty, state
                // stays at MAX_VALUE and loadData will request again.
                if (results.size() < pageSize && items.size() > 0) {
                    state.set(items.size());
                    items.add(new LoadingItem(ProspectusInsuranceTypeViewModel.this));
                }
                pageIndex.set(pageIndex.get() + 1);
            }
        });
    }

    /**
     * The recent-products request takes no page argument; page is only advanced locally.
     */
    public void loadRecentProducts(boolean isRefresh) {
        page = isRefresh ? 1 : page + 1;
        ApiApplication.instance.apiService.getRecentAddV2().compose(getActivity().bindToLifecycle()).subscribe(new BaseObserver() {
            @Override
            public void onFailure(int code, String msg, String displayMsg) {
                ToastUtils.showToast(displayMsg, Toast.LENGTH_SHORT);
                pageCount.set(pageCount.get() + 1);
            }


            @Override
            public void onSuccess(Object o) {
                List<ProductInfoBean> results = (List<ProductInfoBean>) ((CommonResponse) o).getData();
                if (isRefresh) {
                    items.clear();
                }
                for (int i = 0; i < results.size(); i++) {
                    items.add(new InsuranceTypeItem(ProspectusInsuranceTypeViewModel.this, results.get(i)));
                }
                // One response is treated as the whole list: any non-empty result sets state and
                // appends the footer. Later loadData calls then stop.
                if (items.size() > 0) {
                    state.set(items.size());
                    items.add(new LoadingItem(ProspectusInsuranceTypeViewModel.this));
                }
                pageIndex.set(pageIndex.get() + 1);
            }
        });
    }

}
