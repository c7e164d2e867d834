/*
 * Concrete binding for a row with a text view and two images inside a ConstraintLayout root. The
 * constructor maps the tagged views, passes three of them to ImageTextBinding3, keeps the root
 * itself and schedules a pass. executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

import androidx.databinding.DataBindingComponent;

public class ContentImageItemBinding extends ImageTextBinding3 {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Slot 0 of the mapped array; the base class does not hold it, so this subclass does.
     */
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.iv_test, 2);
        sViewsWithIds.put(R.id.iv_test1, 3);
    }

    public ContentImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ContentImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The images in slots 2 and 3 come before the text in slot 1 because that is the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * No local fields are registered (local field count 0), so this always returns false and never
     * triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
