// Stand-in for com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter (EasyRecyclerView, not
// served by any registry here): an adapter over a list of items, with one footer row after the
// data that shows the load-more view (and asks its listener for the next page when it binds) or
// the error view, as set by setMore / setError / stopMore / pauseMore / resumeMore.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    private static final int FOOTER_NONE = 0, FOOTER_MORE = 1, FOOTER_ERROR = 2;

    protected final List<T> mObjects = new ArrayList<>();
    private final Context mContext;
    private int moreRes, errorRes;
    private OnLoadMoreListener moreListener;
    private OnErrorListener errorListener;
    private int footer = FOOTER_NONE;
    private boolean loading;

    public RecyclerArrayAdapter(Context context) {
        mContext = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    public int getCount() {
        return mObjects.size();
    }

    /** This stand-in holds no header rows: data starts at adapter position 0. */
    public int getHeaderCount() {
        return 0;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    /** Appends a page; with a load-more view set, the footer asks for the next page again. */
    public void addAll(Collection<? extends T> collection) {
        if (collection != null) mObjects.addAll(collection);
        if (moreListener != null) footer = FOOTER_MORE;
        loading = false;
        notifyDataSetChanged();
    }

    public void clear() {
        mObjects.clear();
        loading = false;
        notifyDataSetChanged();
    }

    public void setMore(int res, OnLoadMoreListener listener) {
        moreRes = res;
        moreListener = listener;
        footer = FOOTER_MORE;
    }

    public void setError(int res, OnErrorListener listener) {
        errorRes = res;
        errorListener = listener;
    }

    /** No more pages: the footer goes away. */
    public void stopMore() {
        footer = FOOTER_NONE;
        loading = false;
        notifyDataSetChanged();
    }

    /** Loading a page failed: the footer shows the error view. */
    public void pauseMore() {
        footer = errorListener != null ? FOOTER_ERROR : FOOTER_NONE;
        loading = false;
        notifyDataSetChanged();
    }

    /** Back from the error view to the load-more view, which asks for the page again. */
    public void resumeMore() {
        footer = moreListener != null ? FOOTER_MORE : FOOTER_NONE;
        loading = false;
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return footer != FOOTER_NONE && !mObjects.isEmpty();
    }

    @Override
    public final int getItemCount() {
        return mObjects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < mObjects.size()) return getViewType(position);
        return footer == FOOTER_ERROR ? errorRes : moreRes;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (hasFooter() && viewType != 0 && (viewType == moreRes || viewType == errorRes)) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            if (viewType == errorRes) {
                view.setOnClickListener(v -> errorListener.onErrorClick());
            }
            return new BaseViewHolder(view);
        }
        BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        holder.ownerAdapter = this;
        return holder;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mObjects.size()) {
            holder.setData(mObjects.get(position));
        } else if (footer == FOOTER_ERROR) {
            errorListener.onErrorShow();
        } else if (footer == FOOTER_MORE && !loading) {
            // The footer came into view: ask for the next page once, after this layout pass.
            loading = true;
            holder.itemView.post(() -> moreListener.onLoadMore());
        }
    }
}
