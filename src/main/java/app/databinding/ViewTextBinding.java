/*
 * Abstract base binding that passes only the component, root and local field count to
 * ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTextBinding extends ViewDataBinding {

    /**
     * dividerBot and tvProtect are accepted but not stored.
     */
    public ViewTextBinding(@Nullable Object bindingComponent, @NonNull View root,
                           int localFieldCount, @NonNull View dividerBot,
                           @NonNull TextView tvProtect) {
        super(bindingComponent, root, localFieldCount);
    }
}
