/*
 * Connects a month list item layout to its base class. mapBindings fills 15 slots: slot 0 with the
 * root ConstraintLayout and slots 1 to 14 with the children named in viewIdMap. The private
 * constructor casts and forwards the children, tags the root with this binding and calls
 * invalidateAll, so the item starts with a rebind pending. dirtyFlags goes from 1 to 0 when
 * executeBindings runs and back to 1 on the next invalidateAll, and every access happens under
 * this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class FycMonthItemBindingImpl extends ShapeableLayoutBase  {

    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    /**
     * Set to -1 (all 64 bits on), so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.siv_bg_header, 1);
        viewIdMap.put(R.id.tv_month, 2);
        viewIdMap.put(R.id.tv_month_tips, 3);
        viewIdMap.put(R.id.tv_fyc_title, 4);
        viewIdMap.put(R.id.tv_fyc_value, 5);
        viewIdMap.put(R.id.tv_fyc_tips, 6);
        viewIdMap.put(R.id.group_header, 7);
        viewIdMap.put(R.id.siv_bg_item, 8);
        viewIdMap.put(R.id.iv_mark, 9);
        viewIdMap.put(R.id.tv_department_or_member_name, 10);
        viewIdMap.put(R.id.tv_department_or_member_fyc_value, 11);
        viewIdMap.put(R.id.group_content, 12);
        viewIdMap.put(R.id.v_arrow_right, 13);
        viewIdMap.put(R.id.v_divider, 14);
    }

    public FycMonthItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private FycMonthItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two ShapeableImageView backgrounds come from slots 1 (header) and 8 (item); the two
        // groups come from slots 12 and 7, with the content group passed before the header group.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the library's binding lookup on the root
        // view return this instance.
        root.setTag(R.id.dataBinding, this);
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
