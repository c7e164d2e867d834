/*
 * Forwards a tap on a product row to the item listener with the product and its row position. The
 * listener must not be null.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;

import app.team.callback.ItemListener;

public final class ProductActionClickListener2 implements View.OnClickListener {
    public final ProductInfo product;
    public final ItemListener listener;
    public final int position;

    public ProductActionClickListener2(ItemListener listener, ProductInfo product, int position) {
        this.listener = listener;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        listener.onItemClicked(product, position);
    }
}
