/*
 * Holds five views of a titled list layout, including an empty-state text, for a data-binding
 * subclass. The constructor forwards to ViewDataBinding and then stores them.
 */
package app.databinding;

public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView emptyText;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public ListBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout rootView
        , android.widget.ImageView ivIcon
        , android.view.View vBg
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView editorTitle
        , android.widget.TextView emptyText
    ) {
        super(bindingComponent, root, localFieldCount);
        // Field and parameter names differ: rootLayout takes rootView and titleText takes
        // editorTitle, while vBg is accepted but not kept.
        this.rootLayout = rootView;
        this.iconView = ivIcon;
        this.recyclerView = recyclerView;
        this.titleText = editorTitle;
        this.emptyText = emptyText;
    }
}
