/*
 * Concrete binding for a pay-mode list screen. The id table assigns four views slots 1 to 4,
 * mapBindings fills a five-slot array, the slots go to ListRefreshBinding and the ConstraintLayout
 * root stays in mboundView0. invalidateAll sets one dirty bit and requests a rebind, which
 * executeBindings answers by clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class PayModeListBinding2 extends ListRefreshBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recycle_paymode, 3);
        sViewsWithIds.put(R.id.recycle_list, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Nonzero means a rebind is pending: -1 at construction, 0x1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PayModeListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and handed to the binding constructor
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PayModeListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recycle_list at slot 4 becomes listView, recycle_paymode at slot 3 becomes recyclerView
        // and swipeRefreshLayout at slot 2 becomes refreshLayout. The title bar at slot 1 is
        // handed over but not stored by ListRefreshBinding.
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (com.jude.easyrecyclerview.EasyRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.fs.lib_common.widget.CommonRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
