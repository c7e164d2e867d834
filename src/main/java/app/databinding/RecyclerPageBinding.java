/*
 * Binds a page made of a title bar, a refresh layout and an EasyRecyclerView, mapped by id through
 * viewIds, to RecyclerRefreshLayoutBase. It carries no expressions or variables, so the dirty-flag
 * methods only track whether a rebind is due. Filling the list and handling refresh are left to
 * callers through the public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class RecyclerPageBinding extends RecyclerRefreshLayoutBase {

        /**
         * Slot 0 is the root, and these three ids take slots 1 to 3, which is why mapBindings is
         * asked for 4 slots.
         */
        public static final SparseIntArray viewIds = new SparseIntArray();
        static {
                viewIds.put(R.id.cl_title, 1);
                viewIds.put(R.id.swipeRefreshLayout, 2);
                viewIds.put(R.id.recycle_list, 3);
        }
        /**
         * Starts at -1, but invalidateAll() in the constructor replaces it before any pass.
         */
        public long mDirtyFlags = -1L;
        // views
        @NonNull public final ConstraintLayout rootLayout;

        public RecyclerPageBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
        }

        // the views are mapped once and then handed to the super constructor
        private RecyclerPageBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
                // Passes slot 1 as the title bar, slot 3 as the list and slot 2 as the refresh
                // layout, matching the super constructor's parameter order rather than slot order.
                super(bindingComponent, root, 0
                        ,(CommonTitleBarView) bindings[1]
                        ,(EasyRecyclerView) bindings[3]
                        ,(CommonRefreshLayout) bindings[2]
                        );
                this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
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
                        // Any nonzero value keeps hasPendingBindings() true until executeBindings() clears it. Since executeBindings() writes
                        // to no view, the pass has no visible effect.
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
                // Returns true for any id and keeps nothing.
                return true;
        }
}
