/*
 * Abstract data-binding base for a rounded image with a title and description, storing the three
 * views as non-null fields after giving the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RoundedImageView thumbImage;

    /**
     * The subtitle argument is stored as descText and the ivBg image as thumbImage, so the field
     * names differ from the parameter names.
     */
    public RoundedImageTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, RoundedImageView ivBg) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descText = subtitleText;
        this.thumbImage = ivBg;
    }

}
