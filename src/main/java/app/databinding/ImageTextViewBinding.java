/*
 * Abstract base binding that exposes an icon, a label and a divider view as final fields set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final View divider;

    /**
     * Parameters are stored under other names by position: ivProtect becomes iconImage, tvProtect
     * becomes labelText and dividerBot becomes divider.
     */
    public ImageTextViewBinding(@Nullable Object bindingComponent, @NonNull View root,
                                int localFieldCount, @NonNull ImageView ivProtect,
                                @NonNull TextView tvProtect, @NonNull View dividerBot) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = ivProtect;
        this.labelText = tvProtect;
        this.divider = dividerBot;
    }
}
