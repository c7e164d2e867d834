/*
 * Lists the products of a ProductListData using two row types. Substituted products get the area
 * layout with a ProductViewHolder that shows an area selector, and all others get the
 * locked-product card with a ProductCardViewHolder. Rows load the product picture through
 * AppHelper and report clicks to the ProductCountListener through per-row listener objects that
 * carry the product and its position.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.ProductListData;

import app.base.AppHelper;
import app.fyc.list.ProductCardImageListener;
import app.fyc.list.ProductCardViewHolder;
import app.fyc.list.ProductImageLoadListener;
import app.fyc.list.ProductLockedCallbackListener;
import app.fyc.list.ProductLockedClickListener;
import app.fyc.list.ProductLockedSelectListener;
import app.fyc.list.ProductViewHolder;
import app.team.callback.ProductCountListener;

public class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final ProductCountListener listener;

    /**
     * Assigned by the caller; while it is null the list has no rows.
     */
    public ProductListData products;

    public ProductListAdapter(Context context, ProductCountListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 marks a substituted product and picks ProductViewHolder in
        // onCreateViewHolder; 0 picks ProductCardViewHolder.
        if (products != null && products.size() >= position) {
            return products.get(position).isSubstitutedProduct() ? 1 : 0;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.app_item_product_locked_area, parent, false);
            return new ProductViewHolder(view);
        } else {
            // 锁定产品
            View view = LayoutInflater.from(context).inflate(R.layout.app_item_product_locked, parent, false);
            return new ProductCardViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class picked in onCreateViewHolder decides which branch binds it.
        if (holder instanceof ProductViewHolder) {
            ProductViewHolder hd = (ProductViewHolder) holder;
            ProductInfo product = products.get(position);
            // Without a picture the placeholder icon stays visible. With one, the URL is stored as
            // a tag on the image view before the load starts and the icon is hidden.
            if (TextUtils.isEmpty(product.productPic)) {
                hd.binding.icon.setVisibility(View.VISIBLE);
            } else {
                hd.binding.imageView2.setTag(R.id.key_image_url, product.productPic);
                hd.binding.icon.setVisibility(View.GONE);
                AppHelper.loadImageWithListener(hd.binding.imageView2, product.productPic, new ProductImageLoadListener(hd, product));
            }
            // The area text falls back to 请选择, and its color is #FE0000 when warnPrompt is set and
            // #7C75FF otherwise.
            hd.binding.cardDetails.setText(TextUtils.isEmpty(product.areaName) ? "请选择" : product.areaName);
            hd.binding.cardDetails.setTextColor(product.warnPrompt ? Color.parseColor("#FE0000") : Color.parseColor("#7C75FF"));
            hd.binding.tvDddlMinpfyz.setText(product.productName);
            hd.binding.tvLcddlJdh.setText(product.price);
            // Listeners are created on each bind with the current position, replacing those from
            // any earlier binding of a recycled holder.
            hd.binding.guide1.setOnClickListener(new ProductLockedClickListener(listener, product, position));
            hd.binding.cardDetails.setOnClickListener(new ProductLockedCallbackListener(listener, product, position));
        } else {
            ProductCardViewHolder hd = (ProductCardViewHolder) holder;
            ProductInfo product = products.get(position);
            // Same picture handling as the area row, with arrowImage as the placeholder.
            if (TextUtils.isEmpty(product.productPic)) {
                hd.binding.arrowImage.setVisibility(View.VISIBLE);
            } else {
                hd.binding.avatarImage.setTag(R.id.key_image_url, product.productPic);
                hd.binding.arrowImage.setVisibility(View.GONE);
                AppHelper.loadImageWithListener(hd.binding.avatarImage, product.productPic, new ProductCardImageListener(hd, product));
            }
            hd.binding.titleText.setText(product.productName);
            hd.binding.subtitleText.setText(product.price);
            // The card row has a single click target, which reports the product and its position
            // through ProductLockedSelectListener.
            hd.binding.avatarView.setOnClickListener(new ProductLockedSelectListener(listener, product, position));
        }
    }



}
