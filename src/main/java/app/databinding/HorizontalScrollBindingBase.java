/*
 * Exposes one custom horizontal scroll view as a public final field for a data-binding subclass,
 * after forwarding component, root and field count to ViewDataBinding.
 */
package app.databinding;

public abstract class HorizontalScrollBindingBase extends androidx.databinding.ViewDataBinding {
    public final com.fs.lib_common.ui.CustomHorizontalScrollView scrollView;
    public HorizontalScrollBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , com.fs.lib_common.ui.CustomHorizontalScrollView scrollView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
    }
}
