// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview), which no registry here serves:
// a frame holding a RecyclerView plus an empty, a progress and an error view, switching between
// them as the adapter's data changes. Written from this app's calls only.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {
    protected RecyclerView mRecycler;
    protected View mEmptyView;
    protected View mErrorView;
    protected final ProgressBar mProgressView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's view, this stub hands attrs only to FrameLayout and reads no attributes
     * of its own, so empty, progress or error layouts named in XML are never added; only
     * setEmptyView and setErrorView supply those views.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecycler = new RecyclerView(context);
        mRecycler.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRecycler);
        mProgressView = new ProgressBar(context);
        addView(mProgressView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        mProgressView.setVisibility(GONE);
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    /** Shows the list, and from then on the empty view whenever the adapter holds no data. */
    public void setAdapter(final RecyclerView.Adapter adapter) {
        mRecycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int count = adapter instanceof RecyclerArrayAdapter
                        ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount();
                if (count == 0 && mEmptyView != null) showEmpty();
                else showRecycler();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) { onChanged(); }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) { onChanged(); }
        });
        showRecycler();
    }

    public void setEmptyView(View emptyView) {
        mEmptyView = replace(mEmptyView, emptyView);
    }

    public void setErrorView(View errorView) {
        mErrorView = replace(mErrorView, errorView);
    }

    private View replace(View old, View view) {
        if (old != null) removeView(old);
        if (view != null) {
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            addView(view);
            view.setVisibility(GONE);
        }
        return view;
    }

    public void showEmpty() { show(mEmptyView); }

    public void showError() { show(mErrorView); }

    public void showProgress() { show(mProgressView); }

    public void showRecycler() { show(mRecycler); }

    private void show(View shown) {
        for (View v : new View[]{mRecycler, mEmptyView, mErrorView, mProgressView}) {
            if (v != null) v.setVisibility(v == shown ? VISIBLE : GONE);
        }
    }
}
