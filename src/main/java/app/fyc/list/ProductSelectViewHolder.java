/*
 * Binds a product name into a selection row, either in search mode with keyword highlighting or in
 * plain mode. It makes the whole row open product details through the update listener.
 */
package app.fyc.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.ui.dialog.ViewUtils;
import app.databinding.AbstractSearchResultBinding;
import app.team.callback.ProductUpdateListener;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfo;

public class ProductSelectViewHolder extends RecyclerView.ViewHolder {

  public AbstractSearchResultBinding binding;

  public ProductSelectViewHolder(View itemView) {
    super(itemView);
    this.binding = (AbstractSearchResultBinding) DataBindingUtil.bind(itemView);
  }

  public void bindSelect(ProductInfo item, boolean isST, String searchKeywords,
      ProductUpdateListener listener) {
    // isST picks the layout. True hides the plain name and shows the search group with highlighted
    // text; false does the reverse. Either way both views are set on every bind, so a recycled row
    // keeps neither mode.
    if (isST) {
      this.binding.productName.setVisibility(View.GONE);
      this.binding.searchResultGroup.setVisibility(View.VISIBLE);
      CharSequence name = ViewUtils.highlightText(itemView.getContext(),
          R.color.c_search_keywords_highlight, item.productName, searchKeywords);
      this.binding.productNameBySearch.setText(name);
    } else {
      this.binding.productName.setVisibility(View.VISIBLE);
      this.binding.searchResultGroup.setVisibility(View.GONE);
      this.binding.productName.setText(item.productName);
    }

    this.binding.getRoot().setOnClickListener(new ProductDetailClickListener(listener, item));
  }
}
