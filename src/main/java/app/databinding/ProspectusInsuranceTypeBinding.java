/*
 * Binds the insurance-type list to a ProspectusInsuranceTypeViewModel: its observable items and
 * item binding go to a BindingRecyclerViewAdapters adapter along with prospectus, and its load
 * command is attached as a scroll callback. setVariable and onFieldChange only set dirty bits (0x1
 * items changed, 0x2 prospectus, 0x4 viewModel, 0x8 full rebind); executeBindings() takes and
 * clears them, then redoes just the steps those bits need.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppHelper;
import app.callback.Callbacks;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui2.DataBindingCallback;
import app.ui2.ViewModelHolder;
import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProspectusInsuranceTypeViewModel;
import com.fs.lib_common.widget.CommonRefreshLayout;

public class ProspectusInsuranceTypeBinding extends AbstractProspectusInsuranceTypeBinding {

    /**
     * Only the refresh layout is found by id; views[1], the RecyclerView, is found by mapBindings
     * through its binding tag, and its tag is cleared below.
     */
    public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.v_refresh, 2);
    }

    public final LinearLayout rootLayout;

    // Dirty flag
    public long dirtyFlags = -1;

    public ProspectusInsuranceTypeBinding(androidx.databinding.DataBindingComponent comp, View root) {
        // Get views that have ids, discard other views
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 3, null, viewIdMap));
    }

    private ProspectusInsuranceTypeBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] views) {
        // localFieldCount 1 gives one observation slot, used by updateRegistration(0, items) to
        // watch the items list.
        super(comp, root, 1, (RecyclerView) views[1], (CommonRefreshLayout) views[2]);

        this.rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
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
        DataBindingCallback prospectus = this.prospectus;
        ProspectusInsuranceTypeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableList items = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModelHolder> binding = null;
        Callbacks<Integer> loadMoreCommand = null;

        // Any of the four bits re-reads the view model and resets the adapter; for example after
        // setVariable(1, ...) only 0x2 is set, so flags is 2, loadMoreCommand stays null and the
        // scroll callback step is skipped.
        long flags = currentFlags & 0xf;
        if (flags != 0) {
            if (viewModel != null) {
                items = viewModel.items;
                binding = viewModel.itemBinding;
            }
            // Moves the slot 0 registration to the current list, or to null when there is no view
            // model, so only the current list's changes reach onFieldChange.
            updateRegistration(0, items);
            if ((currentFlags & 0xc) != 0 && viewModel != null) {
                loadMoreCommand = viewModel.loadCommand;
            }
        }
        // Only a full rebind installs a new LinearLayoutManager, so item or variable changes keep
        // the current layout manager.
        if ((currentFlags & 0x8) != 0) {
            this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));
        }
        // Runs only when the view model changed or on a full rebind, the same condition under
        // which loadMoreCommand was read above.
        if ((currentFlags & 0xc) != 0) {
            AppHelper.addScrollCallback(this.recyclerView, loadMoreCommand);
        }
        if (flags != 0) {
            // With a null viewModel both binding and items are null at this point.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(binding),
                    items, prospectus, null, null, null);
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
            // 8 is the full-rebind bit. Both the 0xf and 0xc masks include it, so every step in
            // executeBindings() runs.
            dirtyFlags = 8L;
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

    private boolean onChangeItems(androidx.databinding.ObservableList observableChildList, int i) {
        // Only change id 0 marks the list dirty; returning true makes ViewDataBinding request a
        // rebind, while other ids return false and are ignored.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean hasNewVal = true;
        // Ids 1 and 6 are the only variables; each stores its value, sets its own dirty bit,
        // notifies listeners and requests a rebind, and any other id returns false.
        if (1 == variableId) {
            this.prospectus = (DataBindingCallback) object;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (6 == variableId) {
            this.viewModel = (ProspectusInsuranceTypeViewModel) object;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            hasNewVal = false;
        }
        return hasNewVal;
    }

}
