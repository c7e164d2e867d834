package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.util.ViewBindingHelper;
import app.databinding.AvatarBaseBinding;

/**
 * Only holds the binding, which is created once per view.
 */
public class ProductPlanViewHolder extends RecyclerView.ViewHolder {
    public AvatarBaseBinding binding;

    public ProductPlanViewHolder(View itemView) {
        super(itemView);
        binding = ViewBindingHelper.bind(itemView);
    }
}
