/*
 * Forwards a tap to ProductLockedActivity.onProductSelected with the product and position captured
 * at construction. The ProductCountListener must be that activity, or the cast throws
 * ClassCastException on click.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.ui.ProductLockedActivity;

import app.team.callback.ProductCountListener;

public final class ProductLockedClickListener implements View.OnClickListener {
    public final ProductCountListener callback;

    public final ProductInfo product;

    public final int position;

    public ProductLockedClickListener(ProductCountListener callback, ProductInfo product, int position) {
        this.callback = callback;
        this.product = product;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ((ProductLockedActivity) callback).onProductSelected(product, position);
    }
}
