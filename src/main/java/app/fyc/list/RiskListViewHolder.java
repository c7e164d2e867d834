/*
 * Holder wrapping a nested product list. The constructor binds the layout and gives rvProduct a
 * vertical LinearLayoutManager, so items later set on it can be laid out.
 */
package app.fyc.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductPlanBaseBinding;

public class RiskListViewHolder extends RecyclerView.ViewHolder {
    public ProductPlanBaseBinding binding;

    public RiskListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
    }
}
