/*
 * Base binding for a card that holds a tag flow layout, a cover image, two icons, a horizontally
 * scrolling detail area, price and action rows and eight text views, each kept as a final field.
 * The constructor only runs the shared ViewDataBinding setup and stores those views; it adds no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.ui.CustomHorizontalScrollView;
import com.fs.lib_common.widget.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ScrollCardBinding extends ViewDataBinding {

    public final FlowLayout tagLayout;
    public final RoundedImageView coverImage;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout detailLayout;
    public final CustomHorizontalScrollView scrollView;
    public final LinearLayout priceLayout;
    public final LinearLayout actionLayout;
    public final TextView priceText;
    public final TextView periodText;
    public final TextView amountText;
    public final TextView planText;
    public final TextView nameText;
    public final TextView tagText;
    public final TextView statusText;
    public final TextView remarkText;

    /**
     * The extraView and extraLayout arguments are accepted in their layout positions but not
     * stored; every other argument is assigned to the field of the same name. Callers must pass
     * views in exactly this order, because many arguments share a type and a swapped pair would
     * still compile while binding the wrong views.
     */
    public ScrollCardBinding(Object bindingComponent, View root, int localFieldCount, View extraView, FlowLayout tagLayout,
                             RoundedImageView coverImage, ImageView leftIcon, ImageView rightIcon,
                             LinearLayout detailLayout, CustomHorizontalScrollView scrollView, LinearLayout extraLayout,
                             LinearLayout priceLayout, LinearLayout actionLayout, TextView priceText, TextView periodText,
                             TextView amountText, TextView planText, TextView nameText, TextView tagText,
                             TextView statusText, TextView remarkText) {
        super(bindingComponent, root, localFieldCount);
        this.tagLayout = tagLayout;
        this.coverImage = coverImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.detailLayout = detailLayout;
        this.scrollView = scrollView;
        this.priceLayout = priceLayout;
        this.actionLayout = actionLayout;
        this.priceText = priceText;
        this.periodText = periodText;
        this.amountText = amountText;
        this.planText = planText;
        this.nameText = nameText;
        this.tagText = tagText;
        this.statusText = statusText;
        this.remarkText = remarkText;
    }
}
