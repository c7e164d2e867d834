/*
 * Abstract binding base for a refreshable list screen keeping an EasyRecyclerView, a RecyclerView
 * and a CommonRefreshLayout as public final fields. The constructor also takes a title bar, which
 * it does not store.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ListRefreshBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView listView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.fs.lib_common.widget.CommonRefreshLayout refreshLayout;

    /**
     * PayModeListBinding2 passes its mapped slots to these four parameters in this order.
     */
    public ListRefreshBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.fs.lib_common.widget.CommonTitleBarView titleBar
        , com.jude.easyrecyclerview.EasyRecyclerView listView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.fs.lib_common.widget.CommonRefreshLayout refreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
