/*
 * Forwards a click on a product row to the callback as onProductSelected. It passes the product
 * and its list index, both captured when the listener was built, and ignores the clicked view.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.ProductActionListener;
import com.fs.diyi.network.bean.ProductInfo;

public final class AddPlanClickListener implements View.OnClickListener {
  public final ProductActionListener callback;
  public final ProductInfo product;
  public final int index;

  public AddPlanClickListener(ProductActionListener callback, ProductInfo product, int index) {
    this.callback = callback;
    this.product = product;
    this.index = index;
  }

  @Override public final void onClick(View v) {
    callback.onProductSelected(product, index);
  }
}
