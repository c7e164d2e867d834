/*
 * Abstract base binding for a list screen with an app bar, nested header and toolbar bindings, an
 * EasyRecyclerView, a RecyclerView and a refresh layout. It extends ViewDataBinding directly and
 * stores seven of the nine views and bindings its constructor receives as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class MainListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardLayoutBase headerBinding;
    @NonNull
    public final ScrollCardBinding toolbarBinding;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EasyRecyclerView listView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CommonRefreshLayout refreshLayout;

    /**
     * itemBottom and fragmentContainer are accepted but not stored, while headerContainer and
     * toolbarContainer are stored as headerBinding and toolbarBinding; arguments are positional,
     * so a subclass must pass them in this order.
     */
    public MainListBinding(@Nullable Object bindingComponent, @NonNull View root,
                           int localFieldCount,
                           @NonNull AppBarLayout appBar, @NonNull View itemBottom,
                           @NonNull ConstraintLayout rootLayout,
                           @NonNull FrameLayout fragmentContainer,
                           @NonNull CardLayoutBase headerContainer,
                           @NonNull ScrollCardBinding toolbarContainer,
                           @NonNull EasyRecyclerView listView,
                           @NonNull RecyclerView recyclerView,
                           @NonNull CommonRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.headerBinding = headerContainer;
        this.toolbarBinding = toolbarContainer;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
