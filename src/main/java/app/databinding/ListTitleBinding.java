/*
 * Abstract base for a layout that pairs a CommonTitleBarView with a RecyclerView. Its constructor
 * forwards the binding component, the root and the local field count to ViewDataBinding and keeps
 * both views as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class ListTitleBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleBarView titleBar;
    @NonNull
    public final RecyclerView recyclerView;

    public ListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBarView titleBar
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }
}
