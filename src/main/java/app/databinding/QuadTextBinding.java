/*
 * Abstract binding for a layout with four text views and a margin view. It adds no fields, so
 * callers reach those views through the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class QuadTextBinding extends ViewDataBinding {
    public QuadTextBinding(Object _bindingComponent, View _root, int _localFieldCount

            , TextView tv_1, TextView tv_2, TextView tv_3, TextView tv_4, View v_margin
             ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
