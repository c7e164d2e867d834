/*
 * Holder for a row containing its own nested RecyclerView. The constructor binds the layout and
 * gives recyclerList a vertical LinearLayoutManager, which the list needs before it can lay out
 * items.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductDetailBinding;

public class ProductListViewHolder extends RecyclerView.ViewHolder {

    public ProductDetailBinding binding;

    public ProductListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }
}
