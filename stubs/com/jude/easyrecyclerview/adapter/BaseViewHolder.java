// Stand-in for com.jude.easyrecyclerview.adapter.BaseViewHolder (EasyRecyclerView, not served by
// any registry here): a row holder that RecyclerArrayAdapter hands its item through setData.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    RecyclerView.Adapter ownerAdapter;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Called with the row's item each time the row is bound. */
    public void setData(M data) {
    }

    public Context getContext() {
        return itemView.getContext();
    }

    /** The RecyclerArrayAdapter that made this row, else the adapter of the RecyclerView showing it. */
    public RecyclerView.Adapter getOwnerAdapter() {
        if (ownerAdapter != null) return ownerAdapter;
        return itemView.getParent() instanceof RecyclerView ? ((RecyclerView) itemView.getParent()).getAdapter() : null;
    }
}
