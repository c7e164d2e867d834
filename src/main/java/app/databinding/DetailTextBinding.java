/*
 * Abstract data-binding base for a detail text row; it forwards the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding extends ViewDataBinding {

    public DetailTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tvRateTitle, TextView tvRateValue) {
        super(bindingComponent, root, localFieldCount);
    }

}
