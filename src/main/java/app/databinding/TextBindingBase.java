/*
 * Forwards component, root and field count to ViewDataBinding and keeps none of its four view
 * arguments, so subclasses must hold their own references.
 */
package app.databinding;

public abstract class TextBindingBase extends androidx.databinding.ViewDataBinding {

    public TextBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View vGradient
        , android.widget.TextView tvStage
        , android.widget.TextView tvDate2
        , android.widget.TextView tvDate3
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
