/*
 * Abstract data-binding base whose constructor accepts eight views but stores none of them,
 * passing just the binding component, root view and local field count up to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActionTextBinding extends androidx.databinding.ViewDataBinding {

    public ActionTextBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.view.View countText, android.view.View registerTime
    , android.widget.TextView titleText, android.widget.TextView subtitleText
    , android.widget.TextView headerViewText, android.widget.TextView orderCount
    , android.widget.TextView nickNameText, android.widget.TextView sideCount
        ) {
        // The view arguments stop here, so a subclass that needs any of them must keep its own
        // reference.
        super(bindingComponent, root, localFieldCount);

    }
}
