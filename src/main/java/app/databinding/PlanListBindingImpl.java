/*
 * Binds the plan list layout: mapBindings locates fifteen child views by id and the root as slot
 * 0. The constructor forwards them to PlanListBinding and registers this binding on the root. No
 * expressions are bound, so the dirty flags only show whether a pass is pending, and
 * executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class PlanListBindingImpl extends PlanListBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to one slot from 1 to 15, and the constructor reads every slot at the
        // argument position that expects that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_add_member, 2);
        sViewsWithIds.put(R.id.iv_delete_plan, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tv_edit_plan_name, 5);
        sViewsWithIds.put(R.id.tv_plan_name, 6);
        sViewsWithIds.put(R.id.tv_money_text, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.recycle_list, 9);
        sViewsWithIds.put(R.id.iv_empty, 10);
        sViewsWithIds.put(R.id.tv_empty, 11);
        sViewsWithIds.put(R.id.group_empty, 12);
        sViewsWithIds.put(R.id.v_bottom, 13);
        sViewsWithIds.put(R.id.tv_preview, 14);
        sViewsWithIds.put(R.id.tv_share, 15);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public PlanListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 16 slots: the root at 0 plus ids 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private PlanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the id order. Slot 1 is the title bar, slot 0 the root
        // layout and slot 12 the empty group. Slot 8 (tv_money) goes to the tvMoneyTxt argument,
        // while slot 7 (tv_money_text) goes to tvMoneyTxt2.
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[4]
            );
        // This uses the superclass field set from slot 0, because this class declares no root
        // field of its own.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This replaces the initial -1 with 0x1 and schedules the first pass, which binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit is enough because executeBindings never tests individual
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value reports a pass still due, and it stays true from construction until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variable is stored, and every id yields true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, because no view here depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
