/*
 * Binds a product card in a searchable list: tag text, tag chips, cover image, highlighted name, a
 * select icon tied to a shared selected-product store, and sections chosen by product kind. Row
 * clicks go to ProductActionClickListener2, and the select icon goes to a favorite or select
 * listener. Substituted products also get guide and commission click handlers. Whether discount
 * figures may show is read once per holder.
 */
package app.fyc.list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.AppHelper;
import app.ui.dialog.ViewUtils;
import app.databinding.FlowCardLayoutBase;
import app.team.callback.ItemListener;
import app.util.AppUtils;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfo;

public class ProductViewHolder2 extends BaseItemViewHolder {
  public final FlowCardLayoutBase binding;
  /**
   * Final and read at construction, so this holder keeps the value it saw then.
   */
  public final boolean showDiscount;

  public ProductViewHolder2(View itemView) {
    super(itemView);
    this.binding = (FlowCardLayoutBase) DataBindingUtil.bind(itemView);
    this.showDiscount = AppHelper.isFycVisible(binding.getRoot().getContext());
  }

  @Override
  public void bind(Object o, String searchKeywords, int index, ItemListener listener) {
    ProductInfo info = (ProductInfo) o;

    String tags = "";
    if (info.pcTagList != null && info.pcTagList.size() > 0) {
      for (String tagItem : info.pcTagList) {
        // Joins tags with " | " between them; for example, ["A","B"] gives "A | B", because the
        // separator is skipped while tags is still empty.
        tags = tags + (TextUtils.isEmpty(tags) ? "" : " | ") + tagItem;
      }
    }
    this.binding.tvFlow3.setText(tags);
    // Old chips are removed first because the holder is reused across rows.
    this.binding.flowTag.removeAllViews();
    if (info.combineTags != null && info.combineTags.size() > 0) {
      for (String tagItem : info.combineTags) {
        final LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(
            this.binding.flowTag.getContext()).inflate(R.layout.app_product_item_tag, null);
        TextView trackTextView = linearLayout.findViewById(R.id.text);
        trackTextView.setText(tagItem);
        this.binding.flowTag.addView(linearLayout);
      }
    }

    // With no picture url, the fallback icon is shown and the placeholder is loaded. Otherwise the
    // url is tagged on the view so ProductImageListener can drop results meant for an earlier row.
    if (TextUtils.isEmpty(info.productPic)) {
      this.binding.itemIcon.setVisibility(View.VISIBLE);
      AppHelper.getGlideRequests(this.binding.imgPhoto.getContext())
          .loadUrl(info.productPic)
          .placeholder(R.drawable.shape_bg_default_cover)
          .into(this.binding.imgPhoto);
    } else {
      this.binding.imgPhoto.setTag(R.id.key_image_url, info.productPic);
      this.binding.itemIcon.setVisibility(View.GONE);
      AppHelper.loadImageWithListener(binding.imgPhoto, info.productPic,
          new ProductImageListener(this, info));
    }
    //产品名
    CharSequence name = ViewUtils.highlightText(itemView.getContext(),
        R.color.c_search_keywords_highlight, info.productName, searchKeywords);
    this.binding.tvLcddlName.setText(name);
    this.binding.getRoot().setOnClickListener(new ProductActionClickListener2(listener, info, index));

    // Products already in the store are passed to addProduct again and get the checked icon with a
    // toggle listener.
    if (AppUtils.containsProduct(info.getProductId())) {
      AppUtils.addProduct(info);
      this.binding.itemIcon2.setImageResource(R.drawable.app_ic_main_tab_product_checked);
      this.binding.itemIcon2.setOnClickListener(
          new FavoriteToggleClickListener(info, listener, index));
    } else {
      // Selection is blocked once the store holds more than nine products, or when canCheck is
      // false. The icon turns disabled and loses its listener.
      if (AppUtils.getProductCount() > 9 || !info.canCheck()) {
        this.binding.itemIcon2.setImageResource(R.drawable.app_ic_main_tab_product_disabled);
        this.binding.itemIcon2.setOnClickListener(null);
      } else {
        this.binding.itemIcon2.setImageResource(R.drawable.app_ic_main_tab_product_unchecked);
        this.binding.itemIcon2.setOnClickListener(
            new ProductSelectClickListener(info, listener, index));
      }
    }

    //按是否为网端产品切换显示的分组
    binding.group2.setVisibility(info.isNetworkProduct() ? View.VISIBLE : View.GONE);
    // group2 and tvFlow1 show only for network products, and group3 and group1 only for others;
    // group1 may be changed again below.
    binding.group3.setVisibility(info.isNetworkProduct() ? View.GONE : View.VISIBLE);
    binding.group1.setVisibility(info.isNetworkProduct() ? View.GONE : View.VISIBLE);
    binding.tvFlow1.setVisibility(info.isNetworkProduct() ? View.VISIBLE : View.GONE);
    //网端产品隐藏，否则按hasInsureGuide显示
    if (info.isNetworkProduct()) {
      this.binding.tvFlow2.setVisibility(View.GONE);
    } else {
      this.binding.tvFlow2.setVisibility(info.hasInsureGuide ? View.VISIBLE : View.GONE);
    }
    //代理产品：设置点击事件与最高折扣率显示
    if (info.isSubstitutedProduct()) {
      // group1 ends up visible only when showDiscount is true and the max rate is non-empty, and
      // only then does viewLine3 open the commission page.
      final String maxDiscountRate = info.getMaxDiscountRate();
      this.binding.tvFlow2.setOnClickListener(new SearchProductClickListener(this, info));
      if (showDiscount) {
        if (TextUtils.isEmpty(maxDiscountRate)) {
          this.binding.group1.setVisibility(View.GONE);
          this.binding.viewLine3.setOnClickListener(null);
        } else {
          this.binding.group1.setVisibility(View.VISIBLE);
          this.binding.viewLine3.setOnClickListener(new ProductCommissionClickListener(this, info));
        }
      } else {
        this.binding.group1.setVisibility(View.GONE);
        this.binding.viewLine3.setOnClickListener(null);
      }
      this.binding.tvLcddlJdh.setText(maxDiscountRate);
    } else {
      // Listeners and rate text are cleared for other products, so a recycled row keeps none from
      // a substituted one.
      this.binding.tvFlow2.setOnClickListener(null);
      this.binding.viewLine3.setOnClickListener(null);
      this.binding.tvLcddlJdh.setText("");
    }
  }
}
