/*
 * Binds a historical plan list screen to a HistoricalPlanViewModel and a DataBindingCallback
 * presenter. setVariable() stores either value and sets a dirty bit, and a change to the view
 * model's observable items list sets another bit through onFieldChange(). executeBindings() reads
 * and clears the bits, then configures the RecyclerView, attaches a scroll callback carrying the
 * load command and rebuilds the adapter from the items. Which of those steps a pass repeats
 * depends on the bits set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.HistoricalPlanViewModel;
import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.ui2.DataBindingCallback;
import app.ui2.ViewModelHolder;
import app.callback.Callbacks;
import app.base.AppHelper;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HistoricalPlanBinding extends HistoricalPlanLayoutBase {

        /**
         * Slot 0 of the mapBindings array is the root and slot 1 the tagged list view, so these
         * ids take slots 2 and 3 and the array size is 4.
         */
        public static final SparseIntArray viewIds = new SparseIntArray();
        static {
                viewIds.put(R.id.cl_title, 2);
                viewIds.put(R.id.v_refresh, 3);
        }
        // dirty bits: 0x1 items, 0x2 presenter, 0x4 view model, 0x8 first binding
        public long mDirtyFlags = -1L;
        // views
        @NonNull public final LinearLayout rootLayout;

        public HistoricalPlanBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
        }

        // the views are mapped once and then handed to the super constructor
        private HistoricalPlanBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
                // localFieldCount 1 matches the single observed field, the view model's items,
                // which onFieldChange() handles as localFieldId 0.
                super(bindingComponent, root, 1
                        ,(CommonTitleBarView) bindings[2]
                        ,(RecyclerView) bindings[1]
                        ,(CommonRefreshLayout) bindings[3]
                        );
                this.rootLayout = (LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
                // The list view is found through a binding tag, not through viewIds; clearing the
                // tag leaves the view untagged once it is mapped.
                this.rctList.setTag(null);
                root.setTag(R.id.dataBinding, this);
                // Replaces the -1 start value with the first-binding bit, so the first pass
                // configures the list.
                invalidateAll();
        }

        @Override
        public void executeBindings() {
                // Flags are copied and cleared under the lock, so a bit set while this pass runs
                // is kept for the next pass instead of being lost.
                long dirtyFlags = 0;
                synchronized(this) {
                        dirtyFlags = this.mDirtyFlags;
                        this.mDirtyFlags = 0;
                }
                final DataBindingCallback presenter = this.presenter;
                final HistoricalPlanViewModel viewModel = this.viewModel;
                Callbacks<Integer> viewModelLoadCommand = null;
                // Any of the four bits triggers the list rebinding below. For example, a pass with
                // flags 0x1 after an items change reaches the adapter step but skips the layout
                // manager and the scroll callback.
                final long itemsDirty = dirtyFlags & 0xfL;
                me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModelHolder> viewModelItemBinding;
                androidx.databinding.ObservableList viewModelItems;

                if (itemsDirty != 0) {
                        if (viewModel != null) {
                                viewModelItems = viewModel.items;
                                viewModelItemBinding = viewModel.itemBinding;
                        } else {
                                viewModelItems = null;
                                viewModelItemBinding = null;
                        }
                        // Moves the observer for local field 0 onto the current items list, or
                        // drops it when the view model is null, so changes to an old list stop
                        // marking this binding dirty.
                        this.updateRegistration(0, viewModelItems);
                        // The load command is read only when the view model changed or on the
                        // first pass; with no view model it stays null.
                        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                                viewModelLoadCommand = viewModel.loadCommand;
                        }
                } else {
                        viewModelItemBinding = null;
                        viewModelItems = null;
                }
                // Only the pass after invalidateAll() configures the RecyclerView. Later passes keep that
                // setup.
                if ((dirtyFlags & 0x8L) != 0) {
                        this.rctList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.rctList.getContext()));
                }
                // If setVariable() for the view model runs before the first pass, the flags are
                // 0x8 | 0x4 = 0xc, and one pass applies the layout manager, the scroll callback
                // and the adapter.
                if ((dirtyFlags & 0xcL) != 0) {
                        AppHelper.addScrollCallback(this.rctList, viewModelLoadCommand);
                }
                if (itemsDirty != 0) {
                        // Runs for every dirty bit, including a presenter-only change (0x2), and
                        // always uses the current items and item binding.
                        BindingRecyclerViewAdapters.setAdapter(this.rctList, ItemBinding.of(viewModelItemBinding), viewModelItems, presenter, null, null, null);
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
                        mDirtyFlags = 8;
                }
                requestRebind();
        }
        @Override
        public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
                switch (localFieldId) {
                        case 0:
                                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
                }
                return false;
        }
        private boolean onChangeViewModelItems(androidx.databinding.ObservableList viewModelItems, int fieldId) {
                // List changes arrive with fieldId 0 and set the items bit, and returning true
                // lets ViewDataBinding schedule a rebind. Any other id leaves the flags alone.
                if (fieldId == 0) {
                        synchronized(this) {
                                this.mDirtyFlags |= 0x1L;
                        }
                        return true;
                }
                return false;
        }

        @Override
        public boolean setVariable(final int variableId, final Object variable) {
                boolean variableSet = true;
                if (1 == variableId) {
                        this.presenter = (DataBindingCallback) variable;
                        synchronized(this) {
                                this.mDirtyFlags |= 0x2L;
                        }
                        notifyPropertyChanged(1);
                        requestRebind();
                }
                else if (6 == variableId) {
                        this.viewModel = (HistoricalPlanViewModel) variable;
                        synchronized(this) {
                                this.mDirtyFlags |= 0x4L;
                        }
                        notifyPropertyChanged(6);
                        requestRebind();
                }
                else variableSet = false;
                return variableSet;
        }
}
