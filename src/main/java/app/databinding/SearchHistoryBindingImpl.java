/*
 * Binds a layout with a search input, clear and cancel buttons, a history FlowLayout, a
 * RecyclerView, an empty-state image and text, lock-product controls, and three ConstraintLayout
 * Groups. Seventeen children and the root fill an 18-slot array, and the private constructor casts
 * them and forwards them to the base class. It then tags the root and calls invalidateAll, which
 * leaves dirtyFlags at 1 with a rebind scheduled. All reads and writes of that flag take this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class SearchHistoryBindingImpl extends FlowLayoutBase {

    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with all bits set, until invalidateAll in the constructor replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_search, 1);
        viewIdMap.put(R.id.iv_btn_clear_search_input, 2);
        viewIdMap.put(R.id.tv_btn_cancel, 3);
        viewIdMap.put(R.id.tv_title_search_history, 4);
        viewIdMap.put(R.id.iv_btn_delete_search_history, 5);
        viewIdMap.put(R.id.v_grid_search_history, 6);
        viewIdMap.put(R.id.group_search_history, 7);
        viewIdMap.put(R.id.rv_content, 8);
        viewIdMap.put(R.id.iv_empty, 9);
        viewIdMap.put(R.id.tv_empty, 10);
        viewIdMap.put(R.id.group_empty_content, 11);
        viewIdMap.put(R.id.view_bottom, 12);
        viewIdMap.put(R.id.view_line, 13);
        viewIdMap.put(R.id.iv_btn_lock_product, 14);
        viewIdMap.put(R.id.tv_lock_product, 15);
        viewIdMap.put(R.id.tv_clear_lock, 16);
        viewIdMap.put(R.id.group_lock_product, 17);
    }

    public SearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: the root at index 0 and the children at 1 to 17, the last being
        // R.id.group_lock_product.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdMap));
    }

    private SearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (R.id.tv_search) is cast to EditText, so the view with that id must be an
        // EditText or this constructor throws a ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.fs.lib_common.widget.FlowLayout) bindings[6]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding before invalidateAll() runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write of 1 happens under the lock, and requestRebind runs only after the lock is
        // released.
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
        // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() sets the flag again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
