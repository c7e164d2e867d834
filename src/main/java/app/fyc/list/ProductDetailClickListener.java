/*
 * When its view is tapped, passes the product captured at construction to the product update
 * listener. The listener must not be null.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;

import app.team.callback.ProductUpdateListener;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final ProductUpdateListener listener;
    public final ProductInfo product;

    public ProductDetailClickListener(ProductUpdateListener listener, ProductInfo prod) {
        this.listener = listener;
        this.product = prod;
    }

    @Override
    public final void onClick(View view) {
        listener.onProductUpdated(product);
    }
}
