/*
 * Binds a layout inflated with several root views to an icon and a label held by
 * AbstractIconLabelBinding. The layout has no expressions, so executeBindings() only clears the
 * dirty flag and setVariable() stores nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding2 extends AbstractIconLabelBinding {

        public long mDirtyFlags = -1L;

        public ImageTextBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View[] roots) {
                // With no viewIds table, both views are found only by their binding tags. This
                // gives a two-slot array with the icon at 0 and the label at 1.
                this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
        }

        // the views are mapped once and then handed to the super constructor
        private ImageTextBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View[] roots, final Object[] bindings) {
                super(bindingComponent, roots[0], 0
                        ,(ImageView) bindings[0]
                        ,(TextView) bindings[1]
                        );
                // Clears the binding tags now that the views are mapped.
                this.icon.setTag(null);
                this.label.setTag(null);
                // Tags every root with this binding, because the layout has no single root view.
                setRootTag(roots);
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
                // Returns true for any id without storing the value.
                return true;
        }
}
