/*
 * On click, opens a web page at the product's commission-rate URL, built from its id and two empty
 * strings, under a fixed title. It then records a tracked click whose extend payload carries the
 * product id as pcId.
 */
package app.fyc.list;

import android.view.View;

import app.base.AppHelper;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.params.GetTrackCommonParam;

public class ProductCommissionClickListener implements View.OnClickListener {
  public final ProductViewHolder2 holder;
  public final ProductInfo product;

  public ProductCommissionClickListener(ProductViewHolder2 holder, ProductInfo product) {
    this.holder = holder;
    this.product = product;
  }

  @Override public void onClick(View v) {
    WebViewActivity.start(holder.binding.getRoot().getContext(),
        AppHelper.getCommissionRateUrl(product.getProductId(), "", ""), "佣金比例", 10);
    GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
    extend.pcId = product.getProductId();
    AppHelper.trackClick(holder.binding.getRoot().getContext(), "BYTAPP101113", "SearchFragment", extend, -1);
  }
}
