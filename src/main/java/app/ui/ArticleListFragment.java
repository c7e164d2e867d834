/*
 * Shows a paged list of articles fetched ten at a time, with pull-to-refresh, scroll-triggered
 * loading of further pages, and page-view and click tracking. loadArticles is the single request
 * path: each call replaces the callback field, and only the callback that matches it may change
 * the page counter, the loading and hasMore flags, or the adapter. A page-1 response replaces the
 * adapter contents, while later pages append items or roll the counter back. onVisible drives the
 * first load and sends any tracking events flagged as pending.
 */
package app.ui;

import android.widget.Toast;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ArticleListData;
import com.fs.diyi.network.param.ArticleListParams;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.databinding.RoundedImageLayoutBase;
import app.network.api.InsuranceRepository;
import app.team.callback.PlanListenerBase;
import app.ui.adapter.ArticleAdapter;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;
import app.webview.BaseFragment;

public class ArticleListFragment extends BaseFragment
        implements PlanListenerBase, SwipeRefreshLayout.OnRefreshListener {

    public RoundedImageLayoutBase binding;

    public ArticleAdapter adapter;

    public LinearLayoutManager layoutManager;

    public CommonCallback<ArticleListData> callback;

    /**
     * Number of the last page requested. It starts from 1 and is stepped back by one when a later
     * page comes back empty or fails.
     */
    public int page;

    /**
     * True while a first-page load started by onRefresh or onVisible is running. It blocks a
     * second refresh and is cleared only by a page-1 response.
     */
    public boolean loading;

    /**
     * While true, the scroll listener requests nothing. It is set when a scroll-triggered request
     * starts, stays true after a page shorter than ten items, and is recomputed from each
     * response's size.
     */
    public boolean hasMore = true;

    /**
     * When set, onVisible sends one type-2 tracking event and then clears it.
     */
    public boolean pendingViewTrack = false;

    /**
     * Together with pendingArticleCode, queues one type-3 event that carries the article code;
     * both are cleared once the event is sent.
     */
    public boolean pendingArticleTrack = false;
    public String pendingArticleCode;

    @Override
    public void onRefresh() {
        if (!loading) {
            loading = true;
            page = 1;
            loadArticles(1);
            AppHelper.trackPageShow(getActivity(), "BYTAPP298301", getClassName());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RoundedImageLayoutBase)
                DataBindingUtil.inflate(inflater, R.layout.app_fragment_article, container, false);
        binding.tvLabel.setOnClickListener(new SearchClickListener(this));
        binding.vRefresh.setOnRefreshListener(this);
        binding.rctList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A load starts once the last visible position is greater than the item count
                // minus 4: with 20 items, position 17 or later requests page + 1. hasMore is set
                // first so that further scroll events do not send the same request again.
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                // request the next page once the list is scrolled close to its end
                if (!hasMore && adapter.getItemCount() - 4 < lastVisiblePosition) {
                    hasMore = true;
                    page = page + 1;
                    loadArticles(page);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (adapter == null) {
            // Created only once and kept across view recreation, so the loaded articles survive
            // when the view is rebuilt; the new RecyclerView is attached to them below.
            adapter = new ArticleAdapter(getActivity(), this);
            layoutManager = new LinearLayoutManager(getActivity());
        }
        binding.rctList.setLayoutManager(layoutManager);
        binding.rctList.setAdapter(adapter);
    }

    @Override
    public void onVisible() {
        // Loads page 1 only when the list is empty, so coming back to an already filled list does
        // not reload it.
        if (adapter != null && adapter.getItemCount() < 1) {
            loading = true;
            page = 1;
            LoadingDialog.showLoading(getActivity(), false);
            loadArticles(page);
        }
        AppHelper.trackPageShow(getActivity(), "BYTAPP298301", getClassName());

        // A flagged view event is sent once; clearing the flag stops it from repeating on the next
        // onVisible.
        if (pendingViewTrack) {
            trackEvent(2, null);
            pendingViewTrack = false;
        }

        // The article event is sent only when a code is present; otherwise the flag stays set and
        // is checked again on the next onVisible.
        if (pendingArticleTrack && !TextUtils.isEmpty(pendingArticleCode)) {
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            extend.articleCode = pendingArticleCode;
            trackEvent(3, extend);
            pendingArticleTrack = false;
            pendingArticleCode = null;
        }
    }

    public final void loadArticles(int pageNo) {
        // A new callback object is made for each request, and storing it in the field marks it as
        // the current one.
        callback = new CommonCallback<ArticleListData>(getActivity()) {
            @Override
            public void onSuccess(ArticleListData articles) {
                // equals(callback) compares this callback with the field, so a response from a
                // request that has since been replaced is dropped.
                if
                (equals(callback)) {
                    // Fewer than ten items, or none, marks the end of the list. For example, 7
                    // items sets hasMore to true and stops scrolling loads, while 10 items sets it
                    // to false so scrolling may ask for the next page.
                    hasMore = articles == null || articles.size() < 10;
                    // The branch is chosen by the page field, not by pageNo, so a refresh that
                    // reset page to 1 makes the response replace the list.
                    if (page == 1) {
                        LoadingDialog.dismissLoading();
                        loading = false;
                        adapter.hasFooter = hasMore;
                        adapter.articles = articles;
                        adapter.notifyDataSetChanged();
                        LoadingDialog.dismissLoading();
                        binding.vRefresh.setRefreshing(false);
                        if (articles == null || articles.size() == 0) {
                            ToastUtils.showToastRes(R.string.app_prompt_no_data);
                        }
                    } else {
                        if (articles != null && articles.size() > 0) {
                            adapter.hasFooter = hasMore;
                            adapter.articles.addAll(articles);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty later page keeps the footer, leaves hasMore true and steps
                            // page back, so page again names the last page that had data.
                            adapter.hasFooter = true;
                            adapter.notifyDataSetChanged();
                            page = page - 1;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String errorCode, String errorMessage) {
                // Stale failures are ignored in the same way as stale successes.
                if (!equals(callback)) {
                    return;
                }
                ToastUtils.showToast(errorMessage, Toast.LENGTH_SHORT);
                // A first-page failure ends the refresh spinner and the loading state. A
                // later-page failure steps the page back and leaves hasMore true, so scrolling
                // does not retry on its own.
                if (page == 1) {
                    loading = false;
                    LoadingDialog.dismissLoading();
                    binding.vRefresh.setRefreshing(false);
                } else {
                    hasMore = true;
                    page = page - 1;
                }
            }
        };
        // Requests page pageNo with a page size of 10, which matches the size test in onSuccess.
        InsuranceRepository.getInstance().getPublicApi()
                .listArticles(RequestBodyUtils.createRequestBody(new ArticleListParams(pageNo, 10, null)))
                .enqueue(callback);
    }

    /**
     * Maps types 0 to 3 to fixed tracking event ids and reports a click with this fragment's class
     * name and the optional extension data; any other type leaves the id empty.
     */
    public final void trackEvent(int type, GetTrackCommonParam.Extend extend) {
        String eventId = "";
        switch (type) {
            case 0:
                eventId = "BYTAPP017907";
                break;
            case 1:
                eventId = "BYTAPP189726";
                break;
            case 2:
                eventId = "BYTAPP792304";
                break;
            case 3:
                eventId = "BYTAPP829291";
                break;
        }
        String className = getClassName();
        AppHelper.trackClick(getContext(), eventId, className, extend, -1);
    }
}
