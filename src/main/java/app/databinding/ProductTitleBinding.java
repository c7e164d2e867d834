/*
 * Binds a header row under a ConstraintLayout root, a rounded background image and five title text
 * views, and attaches no expressions to them. The constructor maps the views once, tags the root
 * and queues a pass. Each pass only resets the dirty flag, so the titles keep whatever the layout
 * or other code sets.
 */
package app.databinding;

import android.view.View;

import com.fs.diyi.R;

public class ProductTitleBinding extends AvatarBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 1 is the rounded background and slots 2 to 6 are the title text views; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.riv_bg, 1);
        sViewsWithIds.put(R.id.tv_title_product_name, 2);
        sViewsWithIds.put(R.id.tv_title_payment_period, 3);
        sViewsWithIds.put(R.id.tv_title_guarantee_period, 4);
        sViewsWithIds.put(R.id.tv_title_insure_amount, 5);
        sViewsWithIds.put(R.id.tv_title_guarantee_plan, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProductTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, slots 1, 4, 6, 5, 3, 2, so each cast
        // must stay with its slot.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This tag lets later lookups on the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones start value and is the only bit this class uses.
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
        // Accepts every id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag ends the pending state; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
