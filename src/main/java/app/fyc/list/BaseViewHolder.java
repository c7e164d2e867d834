/*
 * Finds a RecyclerView item's child views by id once and keeps them. The setters return the
 * holder, so several of them can be chained in one statement.
 */
package app.fyc.list;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    // Caches looked-up child views by id
    public SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Checks the cache first and falls back to findViewById, storing what it finds. A null result
     * is stored too, and reads back as null, so a missing id is searched again on the next call.
     */
    public View getView(int id) {
        View view = views.get(id);
        if (null == view) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }

    public BaseViewHolder setBackgroundRes(int id, int resId) {
        getView(id).setBackgroundResource(resId);
        return this;
    }

    public BaseViewHolder setText2(int id, String text) {
        ((TextView) getView(id)).setText(text);
        return this;
    }

    public BaseViewHolder setTextColor2(int id, int colorId) {
        ((TextView) getView(id)).setTextColor(colorId);
        return this;
    }
}
