/*
 * Binds a row layout whose root is a ConstraintLayout and whose avatar image, avatar text and name
 * views are found by id. Construction maps the views, tags the root with this binding and marks it
 * dirty. There are no variables or observables, so setVariable stores nothing and executeBindings
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomerItemBinding extends RoundedAvatarBinding {
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 is always the root, so the ids start
     * at 1, and the array needs 4 entries: the root plus three ids.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.iv_customer_avatar, 1);
        sViewIds.put(R.id.tv_customer_avatar, 2);
        sViewIds.put(R.id.tv_customer_name, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public CustomerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private CustomerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 go to the base constructor in its parameter order: the RoundedImageView
        // first, then the two text views.
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the data binding library
        // find this instance again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Accepts any variable id and reports it as set without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 0x1. hasPendingBindings reports
     * pending bindings while any bit is set.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
