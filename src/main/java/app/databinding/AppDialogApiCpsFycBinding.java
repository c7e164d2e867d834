/*
 * Sets up data binding for a dialog layout that holds a close icon and a list, passing both and
 * the root to the ImageListBinding base. It has no bound variables and no observed fields. The
 * dirty flags only record that a bind was requested, and executeBindings just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

/**
 * Binds app_dialog_api_cps_fyc: the root (rootView) is the content layout, iv_close the icon and
 * rv the list. The layout has no divider, close icon or background view, so those slots are null.
 */
public class AppDialogApiCpsFycBinding extends ImageListBinding {

    /**
     * Slot numbers for mapBindings: the close icon goes to 1 and the list to 2, while slot 0 is
     * read as the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    public long mDirtyFlags = -1L;

    public AppDialogApiCpsFycBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots: the root, iv_close and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private AppDialogApiCpsFycBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , null, (android.widget.ImageView) bindings[1]
            , null, null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, and only to mark that a bind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id but stores nothing, since no view reads a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all this does, since nothing in the layout is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
