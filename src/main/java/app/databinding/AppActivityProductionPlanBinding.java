/*
 * Sets up data binding for the production plan screen. The constructor maps the layout's views
 * into slots, passes the title bar, age containers, product list and add button to the
 * ProductionPlanBinding base, and keeps the root, submit button and six choice views itself.
 * setVariable stores the presenter or view model and sets a dirty bit, and onFieldChange sets
 * another when the observed item list changes. executeBindings reads and clears these bits under a
 * lock and reapplies only the parts they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.base.AppHelper;
import app.callback.Callbacks;
import app.ui2.DataBindingCallback;
import app.ui2.ViewModelHolder;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds the production plan screen: the product list shows the view model's items, laid out by
 * its itemBinding. The layout has no label or hint text, so the base gets null for both.
 */
public class AppActivityProductionPlanBinding extends ProductionPlanBinding {

    /**
     * Maps view ids to slots of the array mapBindings fills; slot 0 is read as the root layout,
     * and slots 1 to 12 follow this order.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final TextView submitButton;
    /** Insured male / female, applicant male / female, applicant is / is not the insured. */
    public final View[] choiceViews = new View[6];
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.cl_title, 1);
        viewIdIndex.put(R.id.choice_age_container, 2);
        viewIdIndex.put(R.id.choice_other_age_container, 3);
        viewIdIndex.put(R.id.rv_product, 4);
        viewIdIndex.put(R.id.tv_btn_add_product, 5);
        viewIdIndex.put(R.id.tv_btn_submit, 6);
        viewIdIndex.put(R.id.tv_insured_male, 7);
        viewIdIndex.put(R.id.tv_insured_female, 8);
        viewIdIndex.put(R.id.tv_applicant_male, 9);
        viewIdIndex.put(R.id.tv_applicant_female, 10);
        viewIdIndex.put(R.id.tv_same_guy, 11);
        viewIdIndex.put(R.id.tv_other_guy, 12);
    }

    public AppActivityProductionPlanBinding(DataBindingComponent bindingComponent, View root) {
        // There are 13 slots: the root plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndex));
    }

    private AppActivityProductionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: viewModel.items at local id 0.
        super(bindingComponent, root, 1, (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (CommonTitleBarView) bindings[1], null, (RecyclerView) bindings[4], (TextView) bindings[5], null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.submitButton = (TextView) bindings[6];
        // Slots 7 to 12 are copied in mapping order, so choiceViews[i] pairs with choices[i] in
        // executeBindings.
        System.arraycopy(bindings, 7, choiceViews, 0, 6);
        this.rootLayout.setTag(null);
        // Storing this binding on root under R.id.dataBinding lets later lookups on that view find
        // it instead of binding again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bits: 0x1 items changed, 0x2 dataHolder, 0x4 viewModel, 0x8 full rebind.
        final DataBindingCallback presenter = this.dataHolder;
        final ProductionPlanViewModel viewModel = this.viewModel;
        OnItemBind<ViewModelHolder> viewModelItemBinding = null;
        ObservableList viewModelItems = null;
        // With no view model both stay null, and the list adapter below is set with a null item
        // list.
        if (viewModel != null) {
            viewModelItems = viewModel.items;
            viewModelItemBinding = viewModel.itemBinding;
        }
        // Re-registers the observed list on every pass, so after a view model change the observer
        // follows the new items; a null list drops the registration.
        updateRegistration(0, viewModelItems);
        // The layout manager is set only on a full rebind, not when items or variables change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        }
        // 0xc is the view model bit (0x4) or the full-rebind bit (0x8), so click commands are
        // bound again only then, never on an item change alone.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            AppHelper.setClickListener(this.submitButton, viewModel.submitCommand, false);
            Callbacks[] choices = {viewModel.insuredSexMaleCommand, viewModel.insuredSexFemaleCommand, viewModel.applicantSexMaleCommand,
                    viewModel.applicantSexFemaleCommand, viewModel.sameAsInsuredCommand, viewModel.differentFromInsuredCommand};
            for (int i = 0; i < choices.length; i++) AppHelper.setClickListener(choiceViews[i], choices[i], false);
        }
        // 0xf covers every bit, so any change binds the adapter again; for example, an items
        // change alone gives 0x1 & 0xf = 0x1.
        if ((dirtyFlags & 0xfL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(viewModelItemBinding), viewModelItems, presenter, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, and all three blocks in executeBindings test for it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to the items list (local id 0) with fieldId 0 marks it dirty; other
        // notifications return false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1: presenter for the list rows, 6: the screen's view model.
        if (1 == variableId) {
            this.dataHolder = (DataBindingCallback) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (6 == variableId) {
            this.viewModel = (ProductionPlanViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            // Returns false for ids this layout does not use, so the caller can tell the variable
            // was not taken.
            return false;
        }
        // Notifies this binding's observers, then schedules executeBindings to apply the new
        // value.
        notifyPropertyChanged(variableId);
        requestRebind();
        return true;
    }
}
