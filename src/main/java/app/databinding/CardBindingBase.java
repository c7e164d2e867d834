/*
 * Exposes seven of the fifteen views a card layout passes in, as public final fields assigned once
 * in the constructor. A subclass supplies the views in parameter order, and the base forwards the
 * component, root and field count to ViewDataBinding before storing them.
 */
package app.databinding;

public abstract class CardBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.LinearLayout leftPanel;
    public final android.widget.LinearLayout rightPanel;
    public final com.google.android.material.imageview.ShapeableImageView badgeImage;
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView detailText;

    public CardBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.fs.lib_common.widget.CommonTitleBarView clRoot
        , android.widget.ImageView icon
        , com.google.android.material.imageview.ShapeableImageView cover
        , android.widget.ImageView ivCover
        , android.widget.ImageView ivBadge
        , android.widget.LinearLayout llLeft
        , android.widget.LinearLayout llRight
        , com.google.android.material.imageview.ShapeableImageView ivBars
        , com.google.android.material.imageview.ShapeableImageView ivRectangleLeft
        , com.google.android.material.imageview.ShapeableImageView ivTriangle
        , android.widget.TextView name
        , android.widget.TextView content
        , android.view.View vSplit
        , com.fs.diyi.ui.widget.RoundRectLayerView rrvShadow
    ) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout is stored under its own name; each of the other six fields takes a
        // differently named parameter.
        this.rootLayout = rootLayout;
        this.leftPanel = llLeft;
        this.rightPanel = llRight;
        // badgeImage comes from ivBars, not ivBadge, and avatarImage comes from cover, not
        // ivCover. Several parameters share a type, so swapped arguments still compile but attach
        // the wrong views.
        this.badgeImage = ivBars;
        this.avatarImage = cover;
        this.nameText = name;
        this.detailText = content;
    }
}
