/*
 * Concrete binding whose root is a ConstraintLayout. The public constructor maps the view tree
 * into an eight-slot array, with slots 1 to 7 found by the ids in sViewsWithIds. The private
 * constructor hands those seven views to the base class, which stores none of them, so only
 * rootLayout is kept as a field. The rest follows the shared pattern: one dirty flag is set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings, with no variables
 * or observable fields bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

import androidx.databinding.DataBindingComponent;

public class ShapeBindingImpl extends AbstractShapeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.tv_dialog_title, 2);
        sViewsWithIds.put(R.id.siv_bg_item_selected, 3);
        sViewsWithIds.put(R.id.cl_content_container, 4);
        sViewsWithIds.put(R.id.v_bottom_point, 5);
        sViewsWithIds.put(R.id.tv_btn_sure, 6);
        sViewsWithIds.put(R.id.tv_btn_cancel, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public ShapeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters out of order: slot 4 (cl_content_container) goes first, and slot
        // 7 (tv_btn_cancel) comes before slot 6 (tv_btn_sure). Keep the id table and this list
        // aligned when editing the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view under R.id.dataBinding so the binding can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }
}
