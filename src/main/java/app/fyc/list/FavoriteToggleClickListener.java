/*
 * Toggles a product in the AppUtils product cache on tap. It removes the product by id if present
 * and adds it otherwise. Then it tells the ItemListener that the item at the captured position
 * changed, so the row can redraw.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;

import app.team.callback.ItemListener;
import app.util.AppUtils;

public final class FavoriteToggleClickListener implements View.OnClickListener {
    public final ProductInfo product;

    public final ItemListener callback;

    public final int position;

    public FavoriteToggleClickListener(ProductInfo product, ItemListener callback, int position) {
        this.product = product;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        ProductInfo product = this.product;
        ItemListener callback = this.callback;
        int position = this.position;
        // Membership is checked by product id only, not by object identity.
        if (AppUtils.containsProduct(product.getProductId())) {
            AppUtils.removeProduct(product.getProductId());
        } else
            AppUtils.cacheProduct(product);

        // Runs after either branch, so a redraw that queries containsProduct reflects the toggle.
        callback.onItemChanged(product, position);
    }
}
