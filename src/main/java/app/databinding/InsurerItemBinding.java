/*
 * Concrete binding for an insurer row: a background view, a name text and a selector image on a
 * ConstraintLayout root. The constructor maps four slots, forwards three views to
 * ImageTextViewBinding in its parameter order, keeps the root and schedules a pass.
 * executeBindings only resets mDirtyFlags.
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

public class InsurerItemBinding extends ImageTextViewBinding {

    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_item, 1);
        sViewsWithIds.put(R.id.tv_insurer_name, 2);
        sViewsWithIds.put(R.id.iv_selector, 3);
    }

    public InsurerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, then v_bg_item, tv_insurer_name and iv_selector at 1
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InsurerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the base order image, text, view, which is the reverse of the slot
        // order: 3, 2, 1.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[2], (View) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; 1 is the only bit this binding sets.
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
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
