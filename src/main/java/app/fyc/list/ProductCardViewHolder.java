/*
 * Holds the data binding for a product card row. ProductCardImageListener reads the avatar and
 * arrow views through this binding.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.databinding.RoundedAvatarBinding2;

public class ProductCardViewHolder extends RecyclerView.ViewHolder {
    public final RoundedAvatarBinding2 binding;

    public ProductCardViewHolder(View itemView) {
        super(itemView);
        this.binding = (RoundedAvatarBinding2) DataBindingUtil.bind(itemView);
    }
}
