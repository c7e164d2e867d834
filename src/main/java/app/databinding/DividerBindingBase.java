/*
 * Keeps a single divider view as a public final field for a data-binding subclass, after
 * forwarding component, root and field count to ViewDataBinding.
 */
package app.databinding;

public abstract class DividerBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.view.View dividerView;
    public DividerBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = view;
    }
}
