/*
 * On each tap, adds the product to or removes it from the selection that AppUtils caches by
 * product id. It then tells the item listener which row changed.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;

import app.team.callback.ItemListener;
import app.util.AppUtils;

public final class ProductSelectClickListener implements View.OnClickListener {
    public final ProductInfo product;
    public final ItemListener listener;
    public final int position;

    public ProductSelectClickListener(ProductInfo product, ItemListener listener, int position) {
        this.product = product;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ProductInfo prod = product;
        ItemListener listener = this.listener;
        int pos = this.position;

        // Toggle the product in the cached selection
        if (AppUtils.containsProduct(prod.getProductId())) {
            AppUtils.removeProduct(prod.getProductId());
        } else {
            AppUtils.cacheProduct(prod);
        }
        // The listener is told after the cache changes, so a redraw at pos reads the new state.
        // Tapping twice leaves the cache as it was.
        listener.onItemChanged(prod, pos);
    }
}
