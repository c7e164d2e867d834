/*
 * Abstract base for a layout with one index text view. Its constructor only forwards the root and
 * local field count to ViewDataBinding, and the class adds no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {

    public SingleTextBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                             @NonNull TextView tvIndex) {
        super(bindingComponent, root, localFieldCount);
    }
}
