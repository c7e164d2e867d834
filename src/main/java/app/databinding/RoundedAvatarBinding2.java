/*
 * Abstract base binding for an avatar row; it stores an avatar view, a rounded avatar image, an
 * arrow image and two texts as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedAvatarBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final View avatarView;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Seven views come in and five are kept: descText and infoText are dropped, the rest are
     * stored under their parameter names, and because the four texts share one type, passing them
     * in the wrong order compiles but swaps which text each field refers to.
     */
    public RoundedAvatarBinding2(@Nullable Object bindingComponent, @NonNull View root,
                                 int localFieldCount, @NonNull View avatarView,
                                 @NonNull RoundedImageView avatarImage,
                                 @NonNull ImageView arrowImage, @NonNull TextView descText,
                                 @NonNull TextView titleText, @NonNull TextView subtitleText,
                                 @NonNull TextView infoText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.avatarImage = avatarImage;
        this.arrowImage = arrowImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
