/*
 * Exposes a refreshable two-list layout's icons, title, lists, empty state, footer texts and
 * refresh container as public final fields for a data-binding subclass. The constructor forwards
 * component, root and field count to ViewDataBinding. It then stores fifteen of its nineteen view
 * arguments.
 */
package app.databinding;

public abstract class RefreshListBindingBase extends androidx.databinding.ViewDataBinding {
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    public final android.widget.ImageView iconThree;
    /**
     * dividerView and emptyDivider are the only dividers kept; the divider, divider1 and divider2
     * parameters are not stored.
     */
    public final android.view.View dividerView;
    public final android.view.View emptyDivider;
    public final androidx.recyclerview.widget.RecyclerView listOne;
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    public final android.widget.ImageView emptyIcon;
    public final android.widget.TextView titleText;
    public final android.widget.TextView emptyText;
    /**
     * footerTextOne to footerTextFour map to footerText1 to footerText4; footerText5 has no field.
     */
    public final android.widget.TextView footerTextOne;
    public final android.widget.TextView footerTextTwo;
    public final android.widget.TextView footerTextThree;
    public final android.widget.TextView footerTextFour;
    public final com.fs.lib_common.widget.CommonRefreshLayout refreshLayout;
    public RefreshListBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView iconOne
        , android.widget.ImageView iconTwo
        , android.widget.ImageView iconThree
        , android.widget.TextView titleText
        , android.view.View dividerView
        , androidx.recyclerview.widget.RecyclerView listOne
        , androidx.recyclerview.widget.RecyclerView listTwo
        , android.widget.ImageView emptyIcon
        , android.widget.TextView emptyText
        , android.view.View emptyDivider
        , android.view.View divider
        , android.view.View divider1
        , android.widget.TextView footerText1
        , android.widget.TextView footerText2
        , android.widget.TextView footerText3
        , android.widget.TextView footerText4
        , android.widget.TextView footerText5
        , com.fs.lib_common.widget.CommonRefreshLayout refreshLayout
        , android.view.View divider2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.titleText = titleText;
        this.dividerView = dividerView;
        // listOne and listTwo are adjacent RecyclerView parameters, so swapping them at the call
        // site compiles but exchanges the two lists.
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.emptyDivider = emptyDivider;
        this.footerTextOne = footerText1;
        this.footerTextTwo = footerText2;
        this.footerTextThree = footerText3;
        this.footerTextFour = footerText4;
        this.refreshLayout = refreshLayout;
    }
}
