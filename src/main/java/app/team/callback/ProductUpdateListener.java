/*
 * Callback that is given an updated ProductInfo.
 */
package app.team.callback;

import com.fs.diyi.network.bean.ProductInfo;

public interface ProductUpdateListener {
    void onProductUpdated(ProductInfo product);
}
