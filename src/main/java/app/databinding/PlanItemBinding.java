/*
 * Binds a plan row with a ConstraintLayout root to eight child views found by id: a line, a block,
 * the plan name, a pay amount, a money label and left, middle and right texts. Construction maps
 * the views, tags the root with this binding and marks it dirty. There are no variables or
 * observables, so executeBindings just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class PlanItemBinding extends DetailPanelBinding {
    /**
     * Eight ids occupy slots 1 to 8 and the root takes slot 0, giving the 9 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.line, 1);
        sViewIds.put(R.id.tv_plan_name, 2);
        sViewIds.put(R.id.tv_pay_money, 3);
        sViewIds.put(R.id.tv_money_text, 4);
        sViewIds.put(R.id.block, 5);
        sViewIds.put(R.id.tv_left, 6);
        sViewIds.put(R.id.tv_middle, 7);
        sViewIds.put(R.id.tv_right, 8);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public PlanItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private PlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its own order, not in slot order: block (5), line
        // (1), left (6), middle (7), money label (4), pay amount (3), plan name (2), right (8).
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (View) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be recovered from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Every variable id is reported as set and then discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones at creation and 0x1 after invalidateAll; hasPendingBindings stays true until
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
