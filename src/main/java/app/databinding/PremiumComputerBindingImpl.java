/*
 * Concrete binding for the premium calculation layout. The constructor maps the inflated tree into
 * a 14-slot array through the id table, passes the typed views to PremiumComputerBinding, tags the
 * root and requests a first rebind. No variables or expressions exist, so the dirty flag only
 * tracks whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonTitleBarView;

public class PremiumComputerBindingImpl extends PremiumComputerBinding  {

    /**
     * Thirteen ids map to slots 1 through 13. Slot 0 holds the root ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.nsv_content, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.rv_product, 4);
        sViewsWithIds.put(R.id.riv_bottom, 5);
        sViewsWithIds.put(R.id.tv_title_year_premium, 6);
        sViewsWithIds.put(R.id.et_input_premium, 7);
        sViewsWithIds.put(R.id.tv_btn_auto_computer, 8);
        sViewsWithIds.put(R.id.tv_btn_handle_computer, 9);
        sViewsWithIds.put(R.id.group_premium_computer, 10);
        sViewsWithIds.put(R.id.v_bottom, 11);
        sViewsWithIds.put(R.id.tv_btn_save_product, 12);
        sViewsWithIds.put(R.id.v_bottom_divide, 13);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Begins with every bit set. The constructor's invalidateAll replaces this with 0x1.
     */
    public long mDirtyFlags = -1L;

    public PremiumComputerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 14 is the root slot plus thirteen ids. Index 13, v_bottom_divide, is the
        // highest slot filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private PremiumComputerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the layout's view types. For example, slot 8 becomes autoComputeButton,
        // slot 9 handleComputeButton, and slot 12 saveButton.
        super(bindingComponent, root, 0, (CommonTitleBarView) bindings[1], (android.widget.EditText) bindings[7], (androidx.constraintlayout.widget.Group) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (androidx.core.widget.NestedScrollView) bindings[2], (com.makeramen.roundedimageview.RoundedImageView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[6], (android.view.View) bindings[11], (android.view.View) bindings[13]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the library retrieve the binding later from that
        // view.
        root.setTag(R.id.dataBinding, this);
        // Called after all fields are set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks one dirty bit and asks the library to schedule executeBindings. With no
                // expressions, that pass only clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from
            // being lost halfway through.
            mDirtyFlags = 0;
        }
    }
}
