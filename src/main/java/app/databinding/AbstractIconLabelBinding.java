/*
 * Base binding for an icon beside a text label; the subclass passes both views to the constructor,
 * which stores them as public final fields and forwards the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconLabelBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;

    public AbstractIconLabelBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
