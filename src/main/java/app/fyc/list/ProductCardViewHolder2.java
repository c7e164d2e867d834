package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.util.ViewBindingHelper;
import app.databinding.FlowGroupBinding;

/**
 * expanded is per-holder state that starts false. The constructor never resets it.
 */
public class ProductCardViewHolder2 extends RecyclerView.ViewHolder {
    public final FlowGroupBinding binding;
    public boolean expanded;

    public ProductCardViewHolder2(View view) {
        super(view);
        binding = ViewBindingHelper.bind(view);
    }
}
