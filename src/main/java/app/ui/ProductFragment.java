package app.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.param.ProductListWithoutAreaWithRangeParams;
import com.fs.diyi.network.param.SaveInsureAreaParams;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.util2.TaggedValue;
import app.ui.inline.InlineView;
import app.ui.inline.MessageBanner;
import app.webview.BaseFragment;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.databinding.RefreshListBindingBase;
import app.network.api.InsuranceRepository;
import app.ui.adapter.InsuranceTypeAdapter;
import app.ui.adapter.ProductAdapter2;
import app.team.callback.CodeSelectionListener;
import app.team.callback.ProductActionListener;
import app.core.main.ui.dialog.picker.ChoiceDialog;
import app.util.AppUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Product tab with two list tabs. Both share one paged product list, filtered by insurance type,
 * insurer and city. Pages of 10 rows are requested as the list nears its end.
 */
public class ProductFragment extends BaseFragment implements CodeSelectionListener, ProductActionListener, SwipeRefreshLayout.OnRefreshListener {
    public LinearLayoutManager filterLayoutManager;
    public LinearLayoutManager productLayoutManager;
    public RefreshListBindingBase binding;
    /**
     * True while scrolling must not request another page. It starts true so that scrolling does
     * nothing before the first page has arrived.
     */
    public boolean endReached = true;

    public InsuranceTypeAdapter filterAdapter;
    public ProductAdapter2 productAdapter;
    /**
     * An empty string means no type filter. It matches the first entry of the type list built in
     * onViewCreated.
     */
    public String insureType = "";

    public boolean loading;
    /**
     * 1-based number of the last requested page. It is stepped back when a later page fails or
     * comes back empty.
     */
    public int pageIndex;
    public InsurerInfo selectedInsurer;
    public CommonCallback<ProductListData> productListCallback;
    public String cityCode;
    public String cityName;
    public ChoiceDialog areaPicker;
    public MessageBanner emptyStateHelper;
    public boolean priceVisible = false;

    /**
     * Only 1 or 2. It is sent to the server as tabType - 1, so "0" or "1".
     */
    public int tabType = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RefreshListBindingBase) DataBindingUtil.inflate(inflater, R.layout.app_fragment_main_tab_product, container, false);
        return binding.getRoot();
    }

    @Override
    public void onReceiveEventFromEventBus(TaggedValue value) {
        super.onReceiveEventFromEventBus(value);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyMessageEvent(TaggedValue value) {
        // The insurer choice is a sticky event. While this tab is hidden it returns before
        // removing it, so the choice stays posted until the tab is visible.
        if (value.code == R.id.event_select_insurer) {
            if (!isVisible() || pendingLoad) {
                return;
            }
            AppHelper.removeStickyEvent(value);
            InsurerInfo insurerInfo = (InsurerInfo) value.value;
            // Null means no insurer filter. Nothing reloads when the choice is unchanged,
            // including a new object with an equal insurerId.
            if (insurerInfo == null && selectedInsurer == null) {
                return;
            }
            if (insurerInfo != null && selectedInsurer != null && insurerInfo.insurerId.equals(selectedInsurer.insurerId)) {
                return;
            }

            this.selectedInsurer = insurerInfo;
            refreshInsurerFilter(true);
        } else if (value.code == R.id.event_reset_product) {
            AppHelper.removeStickyEvent(value);
            // The reset runs 300 ms after the event is removed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean b = selectedInsurer != null;
                    b = b || !TextUtils.isEmpty(cityName) || !TextUtils.isEmpty(cityCode);

                    // Only a set city or insurer triggers the reset. A type filter alone is left
                    // as it is.
                    if (!b) {
                        //already reseted
                        return;
                    }

                    //reset city selection
                    cityName = "";
                    cityCode = "";
                    binding.footerTextThree.setText("不限城市");
                    if (areaPicker != null) {
                        areaPicker.setSelection(0, 0);
                    }

                    //reset type filter
                    insureType = "";
                    filterAdapter.selectedType = insureType;
                    filterAdapter.notifyDataSetChanged();

                    //reset insurer selection
                    selectedInsurer = null;
                    // Updates the insurer label and reloads page 1 without the loading dialog.
                    refreshInsurerFilter(false);
                }
            }, 300);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Adapters and layout managers survive view recreation, so rows already loaded are kept.
        // Each pair is created together, so one null check covers both.
        if (filterAdapter == null) {
            filterAdapter = new InsuranceTypeAdapter(getActivity(), this);
            filterLayoutManager = new LinearLayoutManager(getActivity());
        }

        binding.listOne.setLayoutManager(filterLayoutManager);
        binding.listOne.setAdapter(filterAdapter);

        if (productAdapter == null) {
            productAdapter = new ProductAdapter2(getActivity(), this);
            productLayoutManager = new LinearLayoutManager(getActivity());
        }

        binding.listTwo.setLayoutManager(productLayoutManager);
        binding.listTwo.setAdapter(productAdapter);

        binding.emptyIcon.setOnClickListener(new EmptyIconClickListener(this));

        binding.footerTextOne.setText("筛选保司");
        binding.footerTextOne.setOnClickListener(new InsurerFilterClickListener(this));

        binding.footerTextThree.setText("不限城市");
        binding.footerTextThree.setOnClickListener(new CityFilterClickListener(this));

        binding.footerTextTwo.setOnClickListener(new LockedProductClickListener(this));

        binding.iconThree.setOnClickListener(new PriceVisibleClickListener(this));

        binding.refreshLayout.setOnRefreshListener(this);

        binding.listTwo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Prefetch rule: the next page loads once the last visible row is past total - 4.
                // For example, with 20 rows a last visible position of 17 triggers it, since 16 <
                // 17.
                int lastVisibleItem = productLayoutManager.findLastVisibleItemPosition();

                if (!endReached) {
                    int total = productAdapter.getItemCount();
                    if ((total - 4) < lastVisibleItem) {
                        // Set before the request so further scroll events don't request the same
                        // page again. onSuccess recomputes it from the page size.
                        endReached = true;
                        loadProducts(++pageIndex);
                    }
                }
            }
        });

        binding.footerTextFour.setOnClickListener(new FooterTextFourClickListener(this));


        priceVisible = AppHelper.isFycVisible(getActivity());
        updateProductCount();

        // Type codes in display order. "" is the unfiltered entry.
        ArrayList<String> types = new ArrayList<String>();
        types.add("");
        types.add("1");
        types.add("3");
        types.add("4");
        types.add("2");
        types.add("5");
        types.add("6");
        filterAdapter.typeList = types;
        filterAdapter.notifyDataSetChanged();
        updateTabStyle(1);

        binding.emptyText.setOnClickListener(new FirstTabClickListener(this));
        binding.titleText.setOnClickListener(new SecondTabClickListener(this));

        if (binding.refreshLayout != null) {
            emptyStateHelper = new MessageBanner(binding.refreshLayout);
        }
    }

    @Override
    public void onVisible() {
        updateProductCount();

        if (productAdapter != null) {
            priceVisible = AppHelper.isFycVisible(getActivity());
            productAdapter.selectable = priceVisible;
            binding.iconThree.setImageResource(priceVisible ?
                    R.drawable.app_ic_visible : R.drawable.app_ic_invisible);
            // Only an empty list is fetched again. Otherwise the rows are redrawn so they follow
            // the current price visibility.
            if (productAdapter.getItemCount() < 1) {
                pageIndex = 1;
                endReached = true;
                loading = true;

                loadProducts(pageIndex);
            } else {
                productAdapter.notifyDataSetChanged();
            }
        }

        //页面展示埋点
        String product = getClassName();
        AppHelper.trackPageShow(getActivity(), "BYTAPP855571",product);
    }

    @Override
    public void onInvisible() {
        AppHelper.saveFycVisible(getActivity(), priceVisible);
    }

    @Override
    public void onRefresh() {
        if (!loading) {
            pageIndex = 1;
            endReached = true;
            loading = true;

            loadProducts(pageIndex);
        }
        //刷新埋点
        String product = getClassName();
        AppHelper.trackPageShow(getActivity(), "BYTAPP855571",product);
    }

    @Override
    public void onCodeSelected(String code) {
        // Picking the current type again does not reload.
        if (insureType.equals(code)) {
            return;
        }
        insureType = code;

        reloadProducts(true);
        GetTrackCommonParam.Extend tracElement = new GetTrackCommonParam.Extend();
        tracElement.pbType = code;
        String product = getClassName();
        AppHelper.trackClick(getContext(),"BYTAPP625296",product, tracElement, -1);
    }

    @Override
    public void onProductShown(ProductInfo product, int position) {
        AppUtils.openInsuranceGuide(getActivity(), product.getProductId(), product.acId);
        GetTrackCommonParam.Extend tracElement=new GetTrackCommonParam.Extend();
        tracElement.pcId = product.getProductId();
        String className = getClassName();
        AppHelper.trackClick(getContext(), "BYTAPP529692",className, tracElement, -1);
    }

    @Override
    public void onProductHidden(ProductInfo product, int position) {
        updateProductCount();
    }

    @Override
    public void onProductSelected(ProductInfo product, int position) {
        ArrayList<SaveInsureAreaParams.InsureAreaParams> list = new ArrayList<>();
        LoadingDialog.showLoading(getActivity(), false);

        SaveInsureAreaParams.InsureAreaParams paramsNow = new SaveInsureAreaParams.InsureAreaParams(product.insureProvinceId,
                product.insureCityId, product.getProductId());
        list.add(paramsNow);

        SaveInsureAreaParams saveInsureAreaParams = SaveInsureAreaParams.createProductRecord(list);
        InsuranceRepository.getInstance().saveInsureArea(saveInsureAreaParams,
                new ShareRecordCallback2(this, getActivity(), product));
        GetTrackCommonParam.Extend tracElement = new GetTrackCommonParam.Extend();
        tracElement.pcId = String.valueOf(product.getProductId());
        String name = getClassName();
        AppHelper.trackClick(getActivity(), "BYTAPP012311",name,tracElement,position);
    }

    @Override
    public void onProductDeselected(ProductInfo product, int position) {
        String url = AppHelper.getCommissionRateUrl(product.getProductId(),
                TextUtils.isEmpty(cityName) ? "" : cityName,
                !TextUtils.isEmpty(cityCode) ? cityCode : "");
        WebViewActivity.start(getActivity(), url, "佣金比例", 10);
        GetTrackCommonParam.Extend tracElement = new GetTrackCommonParam.Extend();
        tracElement.pcId = product.getProductId();
        String className = getClassName();
        AppHelper.trackClick(getContext(), "BYTAPP039700", className, tracElement, -1);

    }

    //选项卡切换
    public final void selectTab(int tab) {
        if (tab == tabType) {
            return;
        }
        tabType = tab;
        updateTabStyle(tabType);

        cityName = "";
        cityCode = "";
        binding.footerTextThree.setText("不限城市");

        selectedInsurer = null;
        binding.footerTextOne.setText("筛选保司");

        insureType = "";
        filterAdapter.selectedType = insureType;
        filterAdapter.notifyDataSetChanged();

        // INVISIBLE keeps the layout space of the hidden city filter on tab 2.
        binding.footerTextThree.setVisibility(tabType==1 ? View.VISIBLE : View.INVISIBLE);
        binding.iconOne.setVisibility(tabType==1 ? View.VISIBLE : View.INVISIBLE);

        // Any value other than 1 or 2 only restyles and does not reload.
        switch (tab) {
            case 1:
                reloadProducts(true);
                break;
            case 2:
                reloadProducts(true);
                break;
        }
    }

    /**
     * 切换时修改选项的文字颜色
     */
    public final void updateTabStyle(int tabType) {
        binding.emptyText.setTextColor(tabType == 1 ? getResources()
                .getColor(R.color.color_222222) : getResources()
                .getColor(R.color.c_999999));
        binding.titleText.setTextColor(tabType == 2 ? getResources()
                .getColor(R.color.color_222222) : getResources()
                .getColor(R.color.c_999999));

        binding.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabType == 1 ? getResources()
                .getDimensionPixelOffset(R.dimen.dp_17) : getResources().getDimensionPixelOffset(R.dimen.dp_14));
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabType == 2 ? getResources()
                .getDimensionPixelOffset(R.dimen.dp_17) : getResources().getDimensionPixelOffset(R.dimen.dp_14));

        binding.emptyText.setTypeface(null, tabType == 1 ? Typeface.BOLD : Typeface.NORMAL);
        binding.titleText.setTypeface(null, tabType == 2 ? Typeface.BOLD : Typeface.NORMAL);

        //切换下划线的显示
        binding.emptyDivider.setVisibility(tabType == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.dividerView.setVisibility(tabType == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    //加载产品列表
    public final void loadProducts(int page) {
        showEmptyState(false);

        productListCallback = new CommonCallback<ProductListData>(getActivity()) {
            @Override
            public void onSuccess(ProductListData result) {
                if (!equals(productListCallback)) {
                    //ignore callback
                    return;
                }

                // A page shorter than 10 rows is the last one. A null result counts as empty.
                endReached = result == null || result.size() < 10;
                // Checks the pageIndex field at reply time, not the page argument.
                if (pageIndex == 1) {

                    binding.listTwo.scrollToPosition(0);
                    loading = false;
                    productAdapter.loadComplete = endReached;
                    productAdapter.products = result;
                    productAdapter.notifyDataSetChanged();

                    LoadingDialog.dismissLoading();
                    binding.refreshLayout.setRefreshing(false);

                    if (result == null || result.size() == 0) {
                        showEmptyState(true);
                    }
                } else {
                    if (result != null && result.size() > 0) {
                        productAdapter.loadComplete = endReached;
                        productAdapter.products.addAll(result);
                        productAdapter.notifyDataSetChanged();
                    } else {
                        productAdapter.loadComplete = true;
                        productAdapter.notifyDataSetChanged();
                        // endReached is already true here, so scrolling stops requesting until a
                        // reload.
                        pageIndex--;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String msg, String errorTip) {
                if (!equals(productListCallback)) {
                    //ignore callback
                    return;
                }
                ToastUtils.showToast(errorTip, Toast.LENGTH_SHORT);

                if (pageIndex == 1) {
                    loading = false;
                    // During a pull-to-refresh only the spinner stops and the old rows stay.
                    // Otherwise the list is cleared.
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.setRefreshing(false);
                    } else {
                        productAdapter.loadComplete = true;
                        productAdapter.products = null;
                        productAdapter.notifyDataSetChanged();
                    }

                    LoadingDialog.dismissLoading();
                } else {
                    // endReached stays true, so the failed page is not retried by scrolling.
                    --pageIndex;
                }
            }
        };

        String code = "" + (tabType - 1);
        InsuranceRepository.getInstance().getPublicApi().getProductList(RequestBodyUtils.createRequestBody(
                new ProductListWithoutAreaWithRangeParams(page, 10, "", insureType,
                        selectedInsurer == null ? "" : selectedInsurer.insurerId, cityName, cityCode, code)))
                .enqueue(productListCallback);
    }

    /**
     * delay = true shows a blocking loading dialog. A page-1 reply dismisses it.
     */
    public final void reloadProducts(boolean delay) {
        pageIndex = 1;
        endReached = true;
        loading = true;

        if (delay) {
            LoadingDialog.showLoading(getActivity(), false);
        }

        loadProducts(pageIndex);
    }

    public final void updateProductCount() {
        binding.footerTextTwo.setText(getString(R.string.app_lock_product_with_number, AppUtils.getProductCount()));
        // The icon is enabled only while the count is above 0.
        binding.iconTwo.setEnabled(AppUtils.getProductCount() > 0);
    }

    public final void refreshInsurerFilter(boolean delay) {
        String text = selectedInsurer == null ? "筛选保司" : selectedInsurer.insurerName;
        // Labels longer than 6 characters become 5 plus "...". An 8-character name shows as 5
        // characters and "...". One of exactly 6 is kept whole.
        if (text.length() > 6) {
            text = text.substring(0, 5) + "...";
        }
        binding.footerTextOne.setText(text);
        reloadProducts(delay);
    }

    /**
     * true shows the no-products message in the refresh layout, and false restores the list.
     * loadProducts calls this first, so it throws there if the helper was never created.
     */
    public void showEmptyState(boolean show) {
        if (emptyStateHelper != null) {
            if (show) {
                final int textColor = getResources().getColor(R.color.c_999999);
                View messageView = ((InlineView) emptyStateHelper.viewHelper).inflate(R.layout.common_public_message);
                TextView infoText = (TextView) messageView.findViewById(R.id.message_info);
                if (textColor != -1) {
                    infoText.setTextColor(textColor);
                }
                if (!TextUtils.isEmpty("暂无产品")) {
                    infoText.setText("暂无产品");
                } else {
                    infoText.setText(((InlineView) emptyStateHelper.viewHelper).targetView.getContext().getResources()
                            .getString(R.string.common_prompt_data_empty));
                }
                ((ImageView) messageView.findViewById(R.id.message_icon)).setImageResource(R.drawable.app_bg_client_list_empty);
                TextView goText = (TextView) messageView.findViewById(R.id.tv_go);
                if (!TextUtils.isEmpty("")) {
                    goText.setText("");
                    goText.setVisibility(View.VISIBLE);
                } else {
                    goText.setVisibility(View.GONE);
                }
                ((InlineView) emptyStateHelper.viewHelper).showView(messageView);

            } else {
                emptyStateHelper.reattach();
            }

        } else {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }
    }
}
