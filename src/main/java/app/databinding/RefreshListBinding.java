/*
 * Abstract base for a refreshable list layout. It keeps the bottom view, the EasyRecyclerView, the
 * CommonRefreshLayout and the empty-state text as public final fields, while the binding
 * component, root and field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final View bottomView;
    @NonNull
    public final EasyRecyclerView recyclerView;
    @NonNull
    public final CommonRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * The titleBar argument is part of the signature but is not assigned to any field.
     */
    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomView
        , CommonTitleBarView titleBar
        , EasyRecyclerView recyclerView
        , CommonRefreshLayout refreshLayout
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomView = bottomView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }
}
