/*
 * Wraps a layout holding one CustomHorizontalScrollView inside a ConstraintLayout root. It looks
 * the scroll view up by id and passes it to the base class; no data is bound. The constructor tags
 * the root with this binding and calls invalidateAll(), and the first executeBindings() pass only
 * clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.ui.CustomHorizontalScrollView;

public class ScrollContentBinding extends HorizontalScrollBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The scroll view takes slot 1 and the root takes slot 0, which is why mapBindings is
        // asked for 2 slots.
        VIEW_IDS.put(R.id.rv_content, 1);
    }

    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public ScrollContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private ScrollContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomHorizontalScrollView) bindings[1]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Sets 0x1 so that hasPendingBindings() reports true until executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
