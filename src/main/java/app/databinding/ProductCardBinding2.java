/*
 * Abstract binding for a product card. It exposes a rounded cover image and a title, plus a
 * search-item view model and a value consumer for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.plan.item.ProspectusSearchItem;
import app.ui2.ValueConsumer;

import com.fs.lib_common.widget.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProductCardBinding2 extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    /**
     * mViewModel and mClickHandler are not assigned here. They stay null until a subclass or
     * caller sets them.
     */
    public ProspectusSearchItem mViewModel;
    public ValueConsumer mClickHandler;
    public ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount

            , FlowLayout flowlayout, RoundedImageView iv_cover, ImageView iv_right_arrow,
              TextView tv_product_desc, TextView tv_title, View v_bg
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // avatarImage holds the iv_cover view and nameText the tv_title view.
        this.avatarImage = iv_cover;
        this.nameText = tv_title;
    }
}
