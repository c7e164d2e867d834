/*
 * Concrete binding for a layout whose root is a FitsSystemWindowsLayout. The public constructor
 * maps the view tree into a three-slot array using sViewsWithIds. The private constructor casts
 * the slots into the base-class fields and tags the root view with this binding. Binding state is
 * a single dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero. No variables or observable fields are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.ui.FitsSystemWindowsLayout;

import androidx.databinding.DataBindingComponent;

public class FrameBindingImpl extends AbstractFrameBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 and 2 feed the base-class
     * fields, while slot 0 is read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
    }
    // views
    public final FitsSystemWindowsLayout rootLayout;
    /**
     * A non-zero value means bindings are pending; the constructor's invalidateAll replaces this
     * -1 with 1.
     */
    public long dirtyFlags = -1L;

    public FrameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (FitsSystemWindowsLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }
}
