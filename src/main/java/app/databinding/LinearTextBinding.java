/*
 * Abstract base binding for a row with a left title and a right-side container holding an
 * indicator icon and a value text; all four views are kept as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView leftText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView rightText;

    /**
     * Maps parameters to fields by position: leftTitle to leftText, layoutRight to container,
     * rightIndicator to iconImage, rightValue to rightText; both texts share a type, so swapping
     * them in a subclass call still compiles.
     */
    public LinearTextBinding(@Nullable Object bindingComponent, @NonNull View root,
                             int localFieldCount, @NonNull TextView leftTitle,
                             @NonNull LinearLayout layoutRight,
                             @NonNull ImageView rightIndicator, @NonNull TextView rightValue) {
        super(bindingComponent, root, localFieldCount);
        this.leftText = leftTitle;
        this.container = layoutRight;
        this.iconImage = rightIndicator;
        this.rightText = rightValue;
    }
}
