/*
 * Concrete binding for the family insurance layout. The constructor maps the inflated tree into a
 * 12-slot array using the id table, hands the typed views to FamilyInsuranceBinding, tags the root
 * and requests a first rebind. The layout has no variables or expressions, so the dirty flag only
 * records that a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonTitleBarView;

public class FamilyInsuranceBindingImpl extends FamilyInsuranceBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root
     * ConstraintLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.v_bg_header, 2);
        sViewsWithIds.put(R.id.tv_insurance_plan_name, 3);
        sViewsWithIds.put(R.id.tv_family_member_info, 4);
        sViewsWithIds.put(R.id.tv_title_first_year_premium, 5);
        sViewsWithIds.put(R.id.tv_first_year_premium, 6);
        sViewsWithIds.put(R.id.rv_content, 7);
        sViewsWithIds.put(R.id.v_bottom, 8);
        sViewsWithIds.put(R.id.tv_btn_save_product, 9);
        sViewsWithIds.put(R.id.v_bottom_divide, 10);
        sViewsWithIds.put(R.id.group_product, 11);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FamilyInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 12 is the root slot plus the eleven ids in sViewsWithIds. A smaller count
        // would leave no room for index 11, group_product.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FamilyInsuranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction throws
        // ClassCastException. For example, slot 7 is the RecyclerView that becomes contentList.
        super(bindingComponent, root, 0, (CommonTitleBarView) bindings[1], (Group) bindings[11], (androidx.recyclerview.widget.RecyclerView) bindings[7], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[5], (android.view.View) bindings[2], (android.view.View) bindings[8], (android.view.View) bindings[10]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding lets the library find it again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the first rebind is requested only after every field is assigned.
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
            // Pending from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set and nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
