/*
 * Gives an editor layout's binding typed access to its title bar, text input and two selection
 * labels, storing four of the eleven views passed in. The constructor forwards component, root and
 * field count to ViewDataBinding first, then assigns the final fields.
 */
package app.databinding;

public abstract class EditorBindingBase extends androidx.databinding.ViewDataBinding {
    public final com.fs.lib_common.widget.CommonTitleBarView titleBar;
    public final android.widget.EditText contentEdit;
    public final android.widget.TextView followUpTypeText;
    public final android.widget.TextView nextVisitorText;
    public EditorBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , com.fs.lib_common.widget.CommonTitleBarView titleBar
        , android.widget.EditText contentEdit
        , android.widget.ImageView followUpType
        , android.widget.ImageView nextVisitorTime
        , android.widget.TextView editorTitle
        , android.widget.TextView promptVisitorRecordCount
        , android.widget.TextView followUpTypeText
        , android.widget.TextView nextVisitorText
        , android.widget.TextView titleFollowUpType
        , android.widget.TextView titleNextVisitor
        , android.view.View editorBg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.contentEdit = contentEdit;
        // The kept labels are the TextView parameters, not the ImageView parameters for the same
        // two choices.
        this.followUpTypeText = followUpTypeText;
        this.nextVisitorText = nextVisitorText;
    }
}
