/*
 * Binds the about screen's inflated views and has no expressions to evaluate. The public
 * constructor asks ViewDataBinding.mapBindings for a five-slot array holding the root and the four
 * views in viewIds. The private constructor hands those views to HeaderBinding and tags the root
 * with this binding. The dirty-flag methods only track whether a pass is due, and
 * executeBindings() writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.ui.PhoneDisplayActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public class AboutBinding extends HeaderBinding {

        /**
         * Maps each layout id to its slot in the mapBindings array. Slot 0 is reserved for the
         * root, so the four ids take slots 1 to 4 and the array size passed below is 5.
         */
        public static final SparseIntArray viewIds = new SparseIntArray();
        static {
                viewIds.put(R.id.cl_title, 1);
                viewIds.put(R.id.image, 2);
                viewIds.put(R.id.appname, 3);
                viewIds.put(R.id.tv_version, 4);
        }
        /**
         * The -1 start value is overwritten by invalidateAll() at the end of the constructor.
         */
        public long mDirtyFlags = -1L;
        // views
        @NonNull public final ConstraintLayout rootLayout;

        public AboutBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
        }

        // the views are mapped once and then handed to the super constructor
        private AboutBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
                // Arguments follow HeaderBinding's parameter order, not slot order: slot 3 is
                // appname, 1 is cl_title, 2 is image and 4 is tv_version, as set in viewIds.
                super(bindingComponent, root, 0
                        ,(TextView) bindings[3]
                        ,(CommonTitleBarView) bindings[1]
                        ,(ImageView) bindings[2]
                        ,(TextView) bindings[4]
                        );
                this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
                // Lets code that holds only the root view look up this binding through the
                // dataBinding tag.
                root.setTag(R.id.dataBinding, this);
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
                        // Any nonzero value makes hasPendingBindings() report a pending change. Only executeBindings() clears it
                        // again.
                        mDirtyFlags = 2;
                }
                requestRebind();
        }
        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
                return false;
        }
        @Override
        public boolean setVariable(final int variableId, final Object variable) {
                boolean variableSet = true;
                // A null value passes the cast and is accepted, a value of another type throws
                // ClassCastException, and any other id returns false.
                if (2 == variableId) {
                        // the activity variable is only type-checked, nothing is bound to it
                        PhoneDisplayActivity activity = (PhoneDisplayActivity) variable;
                }
                else variableSet = false;
                return variableSet;
        }
}
