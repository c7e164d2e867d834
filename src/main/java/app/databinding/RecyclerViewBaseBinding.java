/*
 * Abstract base for a layout built around one RecyclerView. The constructor forwards the root and
 * local field count to ViewDataBinding, and the class adds no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBaseBinding extends ViewDataBinding {

    public RecyclerViewBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                          @NonNull RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
    }
}
