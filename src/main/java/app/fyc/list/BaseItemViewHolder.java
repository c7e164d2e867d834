/*
 * Generic list holder whose bind is an empty default. Subclasses override it to fill a row from an
 * item, a keyword, a position and a listener.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.team.callback.ItemListener;

public class BaseItemViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T item, String keyword, int position, ItemListener<T> listener) {
    }
}
