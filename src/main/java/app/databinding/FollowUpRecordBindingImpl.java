/*
 * Binds an inflated follow-up record layout. It finds the root and eleven identified child views,
 * casts them to their widget types and hands them to the base class. The public constructor runs
 * mapBindings to fill a twelve-slot array, and the private one consumes that array, tags the root
 * view with this binding and marks it dirty. The dirtyFlags field is the only changing state and
 * is guarded by this object's monitor: invalidateAll sets it to 1 and schedules a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class FollowUpRecordBindingImpl extends InfoLayoutBase  {

    /**
     * Maps each child view id to its index in the bindings array; index 0 is kept for the root, so
     * the ids take indexes 1 to 11.
     */
    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_type_name, 2);
        viewIdMap.put(R.id.block, 3);
        viewIdMap.put(R.id.tv_process, 4);
        viewIdMap.put(R.id.tv_btn_text_fold, 5);
        viewIdMap.put(R.id.tv_btn_text_unfold, 6);
        viewIdMap.put(R.id.tv_text_next_time, 7);
        viewIdMap.put(R.id.tv_next_time, 8);
        viewIdMap.put(R.id.group_next_follow_up, 9);
        viewIdMap.put(R.id.tv_time_text, 10);
        viewIdMap.put(R.id.tv_record_time, 11);
    }

    public FollowUpRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 12 sizes the array to cover indexes 0 through 11, and null means the layout
        // has no included layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private FollowUpRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 (R.id.block) goes
        // first as a ConstraintLayout, and slot 2 (R.id.tv_type_name) goes last.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() comes last so rootLayout is assigned and the root is tagged first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
