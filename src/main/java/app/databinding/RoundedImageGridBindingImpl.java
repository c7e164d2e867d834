/*
 * Binds a grid of five rounded images: mapBindings resolves iv_001 to iv_005 into slots 1 to 5 and
 * the root into slot 0. The constructor passes slots 1 to 5 straight through to the five fields in
 * the same order. Nothing is bound to data, so rebinding only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class RoundedImageGridBindingImpl extends RoundedImageGridBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids and slots run in step, iv_00n to slot n, which is what lets the constructor pass
        // slots 1 to 5 in plain order.
        sViewsWithIds.put(R.id.iv_001, 1);
        sViewsWithIds.put(R.id.iv_002, 2);
        sViewsWithIds.put(R.id.iv_003, 3);
        sViewsWithIds.put(R.id.iv_004, 4);
        sViewsWithIds.put(R.id.iv_005, 5);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = -1L;

    public RoundedImageGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has six slots, for the root plus the five images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RoundedImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            );
        // Slot 0 must be a ConstraintLayout, or the cast throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This overwrites the initial -1 with 0x1, so exactly one empty pass is due.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is used because there is only one meaningful bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any value other than 0, the start value -1 included, reports a pass as due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and the method returns true for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no views to update, so it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
