/*
 * Binds a RecyclerView to a RecyclerviewViewModel: the view model's observable items and item
 * binding go to a BindingRecyclerViewAdapters adapter together with pageState. setVariable and the
 * items-list observer only set dirty bits and request a rebind; executeBindings() takes the bits,
 * re-registers the list, installs a layout manager on a full rebind and resets the adapter when
 * anything changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.DataBindingCallback;
import app.ui2.ViewModelHolder;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.RecyclerviewViewModel;

/**
 * Binding for a list driven by a RecyclerviewViewModel. Dirty bits: 0x1 items changed, 0x2
 * pageState set, 0x4 viewModel set, 0x8 full rebind from invalidateAll().
 */
public class RecyclerBinding extends ViewModelBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    // Dirty flag
    public long dirtyFlags = -1;

    public RecyclerBinding(androidx.databinding.DataBindingComponent comp, View root) {
        // No id map is given, so both slots come from the layout's binding tags: slot 0 the root
        // LinearLayout and slot 1 the RecyclerView.
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 2, null, null));
    }

    private RecyclerBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] views) {
        // One observed field, slot 0, which executeBindings() uses for the items list.
        super(comp, root, 1);

        this.rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) views[1];
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long currentFlags;
        synchronized (this) {
            currentFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        DataBindingCallback state = this.pageState;
        RecyclerviewViewModel view = this.viewModel;
        androidx.databinding.ObservableList obsList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModelHolder> itemBinding = null;
        // Example: a change on the items list runs onChangeItems, which sets 0x1, so flags is 1;
        // the list is re-read and the adapter reset, but the layout manager is kept because 0x8 is
        // clear.
        long flags = currentFlags & 0xf;
        if (flags != 0) {
            if (view != null) {
                obsList = view.items;
                itemBinding = view.itemBinding;
            }
            // Registration follows the current list: a new viewModel moves observation to its
            // items, and a null viewModel registers null, so the old list no longer triggers
            // rebinds.
            updateRegistration(0, obsList);
        }
        if ((currentFlags & 0x8) != 0) {
            this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));
        }
        if (flags != 0) {
            // pageState is passed along with the items, so setting it alone (0x2) still resets the
            // adapter.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(itemBinding),
                    obsList, state, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone marks a full rebind. Because it lies inside the 0xf mask, executeBindings() also runs
            // the adapter step.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        switch (i) {
            case 0:
                return this.onChangeItems((androidx.databinding.ObservableList) o, i1);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList obsList, int i) {
        // Only change id 0 counts; true tells ViewDataBinding to schedule a rebind, and any other
        // id is ignored.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean hasNewVal = true;
        // Ids 1 and 6 are the only variables accepted; each ORs in its own bit, so setting both
        // before a pass leaves 0x6 and one combined pass handles them.
        if (1 == variableId) {
            this.pageState = (DataBindingCallback) object;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (6 == variableId) {
            this.viewModel = (RecyclerviewViewModel) object;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            hasNewVal = false;
        }
        return hasNewVal;
    }

}
