/*
 * Four dirty flags drive the binding: setVariable marks listener (0x2) or viewModel (0x4), a
 * whole-list change of the observed items marks 0x1 through onFieldChange, and invalidateAll marks
 * 0x8. executeBindings reads the current viewModel and listener, re-registers items as local field
 * 0, then applies only the steps whose flags are set. The adapter is rebuilt on any flag, the
 * scroll-load callback when viewModel or invalidateAll changed, and the layout manager and item
 * animator only after invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ClueInformationListViewModel;
import com.fs.lib_common.widget.CommonRefreshLayout;

import app.base.AppHelper;
import app.callback.Callbacks;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui2.DataBindingCallback;
import app.ui2.ViewModelHolder;

/**
 * Binds the clue list fragment. It observes viewModel.items and, driven by the dirty flags,
 * rebinds the adapter, the layout manager and the scroll-load callback.
 */
public class FragmentClueListBinding extends ClueListBinding2 {

    /**
     * Only the refresh layout (slot 2) is found by id; slot 0 (root) and slot 1 (recyclerView)
     * come from their tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_refresh, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public FragmentClueListBinding(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentClueListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that updateRegistration uses for viewModel.items.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[1],
                (CommonRefreshLayout) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the listener and 6 the viewModel; each sets its own flag, notifies and
        // requests a rebind, and any other id returns false.
        if (1 == variableId) {
            this.listener = (DataBindingCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else if (6 == variableId) {
            this.viewModel = (ClueInformationListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.items, registered in executeBindings; other field slots are
        // not handled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the items flag and returns true, which makes the binding schedule a
     * rebind; other field ids return false and schedule nothing.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList ViewModelItems, int fieldId) {
        switch (fieldId) {
            // 0: the whole list changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock; a flag set during this pass survives for
            // the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataBindingCallback listener = this.listener;
        ClueInformationListViewModel viewModel = this.viewModel;
        // 0xf covers all four flags, so any change, even of the listener alone, reaches the
        // adapter step below.
        long itemsDirtyFlags = dirtyFlags & 0xfL;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModelHolder> viewModelItemBinding;
        Callbacks<Integer> viewModelLoadCommand;
        androidx.databinding.ObservableList viewModelItems;
        if (itemsDirtyFlags != 0) {
            if (viewModel != null) {
                viewModelItems = viewModel.items;
                viewModelItemBinding = viewModel.itemBinding;
            } else {
                // With a null viewModel both stay null and the adapter is bound to nothing.
                viewModelItems = null;
                viewModelItemBinding = null;
            }
            // Registers the list as local field 0 so its changes reach onFieldChange; a new list
            // replaces the old registration and null removes it.
            updateRegistration(0, viewModelItems);
            // The load command is read only when viewModel (0x4) or invalidateAll (0x8) is set; a
            // dirty value of 0x1 from an items change leaves it null, but the scroll step is then
            // skipped too.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelLoadCommand = viewModel.loadCommand;
            } else {
                viewModelLoadCommand = null;
            }
        } else {
            viewModelLoadCommand = null;
            viewModelItemBinding = null;
            viewModelItems = null;
        }
        // Only invalidateAll sets 0x8. Each time, item animations are turned off and a layout manager
        // is set.
        if ((0x8L & dirtyFlags) != 0) {
            recyclerView.setItemAnimator(null);
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        }
        if ((0xcL & dirtyFlags) != 0) {
            // Runs for flags 0x4 and 0x8 only; a new viewModel installs its loadCommand, and a
            // null viewModel passes null.
            AppHelper.addScrollCallback(recyclerView, viewModelLoadCommand);
        }
        if (itemsDirtyFlags != 0) {
            // Example: setVariable(6, vm) leaves 0x4, so items and item binding are read, items is
            // registered, the scroll callback is added and this adapter call runs, while the
            // layout manager step is skipped.
            BindingRecyclerViewAdapters.setAdapter(recyclerView, ItemBinding.of(viewModelItemBinding), viewModelItems, listener, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, dropping other pending flags; because itemsDirtyFlags includes 0x8, the
            // next pass still runs every step.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
