package app.insurance.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.network.bean.InsurerListData;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.param.GetRecentAddProductParams;
import com.fs.diyi.network.param.GetRecommendProduct4PbType;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;

import app.databinding.SearchListBinding2;
import app.network.api.InsuranceRepository;
import app.ui.adapter.InsurerAdapter;
import app.ui.adapter.ProductAdapter;
import app.team.callback.InsurerListener;
import app.team.callback.ProductUpdateListener;
import app.base.AppHelper;
import app.util.AppUtils;

import java.util.Objects;

/**
 * Bottom dialog. resultList shows the insurers and listView shows the products of the selected
 * insurer. Reads "pb_type" and "family_member_code" from its arguments. It posts a dismiss event
 * carrying the chosen product, or null if none was chosen.
 */
public class ProductSelectorDialog extends DialogFragment implements InsurerListener, ProductUpdateListener {
    public static final int DEFAULT_PAGE = 0;
    public SearchListBinding2 binding;
    public boolean selected;
    public String familyMemberCode;
    public ProductAdapter productAdapter;
    public InsurerAdapter adapter;
    public int pageIndex;
    public CommonCallback productCallback;
    public InsurerInfo selectedInsurer;
    public String pbType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.app_fragment_dialog_select_product_for_insurance_plan, container, false);
        binding.resultList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Kept in a local so the scroll listener can read the last visible position.
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        binding.listView.setLayoutManager(layout);
        adapter = new InsurerAdapter(getActivity(), this);
        binding.resultList.setAdapter(adapter);
        productAdapter = new ProductAdapter(getActivity(), this);
        binding.listView.setAdapter(productAdapter);
        binding.searchInput.setOnEditFocusChangeListener(new SearchFocusListener(this));

        binding.searchInput.setOnSearchClickListener(new SearchInputListener(this));
        binding.cancelText.setOnClickListener(new SearchStartClickListener(this));
        binding.icon.setOnClickListener(new SearchCancelClickListener(this));
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItemPosition = layout.findLastVisibleItemPosition();
                int ii = lastVisibleItemPosition;
                // productAdapter.enabled set to true blocks paging. It is true while a request is
                // in flight and stays true once a short page shows there is nothing more to load.
                if (productAdapter.enabled) {
                    return;
                }
                // load the next page when at most two items remain below the last visible one
                if (productAdapter.getItemCount() - ii > 2) {
                    return;
                }
                // pageIndex is raised before the request. ProductListCallback lowers it again on
                // failure.
                ++pageIndex;
                productAdapter.enabled = true;
                productCallback = new ProductListCallback(ProductSelectorDialog.this, getActivity());
                // Assumes selectedInsurer is already set. onInsurerSelected sets it before any
                // products are listed.
                InsuranceRepository.getInstance().getProductList(pageIndex, 50, pbType, selectedInsurer.insurerId, productCallback);
            }
        });

        // Arguments are read here so pbType is ready before onViewCreated uses it.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            pbType = arguments.getString("pb_type");
            familyMemberCode = arguments.getString("family_member_code");
        }
        return binding.getRoot();
    }

    /**
     * Posts the null event only when no product was chosen. onProductUpdated sets `selected` first
     * and posts its own event.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (selected) {
            return;
        }
        AppHelper.postEvent(R.id.event_product_selector_for_config_product_dismiss, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        window.setDimAmount(0.6f);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The dialog height is 80% of the screen. For example, a 2000 px screen gives 1600 px.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dm.heightPixels * 0.8));
        binding.searchInput.setHintText(getString(R.string.app_prompt_search_product_for_config_product, AppUtils.getProductTypeName(pbType)));
        InsuranceRepository.getInstance().getPublicApi().listInsurerCompanies(pbType).enqueue(new InsurerListCallback2(this, getActivity()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isVisible() && binding.resultList.getVisibility() == View.GONE) {
            binding.searchInput.reset();
        }
    }

    /**
     * Every call replaces productCallback, which makes any response still in flight stale.
     * pageIndex starts at 1 because this call fetches the first page.
     */
    @Override
    public void onInsurerSelected(InsurerInfo insurer) {
        if (binding.resultList.getVisibility() == View.GONE) {
            return;
        }
        selectedInsurer = insurer;
        pageIndex = DEFAULT_PAGE + 1;
        if ("add".equals(insurer.insurerId)) {
            // The "add" and "recommend" lists are single requests. `enabled` stays true, so
            // scrolling never asks for more pages.
            productAdapter.enabled = true;
            productCallback = new CommonCallback(getActivity()) {
                @Override
                public void onSuccess(Object d) {
                    ProductListData list = (ProductListData) d;
                    if (isStaleCallback(ProductSelectorDialog.this, this)) {
                        return;
                    }
                    populateProducts(ProductSelectorDialog.this, list);
                }

                @Override
                public void onFailure(int code, String errmsg, String message) {
                    if (isStaleCallback(ProductSelectorDialog.this, this)) {
                        return;
                    }
                    // On failure the product list is cleared.
                    productAdapter.setProducts(null, false, null);
                }
            };
            InsuranceRepository.getInstance().getPublicApi().listRecentlyAddedProducts(RequestBodyUtils.createRequestBody(new GetRecentAddProductParams(pbType))).enqueue(productCallback);
        } else if ("recommend".equals(insurer.insurerId)) {
            productAdapter.enabled = true;
            productCallback = new CommonCallback(getActivity()) {
                @Override
                public void onSuccess(Object d) {
                    ProductListData list = (ProductListData) d;
                    if (isStaleCallback(ProductSelectorDialog.this, this)) {
                        return;
                    }
                    populateProducts(ProductSelectorDialog.this, list);
                }

                @Override
                public void onFailure(int code, String errmsg, String message) {
                    if (isStaleCallback(ProductSelectorDialog.this, this)) {
                        return;
                    }
                    productAdapter.setProducts(null, false, null);
                }
            };
            InsuranceRepository.getInstance().getPublicApi().listRecommendedProducts(RequestBodyUtils.createRequestBody(new GetRecommendProduct4PbType(familyMemberCode, pbType))).enqueue(productCallback);
        } else {
            productAdapter.enabled = true;
            productCallback = new CommonCallback(getActivity()) {

                @Override
                public void onSuccess(Object d) {
                    ProductListData list = (ProductListData) d;
                    if (isStaleCallback(ProductSelectorDialog.this, this)) {
                        return;
                    }
                    // Only a full page of 50 allows scroll paging. Anything shorter ends it.
                    productAdapter.enabled = list.size() < 50;
                    populateProducts(ProductSelectorDialog.this, list);
                }

                @Override
                public void onFailure(int code, String errmsg, String message) {
                    if (isStaleCallback(ProductSelectorDialog.this, this)) {
                        return;
                    }
                    productAdapter.setProducts(null, false, null);
                }
            };
            InsuranceRepository.getInstance().getProductList(pageIndex, 50, pbType, selectedInsurer.insurerId, productCallback);
        }
    }

    /**
     * A null list becomes empty. Two built-in entries are inserted at positions 0 and 1, so there
     * are always at least two. An earlier selection is kept; otherwise the first entry is
     * selected. Products are then loaded for that selection.
     */
    public static void populateInsurers(ProductSelectorDialog dialog, InsurerListData list) {
        if (list == null) {
            list = new InsurerListData();
        }
        list.add(0, new InsurerInfo("add", "最近添加"));
        list.add(1, new InsurerInfo("recommend", "热门推荐"));
        InsurerAdapter insurerAdapter = dialog.adapter;
        insurerAdapter.insurers = list;
        if (insurerAdapter.selected == null) {
            insurerAdapter.selected = list.get(0);
        }
        insurerAdapter.notifyDataSetChanged();
        dialog.onInsurerSelected(dialog.adapter.selected);
    }

    /**
     * Replaces the adapter's list with this page and leaves search mode.
     */
    public static void populateProducts(ProductSelectorDialog dialog, ProductListData products) {
        if (products.size() == 0) {
            dialog.productAdapter.products = products;
            dialog.productAdapter.searchMode = false;
            dialog.productAdapter.keyword = null;
            dialog.productAdapter.notifyDataSetChanged();
        } else {
            dialog.productAdapter.products = products;
            dialog.productAdapter.searchMode = false;
            dialog.productAdapter.keyword = null;
            dialog.productAdapter.notifyDataSetChanged();
        }
    }

    // a callback is stale once a newer request has replaced it
    public static boolean isStaleCallback(ProductSelectorDialog dialog, CommonCallback callback) {
        if (dialog.productCallback == null) {
            return true;
        } else if (!dialog.productCallback.equals(callback)) {
            return true;
        }
        return false;
    }

    @Override
    public void onProductUpdated(ProductInfo product) {
        selected = true;
        dismissAllowingStateLoss();
        AppHelper.postEvent(R.id.event_product_selector_for_config_product_dismiss, product);
    }
}
