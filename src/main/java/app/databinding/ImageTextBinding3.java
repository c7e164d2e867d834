/*
 * Abstract base binding for a layout with two icons and a title; only the binding component, root
 * and local field count reach ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    /**
     * The three views are accepted to match the subclass call but are not stored, so no field
     * exposes them.
     */
    public ImageTextBinding3(@Nullable Object bindingComponent, @NonNull View root,
                             int localFieldCount, @NonNull ImageView itemLeftIcon,
                             @NonNull ImageView itemRightIcon, @NonNull TextView itemTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
