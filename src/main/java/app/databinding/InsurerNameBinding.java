/*
 * Binds a small layout whose root is a ConstraintLayout holding one text view. That view is mapped
 * from its id through viewIds and passed to AbstractLabelBinding. With no expressions in the
 * layout, the dirty flag only records that a pass is due, and executeBindings() clears it without
 * touching any view.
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

public class InsurerNameBinding extends AbstractLabelBinding {

        /**
         * Slot 0 holds the root, so the single id takes slot 1 and the mapBindings array has 2
         * slots.
         */
        public static final SparseIntArray viewIds = new SparseIntArray();
        static {
                viewIds.put(R.id.tv_insurer_name, 1);
        }
        public long mDirtyFlags = -1L;
        // views
        @NonNull public final ConstraintLayout rootLayout;

        public InsurerNameBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
        }

        // the views are mapped once and then handed to the super constructor
        private InsurerNameBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
                super(bindingComponent, root, 0
                        ,(TextView) bindings[1]
                        );
                this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                // Tags the root so the binding can be looked up from the view later.
                root.setTag(R.id.dataBinding, this);
                // Replaces the -1 start value with 1 and schedules the first, empty pass.
                invalidateAll();
        }

        @Override
        public void executeBindings() {
                synchronized(this) {
                        this.mDirtyFlags = 0;
                }
        }
        @Override
        public boolean hasPendingBindings() {
                synchronized(this) {
                        return mDirtyFlags != 0;
                }
        }
        @Override
        public void invalidateAll() {
                synchronized(this) {
                        mDirtyFlags = 1;
                }
                requestRebind();
        }
        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
                return false;
        }
        @Override
        public boolean setVariable(final int variableId, final Object variable) {
                // Accepts any id and stores nothing.
                return true;
        }
}
