/*
 * Reports a product card tap to the listener as a deselection of that product at the adapter
 * position fixed at construction.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;

import app.team.callback.ProductActionListener;

public class ProductItemClickListener implements View.OnClickListener {
    public final ProductActionListener listener;
    public final ProductInfo product;
    public final int position;

    /**
     * The holder argument is not stored.
     */
    public ProductItemClickListener(ProductCardViewHolder2 holder, ProductActionListener listener, ProductInfo product, int position) {
        this.listener = listener;
        this.product = product;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // A null listener makes the tap do nothing.
        if (listener != null) {
            listener.onProductDeselected(product, position);
        }
    }
}
