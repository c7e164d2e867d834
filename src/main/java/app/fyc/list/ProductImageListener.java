/*
 * Glide callback for a product row's image that guards against recycled rows. A result is applied
 * only if the image view's url tag still equals this product's picture url.
 */
package app.fyc.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfo;

public class ProductImageListener implements RequestListener {
  public final ProductViewHolder2 holder;
  public final ProductInfo product;

  public ProductImageListener(ProductViewHolder2 holder, ProductInfo product) {
    this.holder = holder;
    this.product = product;
  }

  @Override
  public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource,
      boolean isFirstResource) {
    Drawable drawable = (Drawable) resource;
    if (holder.binding.imgPhoto.getTag(R.id.key_image_url).equals(product.productPic)) {
      holder.binding.imgPhoto.setImageDrawable(drawable);
    }
    // Returning true tells Glide the result is handled, so the drawable is set only here and only
    // for a matching tag.
    return true;
  }

  @Override public boolean onLoadFailed(GlideException e, Object model, Target target,
      boolean isFirstResource) {
    if (holder.binding.imgPhoto.getTag(R.id.key_image_url).equals(product.productPic)) {
      holder.binding.itemIcon.setVisibility(View.VISIBLE);
    }
    // Returning false lets Glide continue its usual failure handling after the fallback icon view
    // is shown.
    return false;
  }
}
