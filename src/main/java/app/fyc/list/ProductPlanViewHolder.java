/*
 * Holds the data binding for a product plan row in a RecyclerView, bound once in the constructor
 * from the item view.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import app.databinding.AvatarBaseBinding;

public class ProductPlanViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not final, so the binding can be replaced after construction.
     */
    public AvatarBaseBinding binding;

    public ProductPlanViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
