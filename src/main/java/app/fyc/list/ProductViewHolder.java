/*
 * Holds the data binding for a product image row. ProductImageLoadListener reads imageView2 and
 * icon through this binding.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.databinding.ImageCardLayoutBase;

public class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ImageCardLayoutBase binding;

    public ProductViewHolder(View itemView) {
        super(itemView);
        this.binding = (ImageCardLayoutBase) DataBindingUtil.bind(itemView);
    }
}
