/*
 * Binds the company-switching screen: it links a view model's item list and item binding to a
 * RecyclerView adapter, and its switch command to a click on a text view. setVariable stores the
 * company info (id 1) or the view model (id 6) and sets a dirty bit. A change to the observed item
 * list sets another bit through onFieldChange. executeBindings takes the bits under the lock,
 * re-reads the view model fields, re-registers the list as observed field 0, and updates only the
 * parts whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.base.AppHelper;
import app.callback.Callbacks;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import app.ui2.DataBindingCallback;
import app.ui2.ViewModelHolder;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.SwitchCompanyViewModel;

public class SwitchCompanyBindingImpl extends SwitchCompanyBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, so slots 0 to 2 (root, list and value text) are
        // filled by mapBindings from their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.cl_title, 3);
    }
    public final android.widget.LinearLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView rvQycl;
    public final android.widget.TextView tvValue;
    // dirty flag: 0x1 items changed, 0x2 companyInfo, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public SwitchCompanyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The four slots are 0 for the root, 1 for rvQycl, 2 for tvValue and 3 for the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SwitchCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field 0 for the view model's item list.
        super(bindingComponent, root, 1
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvQycl = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.rvQycl.setTag(null);
        this.tvValue = (android.widget.TextView) bindings[2];
        this.tvValue.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings (0xf, 0xc and 0x8)
                // includes it, so every branch runs on the first pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the company info handed to the adapter and id 6 is the view model; any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            this.mCompanyInfo = (DataBindingCallback) variable;
            synchronized(this) {
                // Bit 0x2 falls only within the 0xf mask, so a new company info resets the adapter
                // but leaves the click listener alone.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else if (6 == variableId) {
            this.mViewModel = (SwitchCompanyViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is in both 0xf and 0xc, so a new view model refreshes the adapter and
                // the click listener, but not the layout manager.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the item list registered in executeBindings, and any other field id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(androidx.databinding.ObservableList Observable, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that the change matters, so it schedules a
            // rebind that sees bit 0x1 and resets the adapter.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works with one view model and
        // one company info.
        DataBindingCallback companyInfo = mCompanyInfo;
        SwitchCompanyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ViewModelHolder> viewModelItemBinding = null;
        Callbacks viewModelSwitchCommand = null;

        // With no view model, the item list and item binding stay null, and null is what gets
        // registered and handed to the adapter.
        if ((dirtyFlags & 0xfL) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }

                // Registering on every such pass moves the listener from any earlier list to the
                // current one, so edits to a replaced list no longer mark this binding dirty.
                updateRegistration(0, viewModelItems);
        }
        // Only a new view model (0x4) or a full rebind (0x8) re-reads the switch command;
        // item-list and company-info changes skip it.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    viewModelSwitchCommand = viewModel.switchCommand;
                }
        }
        // The layout manager is set only on a full rebind, not on each variable change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rvQycl.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.rvQycl.getContext()));
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // For example, an item added to the list raises only bit 0x1, so this call runs
                // and passes the current item binding, list and company info to the adapter, while
                // the click listener is left as it was.
                BindingRecyclerViewAdapters.setAdapter(this.rvQycl, ItemBinding.of(viewModelItemBinding), viewModelItems, companyInfo, null, null, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // This attaches the view model's switch command to tvValue, and with a null view
                // model the command passed is null.
                AppHelper.setClickListener(this.tvValue, viewModelSwitchCommand, false);
        }
    }
}
