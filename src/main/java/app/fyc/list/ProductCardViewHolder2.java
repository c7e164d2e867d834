/*
 * Holds the data binding for a product card row, plus a mutable expanded flag that this holder
 * never sets or reads.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding.FlowGroupBinding;

public class ProductCardViewHolder2 extends RecyclerView.ViewHolder {
    public final FlowGroupBinding binding;
    /**
     * Starts false; any expand state must be set and reset by whoever binds this holder.
     */
    public boolean expanded;

    public ProductCardViewHolder2(View view) {
        super(view);
        binding = DataBindingUtil.bind(view);
    }
}
