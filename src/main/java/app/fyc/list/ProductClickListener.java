/*
 * Click handler that reports a tapped product, together with the adapter position captured at bind
 * time, to a ProductActionListener through onProductShown.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;

import app.team.callback.ProductActionListener;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductActionListener listener;
    public final ProductInfo product;
    public final int position;

    public ProductClickListener(ProductActionListener listener, ProductInfo product, int position) {
        this.listener = listener;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onProductShown(this.product, this.position);
    }
}
