/*
 * Forwards a click to the product callback's onProductHidden with the product and list index
 * captured at construction. The clicked view argument is not used.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.ProductActionListener;
import com.fs.diyi.network.bean.ProductInfo;

public final class CompareClickListener implements View.OnClickListener {
  public final ProductActionListener callback;
  public final ProductInfo product;
  public final int index;

  public CompareClickListener(ProductActionListener callback, ProductInfo product, int index) {
    this.callback = callback;
    this.product = product;
    this.index = index;
  }

  @Override public final void onClick(View v) {
    callback.onProductHidden(product, index);
  }
}
