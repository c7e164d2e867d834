/*
 * Search screen for four kinds of search, chosen by the search_type argument. Products (0) and
 * articles (1) are searched on the server page by page, while insurers (2) and clients (3) are
 * filtered locally from lists held in AppUtils. performSearch starts each new query: for types 0
 * and 1 it resets page to 1 and calls requestPage, and the scroll listener calls requestPage again
 * for later pages. The page, loading, searchQuery and latest-callback fields are shared between
 * these calls and the network callbacks, which ignore any response whose callback is no longer the
 * stored one. showResults and showSearchHistory switch the layout between the result list, group2
 * and the history tags in group4.
 */
package app.ui;

import android.widget.Toast;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ArticleInfo;
import com.fs.diyi.network.bean.ArticleListData;
import com.fs.diyi.network.bean.ClientDetailInfo;
import com.fs.diyi.network.bean.InsurerInfo;
import com.fs.diyi.network.bean.MyClientInfo;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;
import com.fs.diyi.network.param.ArticleListParams;
import com.fs.diyi.network.param.ProductListWithoutAreaWithRangeParams;
import com.fs.diyi.network.param.SaveInsureAreaParams;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.bean.CommonBean;
import com.fs.lib_common.network.bean.ShareInfo;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.databinding.FlowLayoutBase;
import app.eventbus.RxBus;
import app.network.api.InsuranceRepository;
import app.team.callback.ItemListener;
import app.ui.adapter.SearchAdapter;
import app.ui.dialog.LoadingDialog;
import app.ui.dialog.ViewUtils;
import app.ui2.ValueHolder;
import app.util.AppUtils;
import app.util3.ToastUtils;
import app.webview.BaseFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SearchFragment extends BaseFragment implements ItemListener {
    public LinearLayoutManager layoutManager;
    public FlowLayoutBase binding;
    public SearchAdapter<CommonBean> adapter;
    /**
     * 1-based page of the current server search. It is set to 1 by each new search, raised by the
     * scroll listener, and lowered again when a later page comes back empty or fails.
     */
    public int page;
    /**
     * While set, this blocks further page loads. It is set when a request starts and stays set
     * after a null or short response (fewer than 10 items), which marks the last page. A full page
     * of 10 or a failed later page clears it. It also decides adapter.hasFooter.
     */
    public boolean loading;
    /**
     * Text of the last performSearch call; it is sent as content in the tracking events.
     */
    public String keyword;
    /**
     * Query sent with server page requests and handed to the adapter as its keyword. Only a
     * non-empty search sets it, so later pages reuse the query of the last real search.
     */
    public String searchQuery;
    /**
     * Latest product callback. A response is handled only if it reaches this same instance, so
     * replies to older searches or pages are dropped.
     */
    public CommonCallback<ProductListData> productRequest;
    /**
     * Latest article callback, used for the same check on stale responses as productRequest.
     */
    public CommonCallback<ArticleListData> articleRequest;
    /**
     * 0 product, 1 article, 2 insurer, 3 client, matching the casts in onItemClicked. It is 0 when
     * the fragment has no arguments.
     */
    public int searchType;
    /**
     * Makes the fragment request focus once per fragment instance. onCreate sets it and
     * onViewCreated consumes it, so a recreated view does not take focus again.
     */
    public boolean focusPending;
    /**
     * Set when an article is opened. onVisible then sends one more track event for
     * pendingArticleCode and clears both fields.
     */
    public boolean trackPending = false;
    public String pendingArticleCode;

    @Override
    public void onItemClicked(Object data, int position) {
        // The item is cast by searchType, so the adapter's items must be of the class that matches
        // the type.
        CommonBean info = (CommonBean) data;
        ViewUtils.hideKeyboard(this.binding.viTvFlow);
        // Product: tracks the click with its position, shows loading and saves a one-entry
        // insure-area record, after which ShareRecordCallback takes over. Article: stores the code
        // for onVisible, tracks the click with the keyword and opens the URL in WebViewActivity
        // with share data. Insurer: publishes the item on RxBus in a ValueHolder with 100 and as a
        // sticky event, then finishes with RESULT_OK. Client: opens ClientInfoActivity with both
        // user ids.
        int i = this.searchType;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    RxBus.getInstance().subject.onNext(new ValueHolder<>(100, info));
                    AppHelper.postStickyEvent(R.id.event_select_insurer, info);
                    getActivity().setResult(-1);
                    getActivity().finish();
                } else if (i == 3) {
                    ClientDetailInfo clientDetailInfo = (ClientDetailInfo) info;
                    ClientInfoActivity.start(getActivity(), clientDetailInfo.userId, clientDetailInfo.fsUserId, 4);
                }
            } else {
                ArticleInfo articleInfo = (ArticleInfo) info;
                this.trackPending = true;
                this.pendingArticleCode = articleInfo.code;
                GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                extend.content = this.keyword;
                extend.articleCode = articleInfo.code;
                AppHelper.trackClick(getActivity(), "BYTAPP934859", getClassName(), extend, -1);
                WebViewActivity.startWithShare(getActivity(), articleInfo.articleUrl, "文章", 1, new String[]{articleInfo.id}, ShareInfo.createArticleShareInfo(articleInfo.articleTitle, null, articleInfo.id));
            }
        } else {
            ProductInfo productInfo = (ProductInfo) info;
            GetTrackCommonParam.Extend extend2 = new GetTrackCommonParam.Extend();
            extend2.pcId = productInfo.getProductId();
            AppHelper.trackClick(getActivity(), "BYTAPP128491", getClassName(), extend2, position);
            LoadingDialog.showLoading(getActivity(), false);
            ArrayList<SaveInsureAreaParams.InsureAreaParams> arrayList = new ArrayList<>();
            arrayList.add(new SaveInsureAreaParams.InsureAreaParams(productInfo.insureProvinceId, productInfo.insureCityId, productInfo.getProductId()));
            InsuranceRepository.getInstance().saveInsureArea(SaveInsureAreaParams.createProductRecord(arrayList), new ShareRecordCallback(this, getActivity(), productInfo));
        }
    }

    @Override
    public void onItemChanged(Object data, int position) {
        // Any item change only refreshes the product count view.
        refreshCount();
    }

    /**
     * Bundle.getInt gives 0 for a missing key, so missing arguments or a missing key both fall
     * back to product search. Only article search sends a page-show event here.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.focusPending = true;
        Bundle args = getArguments();
        if (args != null) {
            this.searchType = args.getInt("search_type");
            if (1 == this.searchType) {
                AppHelper.trackPageShow(getActivity(), "BYTAPP019820", getClassName());
            }
        }
    }

    /**
     * Builds the view and wires the listeners. The adapter is created later in onViewCreated, and
     * the scroll listener and result methods depend on it existing by the time the list scrolls or
     * fills.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FlowLayoutBase) DataBindingUtil.inflate(inflater, R.layout.app_fragment_search, container, false);
        this.binding.tvFlowFour.setOnClickListener(new FinishClickListener(this));
        this.binding.imgIcon2.setOnClickListener(new SearchClearHistoryListener(this));
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.binding.rctList.setLayoutManager(this.layoutManager);
        this.binding.imgIcon1.setOnClickListener(new ClearSearchClickListener(this));
        this.binding.rctList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is SCROLL_STATE_DRAGGING, so the keyboard hides as soon as the user
                // drags the list.
                if (newState == 1) {
                    ViewUtils.hideKeyboard(SearchFragment.this.binding.viTvFlow);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Local searches (2 and 3) show one complete list, so only the other types load
                // more pages.
                if (SearchFragment.this.searchType != 3 && SearchFragment.this.searchType != 2) {
                    int lastVisibleItem = SearchFragment.this.layoutManager.findLastVisibleItemPosition();
                    // Load the next page when close to the end of the list
                    if (!SearchFragment.this.loading && SearchFragment.this.adapter.getItemCount() - 4 < lastVisibleItem) {
                        // Example: with 20 items, loading starts once the last visible position
                        // passes 16. page and loading are set before requestPage, so later scroll
                        // events cannot start a second request.
                        SearchFragment.this.page = SearchFragment.this.page + 1;
                        SearchFragment.this.loading = true;
                        SearchFragment.this.requestPage();
                    }
                }
            }
        });
        this.binding.viTvFlow.setOnKeyListener(new SearchKeyListener(this));
        this.binding.viTvFlow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String contentVal = s.toString();
                // An empty box hides the clear icon (8 is View.GONE).
                if (TextUtils.isEmpty(contentVal)) {
                    SearchFragment.this.binding.imgIcon1.setVisibility(8);
                    return;
                }
                // Spaces are removed by writing the text back. That setText runs this watcher
                // again with the space-free text, which takes the else branch and shows the clear
                // icon. Example: typing "ab c" leaves "abc" with the cursor at the end.
                if (contentVal.contains(" ")) {
                    contentVal = contentVal.replaceAll(" ", "");
                    SearchFragment.this.binding.viTvFlow.setText(contentVal);
                    SearchFragment.this.binding.viTvFlow.setSelection(contentVal.length());
                } else {
                    SearchFragment.this.binding.imgIcon1.setVisibility(0);
                }
            }
        });
        if (this.searchType == 0) {
            // The count entry is only wired for product search, matching updateProductCountView.
            this.binding.tvFlowTwo.setOnClickListener(new ProductLockClickListener(this));
        }
        updateProductCountView();
        this.binding.tvFlowOne.setOnClickListener(new ShareClickListener(this));
        return this.binding.getRoot();
    }

    /**
     * For product search this shows group3 with the AppUtils product count in tvFlowTwo, and
     * enables imgIcon3 only when that count is above 0. Every other type hides group3.
     */
    public final void updateProductCountView() {
        if (this.searchType == 0) {
            this.binding.group3.setVisibility(View.VISIBLE);
            this.binding.tvFlowTwo.setText(getString(R.string.app_lock_product_with_number, Integer.valueOf(AppUtils.getProductCount())));
            this.binding.imgIcon3.setEnabled(AppUtils.getProductCount() > 0);
            return;
        }
        this.binding.group3.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter receives searchType so it can lay out the item kind of this search.
        this.adapter = new SearchAdapter<>(getActivity(), this.searchType, this);
        this.binding.rctList.setAdapter(this.adapter);
        showSearchHistory();
        // Focus and the window's soft input mode are applied only on the first view after
        // onCreate.
        if (this.focusPending) {
            this.focusPending = false;
            this.binding.viTvFlow.requestFocus();
            requireActivity().getWindow().setSoftInputMode(16);
        }
    }

    /**
     * Sends the deferred article track event when the fragment is visible again and a code is
     * stored. Both fields are then cleared, so it fires once per opened article.
     */
    @Override
    public void onVisible() {
        if (this.trackPending && !TextUtils.isEmpty(this.pendingArticleCode)) {
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            extend.articleCode = this.pendingArticleCode;
            AppHelper.trackClick(getContext(), "BYTAPP829291", getClassName(), extend, -1);
            this.trackPending = false;
            this.pendingArticleCode = null;
        }
    }

    /**
     * The history tags and the keyboard are hidden even for an empty key, which then returns
     * without touching the results. Types 0 and 1 reset to page 1 and go to the server;
     * requestPage saves the history there. Other types save the history, then filter the AppUtils
     * lists with a case-sensitive substring match. A null or empty source list leaves result null,
     * which showResults treats as no results.
     */
    public final void performSearch(String key) {
        this.keyword = key;
        this.binding.group4.setVisibility(View.GONE);
        ViewUtils.hideKeyboard(this.binding.viTvFlow);
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (this.searchType == 0) {
            updateProductCountView();
            LoadingDialog.showLoading(getActivity(), false);
            this.page = 1;
            this.loading = true;
            this.searchQuery = key;
            requestPage();
        } else if (1 == this.searchType) {
            LoadingDialog.showLoading(getActivity(), false);
            this.page = 1;
            this.loading = true;
            this.searchQuery = key;
            requestPage();
        } else {
            ArrayList<CommonBean> result = null;
            if (this.searchType == 2) {
                AppUtils.saveSearchHistory(2, key);
                if (!(AppUtils.insurers == null || AppUtils.insurers.isEmpty())) {
                    result = new ArrayList<>();
                    for (InsurerInfo it : AppUtils.insurers) {
                        // Example: the key "Life" keeps an insurer named "Sun Life" but not "sun
                        // life".
                        if (it.insurerName.contains(key)) {
                            result.add(it);
                        }
                    }
                }
            } else if (this.searchType == 3) {
                AppUtils.saveSearchHistory(3, key);
                if (!(AppUtils.clients == null || AppUtils.clients.isEmpty())) {
                    result = new ArrayList<>();
                    Iterator it2 = AppUtils.clients.iterator();
                    while (it2.hasNext()) {
                        // Clients are grouped: each MyClientInfo holds users, and every user whose
                        // name contains the key is added.
                        Iterator it3 = ((MyClientInfo) it2.next()).users.iterator();
                        while (it3.hasNext()) {
                            ClientDetailInfo info = (ClientDetailInfo) it3.next();
                            if (info.name.contains(key)) {
                                result.add(info);
                            }
                        }
                    }
                }
            }
            showResults(result, key);
        }
    }

    /**
     * Sends one page of 10 for the current searchQuery and page. A new callback is stored in
     * productRequest (type 0) or articleRequest (any other type) before enqueueing, which makes
     * every earlier callback of that kind stale. The history is saved with searchQuery on every
     * page request, not just the first.
     */
    public final void requestPage() {
        if (this.searchType == 0) {
            this.productRequest = new CommonCallback<ProductListData>(getActivity()) {
                @Override
                public void onSuccess(ProductListData data) {
                    // Ignore responses of superseded requests
                    if (equals(SearchFragment.this.productRequest)) {
                        // A null response or one with fewer than 10 items is the last page, so
                        // loading stays true and scrolling stops requesting. Example: 7 items give
                        // true, 10 give false.
                        SearchFragment.this.loading = data == null || data.size() < 10;
                        // Page 1 replaces the list through showResults. The data is copied into a
                        // new list because later pages append to the adapter's list.
                        if (SearchFragment.this.page == 1) {
                            LoadingDialog.dismissLoading();
                            ArrayList<CommonBean> infoData = null;
                            if (data != null) {
                                infoData = new ArrayList<>(data);
                            }
                            SearchFragment.this.showResults(infoData, SearchFragment.this.searchQuery);
                        } else if (data != null && data.size() > 0) {
                            ArrayList<CommonBean> infoData2 = new ArrayList<>(data);
                            SearchFragment.this.adapter.hasFooter = SearchFragment.this.loading;
                            SearchFragment.this.adapter.items.addAll(infoData2);
                            SearchFragment.this.adapter.notifyDataSetChanged();
                        } else {
                            // For an empty later page, page is stepped back, so it again names the
                            // last page that returned data.
                            SearchFragment.this.adapter.hasFooter = true;
                            SearchFragment.this.adapter.notifyDataSetChanged();
                            SearchFragment.this.page--;
                        }
                    }
                }

                @Override
                public void onFailure(int code, String message, String content) {
                    if (!equals(SearchFragment.this.productRequest)) {
                        return;
                    }
                    ToastUtils.showToast(content, Toast.LENGTH_SHORT);
                    // A failed page 1 only closes the loading dialog and leaves loading set, so
                    // scrolling does not retry it. A failed later page clears loading and steps
                    // page back, so the next scroll asks for the same page again.
                    if (SearchFragment.this.page == 1) {
                        LoadingDialog.dismissLoading();
                    } else {
                        SearchFragment.this.loading = false;
                        SearchFragment.this.page--;
                    }
                }
            };
            AppUtils.saveSearchHistory(0, this.searchQuery);
            InsuranceRepository.getInstance().getPublicApi().getProductList(RequestBodyUtils.createRequestBody(new ProductListWithoutAreaWithRangeParams(this.page, 10, this.searchQuery, "", "", null, null, "2"))).enqueue(this.productRequest);
            return;
        }
        this.articleRequest = new CommonCallback<ArticleListData>(getActivity()) {
            @Override
            public void onSuccess(ArticleListData data) {
                // Ignore responses of superseded requests
                if (equals(SearchFragment.this.articleRequest)) {
                    // Same last-page rule as for products: null, empty or fewer than 10 articles.
                    SearchFragment.this.loading = data == null || data.size() < 1 || data.size() < 10;
                    if (SearchFragment.this.page == 1) {
                        LoadingDialog.dismissLoading();
                        ArrayList<CommonBean> resultData = null;
                        // An empty first page becomes null here, so showResults shows no results.
                        if (data != null && data.size() > 0) {
                            resultData = new ArrayList<>(data.getData());
                        }
                        SearchFragment.this.showResults(resultData, SearchFragment.this.searchQuery);
                        // The result page-show event, carrying the keyword, is sent only for page
                        // 1 and only when searchType is 1.
                        if (1 == SearchFragment.this.searchType) {
                            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                            extend.content = SearchFragment.this.keyword;
                            AppHelper.trackPageShowExtended(SearchFragment.this.getActivity(), "BYTAPP766300", SearchFragment.this.getClassName(), "", extend);
                        }
                    } else if (data != null && data.size() > 0) {
                        ArrayList<CommonBean> resultData2 = new ArrayList<>(data.getData());
                        SearchFragment.this.adapter.hasFooter = SearchFragment.this.loading;
                        SearchFragment.this.adapter.items.addAll(resultData2);
                        SearchFragment.this.adapter.notifyDataSetChanged();
                    } else {
                        SearchFragment.this.adapter.hasFooter = true;
                        SearchFragment.this.adapter.notifyDataSetChanged();
                        SearchFragment.this.page--;
                    }
                }
            }

            @Override
            public void onFailure(int code, String message, String content) {
                if (!equals(SearchFragment.this.articleRequest)) {
                    return;
                }
                ToastUtils.showToast(content, Toast.LENGTH_SHORT);
                if (SearchFragment.this.page == 1) {
                    LoadingDialog.dismissLoading();
                } else {
                    SearchFragment.this.loading = false;
                    SearchFragment.this.page--;
                }
            }
        };
        AppUtils.saveSearchHistory(1, this.searchQuery);
        InsuranceRepository.getInstance().getPublicApi().listArticles(RequestBodyUtils.createRequestBody(new ArticleListParams(this.page, 10, this.searchQuery))).enqueue(this.articleRequest);
    }

    public void refreshCount() {
        updateProductCountView();
    }

    /**
     * Null or empty data hides the list and the history and shows group2. Otherwise adapter.items
     * is set to this same list, so later pages that call addAll on adapter.items extend it.
     * hasFooter follows loading, and the key goes to the adapter.
     */
    public final void showResults(ArrayList<CommonBean> resultData, String key) {
        if (resultData == null || resultData.isEmpty()) {
            this.binding.group4.setVisibility(View.GONE);
            this.binding.rctList.setVisibility(View.GONE);
            this.binding.group2.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.group4.setVisibility(View.GONE);
        this.binding.rctList.setVisibility(View.VISIBLE);
        this.binding.group2.setVisibility(View.GONE);
        this.adapter.hasFooter = this.loading;
        this.adapter.items = resultData;
        this.adapter.keyword = key;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the history tags for the current type. Old tags are removed first so repeated calls
     * do not duplicate them, and no history hides group4. Each key gets its own inflated tag, and
     * a click on it runs SearchHistoryItemClickListener with that key.
     */
    public final void showSearchHistory() {
        List<String> historyKeys = AppUtils.getSearchHistory(this.searchType);
        this.binding.vTvTags.removeAllViews();
        if (historyKeys == null || historyKeys.isEmpty()) {
            this.binding.group4.setVisibility(View.GONE);
            return;
        }
        this.binding.group4.setVisibility(View.VISIBLE);
        for (String key : historyKeys) {
            ViewGroup child = (ConstraintLayout) LayoutInflater.from(getActivity()).inflate(R.layout.app_layout_search_history_key, (ViewGroup) null);
            TextView keyView = (TextView) child.findViewById(R.id.tv_search_key);
            keyView.setText(key);
            keyView.setTag(key);
            keyView.setOnClickListener(new SearchHistoryItemClickListener(this, key));
            this.binding.vTvTags.addView(child);
        }
    }
}
