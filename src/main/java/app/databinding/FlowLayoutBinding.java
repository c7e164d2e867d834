/*
 * Abstract data-binding base for a card made of a tag FlowLayout, a rounded cover image, an icon
 * and title and subtitle texts. A generated subclass inflates the layout and passes the views in
 * by position. The constructor hands the binding component, root and observed-field count to
 * ViewDataBinding and exposes the tag layout, images and texts as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FlowLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout tagLayout;

    @NonNull
    public final RoundedImageView coverImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public FlowLayoutBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout tagLayout, RoundedImageView coverImage, ImageView iconImage, ImageView ivTypeTitle, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.tagLayout = tagLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
