/*
 * Binds a two-text row whose root is a LinearLayout. The two texts are found by id and the root
 * itself is passed to the base class as its container. The constructor maps the views, clears the
 * root's tag, tags it with this binding and marks it dirty. No variables or observables exist, so
 * executeBindings only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class RelationItemBinding extends LabelRowBinding {
    /**
     * Two ids take slots 1 and 2, and the root fills slot 0, so 3 slots are mapped.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.tv_relation, 1);
        sViewIds.put(R.id.tv_name, 2);
    }

    public RelationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private RelationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the base class's container, so no separate rootLayout
        // field exists here. The name text (slot 2) comes before the relation text (slot 1)
        // because that is the base parameter order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                );
        // The container is the root, so this clears the root's layout tag before the root receives
        // the binding tag on the next line.
        this.clContainer.setTag(null);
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
     * Any variable id is reported as set and its value is not kept.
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
     * All ones, then 0x1 after invalidateAll; hasPendingBindings relies on it being non-zero until
     * executeBindings clears it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
