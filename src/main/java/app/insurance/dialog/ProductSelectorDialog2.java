package app.insurance.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.FamilyMembersInfoData;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.network.bean.InsurerListData;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.param.GetRecentAddProductParams;
import com.fs.diyi.network.param.GetRecommendProductPlan4PbType;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;

import app.base.AppHelper;
import app.databinding.SearchListBinding2;
import app.network.api.InsuranceRepository;
import app.team.callback.InsurerListener;
import app.team.callback.ProductUpdateListener;
import app.ui.adapter.InsurerAdapter;
import app.ui.adapter.ProductAdapter;
import app.util.AppUtils;

import java.util.Objects;

public class ProductSelectorDialog2 extends DialogFragment implements InsurerListener, ProductUpdateListener {
    public ProductAdapter productAdapter;
    public InsurerAdapter insurerAdapter;

    public String pbType;
    public int pageIndex;
    public final static int DEFAULT_VALUE = 0;
    public FamilyMembersInfoData insuredMember;
    public InsurerInfo selectedInsurer;
    public CommonCallback currentCallback;
    public SearchListBinding2 binding;
    public boolean productSelected;

    /**
     * Only the callback stored last in currentCallback may update the lists. Every new request
     * replaces it, so a reply to an earlier request is ignored after an insurer switch, search or
     * page load. A null currentCallback makes every reply stale.
     */
    public static boolean isStaleCallback(ProductSelectorDialog2 d, CommonCallback callback) {
        return d.currentCallback == null || !d.currentCallback.equals(callback);
    }

    public static void applyInsurerList(ProductSelectorDialog2 owner, InsurerListData list) {
        // A failed load arrives as null. An empty list still gets the two fixed entries.
        if (list == null) list = new InsurerListData();
        // The two fixed entries sit at positions 0 and 1, ahead of every server insurer. The
        // passed list itself is modified.
        list.add(0, new InsurerInfo("add", "最近添加"));
        list.add(1, new InsurerInfo("recommend", "热门推荐"));
        InsurerAdapter adapter = owner.insurerAdapter;
        adapter.insurers = list;
        // An earlier selection is kept across reloads. Otherwise the first entry ("add") becomes
        // the default.
        if (adapter.selectedInsurer == null) {
            adapter.selectedInsurer = list.get(0);
        }
        adapter.notifyDataSetChanged();
        // Selecting the insurer starts the product load for it right away.
        owner.onInsurerSelected(owner.insurerAdapter.selectedInsurer);
    }

    /**
     * Shows a browse list rather than search results: search mode is off and the keyword is
     * cleared. size() is called on list, so it must not be null.
     */
    public static void applyProductList(ProductSelectorDialog2 owner, ProductListData list) {
        if (list.size() == 0) {
            ProductAdapter adapter = owner.productAdapter;
            adapter.products = list;
            adapter.searchMode = false;
            adapter.keyword = null;
            adapter.notifyDataSetChanged();
        } else {
            ProductAdapter adapter = owner.productAdapter;
            adapter.products = list;
            adapter.searchMode = false;
            adapter.keyword = null;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInsurerSelected(InsurerInfo insurerInfo) {
        // Selection is ignored while the insurer list is hidden, the same state in which onResume
        // reopens the search keyboard.
        if (binding.resultList.getVisibility() == View.GONE) return;
        this.selectedInsurer = insurerInfo;
        // A new insurer always restarts paging at page 1.
        this.pageIndex = 1;
        if ("add".equals(insurerInfo.insurerId)) {
            // While enabled is true the scroll listener requests no further pages. The "add" and
            // "recommend" lists keep it true, so they never page.
            productAdapter.enabled = true;
            currentCallback = new CommonCallback(getActivity()) {
                @Override
                public void onSuccess(Object result) {
                    ProductListData list = (ProductListData) result;
                    if (ProductSelectorDialog2.isStaleCallback(ProductSelectorDialog2.this, this)) return;
                    applyProductList(ProductSelectorDialog2.this, list);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage, String errorResponse) {
                    if (ProductSelectorDialog2.isStaleCallback(ProductSelectorDialog2.this, this)) return;
                    productAdapter.setProducts(null, false, null);
                }
            };
            InsuranceRepository.getInstance()
                    .getPublicApi()
                    .listRecentlyAddedProducts(RequestBodyUtils.createRequestBody(new GetRecentAddProductParams(pbType)))
                    .enqueue(currentCallback);
        } else if ("recommend".equals(insurerInfo.insurerId)) {
            productAdapter.enabled = true;
            currentCallback = new CommonCallback(getActivity()) {
                @Override
                public void onSuccess(Object result) {
                    ProductListData list = (ProductListData) result;
                    if (ProductSelectorDialog2.isStaleCallback(ProductSelectorDialog2.this, this)) return;
                    applyProductList(ProductSelectorDialog2.this, list);
                }

                @Override
                public void onFailure(int errorCode, String errorMessage, String errorResponse) {
                    if (ProductSelectorDialog2.isStaleCallback(ProductSelectorDialog2.this, this)) return;
                    productAdapter.setProducts(null, false, null);
                }
            };
            InsuranceRepository.getInstance()
                    .getPublicApi()
                    .listRecommendedProducts(RequestBodyUtils.createRequestBody(
                            new GetRecommendProductPlan4PbType(
                                    insuredMember.sex,
                                    insuredMember.age + "",
                                    pbType)))
                    .enqueue(currentCallback);
        } else {
            // Blocks scroll paging until the first page arrives.
            productAdapter.enabled = true;
            currentCallback = new CommonCallback(this.getActivity()) {
                @Override
                public void onSuccess(Object result) {
                    ProductListData list = (ProductListData) result;
                    if (ProductSelectorDialog2.isStaleCallback(ProductSelectorDialog2.this, this)) return;
                    // A page shorter than the 50 requested means there is nothing more, so paging
                    // stays blocked. For example, 37 items leave it true, while exactly 50 set it
                    // false and let scrolling load page 2.
                    productAdapter.enabled = list.size() < 50;
                    applyProductList(ProductSelectorDialog2.this, list);
                }
                @Override
                public void onFailure(int errorCode, String errorMessage, String errorResponse) {
                    if (ProductSelectorDialog2.isStaleCallback(ProductSelectorDialog2.this, this)) return;
                    productAdapter.setProducts(null, false, null);
                }
            };
            InsuranceRepository.getInstance()
                    .getProductList(pageIndex, 50, pbType, selectedInsurer.insurerId, currentCallback);
        }
    }

    @Override
    public void onProductUpdated(ProductInfo product) {
        // Set before dismissing so that onDismiss does not also post the null dismiss event.
        productSelected = true;
        dismissAllowingStateLoss();
        AppHelper.postEvent(R.id.event_product_selector_for_config_product_dismiss, product);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐藏window title
        this.setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SearchListBinding2) DataBindingUtil.inflate(inflater,
                R.layout.app_fragment_dialog_select_product_for_insurance_plan, container, false);
        // The insurer list and the product list each need their own layout manager. The product
        // one is kept for the scroll listener below.
        binding.resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.listView.setLayoutManager(layoutManager);
        insurerAdapter = new InsurerAdapter(getActivity(), this);
        binding.resultList.setAdapter(insurerAdapter);
        productAdapter = new ProductAdapter(getActivity(), this);
        binding.listView.setAdapter(productAdapter);
        binding.searchInput.setOnEditFocusChangeListener(new FocusListener(this));
        binding.searchInput.setOnSearchClickListener(new SearchInputListenerAlt(this));
        binding.cancelText.setOnClickListener(new SearchStartClickListenerAlt(this));
        binding.icon.setOnClickListener(new DialogCloseClickListener(this));
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastItem = layoutManager.findLastVisibleItemPosition();
                // True here means a page is loading or there are no more pages, so nothing is
                // requested.
                if (productAdapter.enabled) return;
                // Loads when the last visible item is within 2 of the end. For example, 50 items
                // with last visible position 48 gives 2, which triggers the next page.
                if (productAdapter.getItemCount() - lastItem > 2) return;
                pageIndex += 1;
                // Set before the request so further scroll events do not fire duplicate loads.
                productAdapter.enabled = true;
                // Stored as current so a later insurer switch or search makes this reply stale.
                currentCallback = new MoreProductsCallback(ProductSelectorDialog2.this, getActivity());
                InsuranceRepository.getInstance().getProductList(
                        pageIndex, 50, pbType, selectedInsurer.insurerId, currentCallback);
            }
        });
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read here because onViewCreated runs after this method and uses pbType for the hint
            // and the insurer request.
            pbType = arguments.getString("pb_type");
            insuredMember = (FamilyMembersInfoData) arguments.getSerializable("insured_member_info");
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        // A close without a selection posts the same event with null, so listeners hear of every
        // close.
        if (productSelected) return;
        AppHelper.postEvent(R.id.event_product_selector_for_config_product_dismiss, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isVisible()) {
            // The insurer list is hidden while searching. The keyboard is reopened so the search
            // input can be used again on return.
            if (binding.resultList.getVisibility() == View.GONE) {
                binding.searchInput.showSoftInput();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.setDimAmount(0.6f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics outMetrics = new DisplayMetrics();
        Objects.requireNonNull(getActivity())
                .getWindowManager()
                .getDefaultDisplay()
                .getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        // The dialog takes the full width and 80% of the screen height. For example, 2000 px gives
        // 1600 px.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int)(height * 0.8));
        binding.searchInput.setHintText(getString(
                R.string.app_prompt_search_product_for_config_product,
                AppUtils.getProductTypeName(pbType)));
        // Products are loaded only after an insurer is selected from this list.
        InsuranceRepository.getInstance()
                .getPublicApi()
                .listInsurerCompanies(pbType)
                .enqueue(new InsurerListCallback(this, getActivity()));
    }
}
