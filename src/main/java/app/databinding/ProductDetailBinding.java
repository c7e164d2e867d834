/*
 * Abstract binding base for a product detail layout; it keeps a background image, an icon image, a
 * rounded cover, a list, a divider and the product name and price texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProductDetailBinding extends ViewDataBinding {
    public final View divider;
    public final RoundedImageView itemCover;
    public final ImageView ivBg;
    public final ImageView ivIcon;
    public final RecyclerView recyclerList;
    public final TextView tvPrice;
    public final TextView tvProductName;

    /**
     * Parameters are positional. name and price arrive fifth and sixth and are stored as
     * tvProductName and tvPrice; divider is ninth.
     */
    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg, ImageView ivIcon, RoundedImageView itemCover, RecyclerView recyclerList
        , TextView name, TextView price, RoundedImageView placeholder, View dialogPic
        , View divider, View statusPic) {
        super(_bindingComponent, _root, _localFieldCount);

        this.divider = divider;
        this.itemCover = itemCover;
        this.ivBg = ivBg;
        this.ivIcon = ivIcon;
        this.recyclerList = recyclerList;
        this.tvPrice = price;
        this.tvProductName = name;
    }
}
