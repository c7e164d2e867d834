/*
 * Binds the recycler content layout: mapBindings finds the RecyclerView by id in slot 1 and the
 * root in slot 0, and the constructor registers this binding on the root. With no bound
 * expressions, the dirty flags only mark a pending pass, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class RecyclerContentBindingImpl extends RecyclerContentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This is the only id lookup, so the root in slot 0 is located through its binding tag.
        sViewsWithIds.put(R.id.rv_content, 1);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RecyclerContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has two slots, for the root and for rv_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RecyclerContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the RecyclerView, goes to the superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The root is cast to ConstraintLayout, so the cast throws ClassCastException if the
        // layout's root has another type.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial -1 with a single pending bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
