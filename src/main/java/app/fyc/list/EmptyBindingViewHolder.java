/*
 * Attaches a data binding to its item view and shows no item data of its own.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.databinding.SingleTextBinding2;

public class EmptyBindingViewHolder extends RecyclerView.ViewHolder {

    public EmptyBindingViewHolder(View itemView) {
        super(itemView);
        SingleTextBinding2 binding = (SingleTextBinding2) DataBindingUtil.bind(itemView);
    }
}
