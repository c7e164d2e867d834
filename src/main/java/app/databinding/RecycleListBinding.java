/*
 * Abstract base binding for a screen with a title bar and an EasyRecyclerView; only the list is
 * kept as a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class RecycleListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.jude.easyrecyclerview.EasyRecyclerView recycleList;

    /**
     * clTitle is accepted for the subclass call but not stored, so the title bar is not reachable
     * through this class.
     */
    public RecycleListBinding(@Nullable Object bindingComponent, @NonNull View root,
                              int localFieldCount, @NonNull CommonTitleBarView clTitle,
                              @NonNull EasyRecyclerView recycleList) {
        super(bindingComponent, root, localFieldCount);
        this.recycleList = recycleList;
    }
}
