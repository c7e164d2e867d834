/*
 * Abstract base binding for a profile card that exposes only the name and phone texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableProfileBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;

    /**
     * Six views come in but only nameText and phoneText are kept; the avatar image, clue source,
     * clue address and divider are not stored, and since four arguments are TextViews, their order
     * decides which text each field refers to.
     */
    public ShapeableProfileBinding(@Nullable Object bindingComponent, @NonNull View root,
                                   int localFieldCount,
                                   @NonNull ShapeableImageView avatarImage,
                                   @NonNull TextView nameText, @NonNull TextView phoneText,
                                   @NonNull TextView clueSource, @NonNull TextView clueAddress,
                                   @NonNull View verticalDivider) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.phoneText = phoneText;
    }
}
