/*
 * Concrete binding for a layout made of one view. The constructor maps a single slot, passes it to
 * the base class, tags the root with this binding and schedules a first bind; mDirtyFlags records
 * pending work, which executeBindings clears since there are no expressions.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class SingleViewBinding extends DividerBindingBase {

    public long mDirtyFlags = -1L;

    public SingleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a count of 1 and a null id table, mapBindings returns a one-element array whose
        // slot 0 is the view passed on; a layout with more bound views would need a larger count.
        super(bindingComponent, root, 0
            , (android.view.View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        dividerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
}
