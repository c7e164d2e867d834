package app.common.list;

import android.content.Context;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Base of the paged list adapters: rows come from OnCreateViewHolder, the load-more and error
 * footers from RecyclerArrayAdapter.
 */
public abstract class BaseListAdapter<T> extends RecyclerArrayAdapter<T> {

    public BaseListAdapter(Context context) {
        super(context);
    }
}
