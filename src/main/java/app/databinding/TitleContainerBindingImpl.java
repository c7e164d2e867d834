/*
 * Binds a layout that places a title bar above a frame container. The constructor maps the root
 * and two id-mapped views into a 3-slot array, passes them to TitleBarBinding, tags the root and
 * requests a rebind. With no variables or expressions, that rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonTitleBarView;

public class TitleContainerBindingImpl extends TitleBarBinding  {

    /**
     * cl_title takes slot 1 and fl_container slot 2. Slot 0 is the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.fl_container, 2);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public TitleContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the root plus two ids. It must exceed the highest index, 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TitleContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a CommonTitleBarView and slot 2 a FrameLayout in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (CommonTitleBarView) bindings[1], (FrameLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the library retrieve this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single dirty bit and schedules executeBindings, which only clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing it, because the layout declares none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps the flag consistent with invalidateAll on another thread.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
