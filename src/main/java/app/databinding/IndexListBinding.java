/*
 * Abstract binding base for a screen with a title bar, a content layout, a letter index view, an
 * EasyRecyclerView list and two divider views. The constructor takes eight views and keeps six,
 * dropping iconView and text; LetterIndexBinding2 fills these parameters from its mapped slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IndexListBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.fs.lib_common.widget.CommonTitleBarView titleBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final com.fs.diyi.ui.widget.LetterQuickIndexView indexView;
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView recyclerList;
    @NonNull
    public final android.view.View dividerLine;
    @NonNull
    public final android.view.View dividerView;

    /**
     * LetterIndexBinding2 passes slots 1, 2, 5, 8, 7, 4, 6 and 3 in this sequence; since
     * dividerLine and dividerView are both plain Views, reordering them here would swap its
     * dividers without a compile error.
     */
    public IndexListBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.fs.lib_common.widget.CommonTitleBarView titleBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView iconView
        , com.fs.diyi.ui.widget.LetterQuickIndexView indexView
        , com.jude.easyrecyclerview.EasyRecyclerView recyclerList
        , android.widget.TextView text
        , android.view.View dividerLine
        , android.view.View dividerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.indexView = indexView;
        this.recyclerList = recyclerList;
        this.dividerLine = dividerLine;
        this.dividerView = dividerView;
    }
}
