/*
 * Binds the follow-up record editor, which has no variables or observed fields. It locates the
 * views through VIEW_ID_MAP, passes them to EditorBindingBase and tracks only an initial-binding
 * flag. executeBindings changes no view, so all behaviour comes from code that uses the exposed
 * fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonTitleBarView;

import androidx.databinding.DataBindingComponent;

public class FollowUpRecordBinding extends EditorBindingBase {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slot numbers are indexes into the array from mapBindings; slot 0 is not in this map and
        // is taken as the root ConstraintLayout.
        VIEW_ID_MAP.put(R.id.cl_title, 1);
        VIEW_ID_MAP.put(R.id.v_bg_editor, 2);
        VIEW_ID_MAP.put(R.id.tv_editor_title, 3);
        VIEW_ID_MAP.put(R.id.et_record, 4);
        VIEW_ID_MAP.put(R.id.tv_title_follow_up_type, 5);
        VIEW_ID_MAP.put(R.id.tv_select_follow_up_type, 6);
        VIEW_ID_MAP.put(R.id.iv_select_follow_up_type_arrow, 7);
        VIEW_ID_MAP.put(R.id.tv_title_next_visitor_time, 8);
        VIEW_ID_MAP.put(R.id.tv_select_next_visitor_time, 9);
        VIEW_ID_MAP.put(R.id.iv_select_next_visitor_time, 10);
        VIEW_ID_MAP.put(R.id.tv_prompt_visitor_record_count, 11);
    }
    // views
    public final ConstraintLayout rootLayout;

    public FollowUpRecordBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indexes 0 to 11; a mapped view above 11 would need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_ID_MAP
    private FollowUpRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Example: et_record is
        // slot 4 and becomes contentEdit, and tv_select_follow_up_type is slot 6 and becomes
        // followUpTypeText, while slot 7, its arrow ImageView, goes to the followUpType parameter.
        super(bindingComponent, root, 0
                , (CommonTitleBarView) bindings[1]
                , (EditText) bindings[4]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (View) bindings[2]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit exists, so a full invalidate just marks the binding
                // pending.
                mDirtyFlags = 1;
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
        // With no variables declared, every id is accepted and true returned, without storing
        // anything.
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
        // Clearing the flags is the whole pass; it makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
