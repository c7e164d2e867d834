/*
 * Abstract base for a layout with two text views. The constructor forwards the root and local
 * field count to ViewDataBinding and stores both views as final fields. Both arguments share a
 * type, so a wrong order compiles but swaps tvFirst and tvSecond.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvSecond;

    public TwoTextBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                          @NonNull TextView tvFirst,
                          @NonNull TextView tvSecond) {
        super(bindingComponent, root, localFieldCount);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
    }
}
