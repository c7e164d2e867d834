/*
 * Glide request listener for a product row's image. It acts on a result only while imageView2's
 * URL tag still equals this product's picture URL, so rows recycled during the load are left
 * alone.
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

public class ProductImageLoadListener implements RequestListener {

    public final ProductViewHolder holder;
    public final ProductInfo product;

    public ProductImageLoadListener(ProductViewHolder holder, ProductInfo product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // only show the image if the view still belongs to this product
        Drawable drawable = (Drawable) resource;
        // The URL tag must already be set on imageView2; a null tag would throw on equals.
        if (holder.binding.imageView2.getTag(R.id.key_image_url).equals(product.productPic)) {
            holder.binding.imageView2.setImageDrawable(drawable);
        }
        // Returning true stops Glide from setting the resource on the target, so a stale image is
        // simply dropped.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // On failure the icon is made visible if the view still belongs to this product.
        if (holder.binding.imageView2.getTag(R.id.key_image_url).equals(product.productPic)) {
            holder.binding.icon.setVisibility(View.VISIBLE);
        }
        // Returning false leaves Glide's normal failure handling on the target in place.
        return false;
    }
}
