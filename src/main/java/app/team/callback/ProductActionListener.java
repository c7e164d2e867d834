/*
 * Callbacks for selecting, showing, hiding and deselecting a ProductInfo at a list position.
 */
package app.team.callback;

import com.fs.diyi.network.bean.ProductInfo;

public interface ProductActionListener {
    void onProductSelected(ProductInfo product, int position);

    void onProductShown(ProductInfo product, int position);

    void onProductHidden(ProductInfo product, int position);

    void onProductDeselected(ProductInfo product, int position);
}
