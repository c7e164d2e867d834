/*
 * Abstract binding base whose constructor takes four views, among them an ImageView and a
 * TextView, and stores none, forwarding only the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ImageTextBinding4 extends androidx.databinding.ViewDataBinding {

    public ImageTextBinding4(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.view.View countText, android.widget.ImageView image
    , android.view.View registerTime, android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
