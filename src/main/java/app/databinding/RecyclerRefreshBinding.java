/*
 * Abstract binding base that keeps four final view references for subclasses to fill: a title bar,
 * an EasyRecyclerView, a RecyclerView and a refresh layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final CommonTitleBarView titleBar;
    public final EasyRecyclerView easyRecyclerView;
    public final RecyclerView recyclerView;
    public final CommonRefreshLayout refreshLayout;

    public RecyclerRefreshBinding(Object obj, View root, int index, CommonTitleBarView commonTitleBarView, EasyRecyclerView easyRecyclerView, RecyclerView recyclerView, CommonRefreshLayout commonRefreshLayout) {
        // obj, root and index go straight to ViewDataBinding, where index is the number of
        // observable slots the subclass uses.
        super(obj, root, index);
        this.titleBar = commonTitleBarView;
        this.easyRecyclerView = easyRecyclerView;
        this.recyclerView = recyclerView;
        this.refreshLayout = commonRefreshLayout;
    }
}
