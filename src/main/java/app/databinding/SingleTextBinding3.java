/*
 * Abstract binding for a layout holding one premium value text view. It declares no fields, so
 * that view is reached through the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
    public SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount

            , TextView tv_premium_value
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
