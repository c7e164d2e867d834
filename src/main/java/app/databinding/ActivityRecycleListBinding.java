/*
 * Binds the recycle list screen, whose layout has no variables or expressions: the constructor
 * maps the title bar and the EasyRecyclerView into RecycleListBinding and marks a pending bind.
 * executeBindings has nothing to apply and only clears the dirty flags, so hasPendingBindings is
 * true from construction until the first binding pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class ActivityRecycleListBinding extends RecycleListBinding {

    /**
     * Slots 1 and 2 come from view ids; slot 0 is the root, located through its tag.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.recycle_list, 2);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ActivityRecycleListBinding(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityRecycleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title bar is passed on but RecycleListBinding does not keep it; only recycleList is
        // stored.
        super(bindingComponent, root, 0,
                (CommonTitleBarView) bindings[1],
                (EasyRecyclerView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; clearing the flags under the lock ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a flag only so hasPendingBindings reports work until the next executeBindings.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /*flag mapping
         none
        flag mapping end*/
}
