package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.DirectoryData;
import com.fs.lib_common.network.bean.HistoryProductPlanBean;

import app.data2.DirectoryCache;
import app.plan.item.HistoricalPlanItem;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.ui2.ValueConsumer;

/**
 * Binds one history plan row. Text comes from itemModel.plan, a nested list from
 * itemModel.children, and a click on tvLeft hands the current plan to viewModel.
 */
public class HistoryProductPlanItemBinding extends BaseInfoBinding implements app.ui.listener.PositionClickListener.PositionClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 6);
        sViewsWithIds.put(R.id.tv_money_text, 7);
        sViewsWithIds.put(R.id.block, 8);
        sViewsWithIds.put(R.id.tv_left, 9);
        sViewsWithIds.put(R.id.tv_middle, 10);
        sViewsWithIds.put(R.id.tv_right, 11);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final androidx.recyclerview.widget.RecyclerView mboundView3;
    // listeners
    public final View.OnClickListener mCallback1;

    public HistoryProductPlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private HistoryProductPlanItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: plan at local id 0 and children at local id 1.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.dateText.setTag(null);
        this.unitText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which sets the layout manager and click listener once. The
                // masks 0x15 and 0x16 include it, so the text and list are recomputed as well.
                mDirtyFlags = 0x10L;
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
        // Variable 4 is the item model and 5 is the view model. Any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            this.mItemModel = (HistoricalPlanItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else {
            if (5 != variableId) {
                return false;
            }
            this.mViewModel = (ValueConsumer<HistoryProductPlanBean>) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 for plan and 1 for
        // children.
        switch (localFieldId) {
            case 0 :
                return onChangeItemModelPlan((ObservableField<HistoryProductPlanBean>) object, fieldId);
            case 1 :
                return onChangeItemModelChildren((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemModelPlan(ObservableField<HistoryProductPlanBean> ItemModelPlan, int fieldId) {
        // fieldId 0 is what an ObservableField sends when its whole value is set. Other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModelChildren(androidx.databinding.ObservableList ItemModelChildren, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // The click is dropped when the view model, item model or plan field is missing. A plan
        // field holding null still passes null to accept.
        final HistoricalPlanItem itemModel = mItemModel;
        final ValueConsumer<HistoryProductPlanBean> viewModel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        final boolean viewModelJavaLangObjectNullItemModelNull = (viewModelJavaLangObjectNull) && (itemModel) != (null);

        if (viewModelJavaLangObjectNullItemModelNull) {
            final ObservableField<HistoryProductPlanBean> viewModelItemModelPlan = itemModel.plan;
            if (viewModelItemModelPlan != null) {
                viewModel.accept(viewModelItemModelPlan.get());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HistoricalPlanItem itemModel = mItemModel;
        java.lang.String itemModelPlanGetUpdatedTime = null;
        java.lang.String itemModelPlanGetTotalPremium = null;
        java.lang.String insuredAgeText = null;
        DirectoryData.DirectoryDetailInfo insuredSexInfo = null;
        boolean insuredSexInfoNull = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemModelBinding = null;
        androidx.databinding.ObservableList itemModelChildren = null;

        // 0x17 covers plan, children, itemModel and the full invalidate flag. A view model change
        // alone (0x8) recomputes nothing because that value is used only on click.
        if (((dirtyFlags & 0x17L) != 0)) {
            if ((dirtyFlags & 0x15L) != 0) {
                // Registering on every pass moves the listener to the current plan field, so a
                // replaced item model stops driving this row.
                ObservableField<HistoryProductPlanBean> itemModelPlan = (itemModel != null) ? itemModel.plan : null;
                updateRegistration(0, itemModelPlan);
                HistoryProductPlanBean itemModelPlanGet = (itemModelPlan != null) ? itemModelPlan.get() : null;
                java.lang.String itemModelPlanGetInsuredAge = null;
                int itemModelPlanGetInsuredSex = 0;
                if (itemModelPlanGet != null) {
                    itemModelPlanGetInsuredAge = itemModelPlanGet.insuredAge;
                    itemModelPlanGetUpdatedTime = itemModelPlanGet.getUpdatedTime();
                    itemModelPlanGetInsuredSex = itemModelPlanGet.insuredSex;
                    itemModelPlanGetTotalPremium = itemModelPlanGet.getTotalPremium();
                }
                // For example, an age of "35" becomes "35" followed by the app_age string.
                insuredAgeText = itemModelPlanGetInsuredAge + unitText.getResources().getString(R.string.app_age);
                // the insured sex is looked up as text in directory group 1005
                insuredSexInfo = DirectoryCache.getS(1005, itemModelPlanGetInsuredSex + unitText.getResources().getString(R.string.app_empty));
                insuredSexInfoNull = insuredSexInfo == null;
                // The lookup result is recorded as local flag 0x20 (found) or 0x40 (missing).
                // dictValue is read only when the entry was found.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (insuredSexInfoNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (itemModel != null) {
                    itemModelChildren = itemModel.children;
                    itemModelBinding = itemModel.binding;
                }
                // Registration runs even with a null value, so a row whose item has no children
                // observes nothing.
                updateRegistration(1, itemModelChildren);
            }
        }

        // Outside the 0x15 branch insuredSexInfo stays null, so this value is null there too.
        final java.lang.String insuredSexInfoDictValue = ((dirtyFlags & 0x20L) != 0 && insuredSexInfo != null) ? insuredSexInfo.dictValue : null;
        java.lang.String insuranceSchemeText = null;
        if ((dirtyFlags & 0x15L) != 0) {
            // The scheme text is the age text, then the sex text (or app_empty when the code is
            // not in the directory), then insurance_scheme.
            insuranceSchemeText = insuredAgeText
                    + (insuredSexInfoNull ? unitText.getResources().getString(R.string.app_empty) : insuredSexInfoDictValue)
                    + unitText.getResources().getString(R.string.insurance_scheme);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full invalidate so the layout manager is not set again on each data change.
            this.mboundView3.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView3.getContext()));
            this.statusText.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // binding and children are taken from the same item model in the pass above.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, itemModelBinding, itemModelChildren, null, null, null, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemModelPlanGetUpdatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, insuranceSchemeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemModelPlanGetTotalPremium);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.plan
        flag 1 (0x2L): itemModel.children
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): insured sex found in the directory
        flag 6 (0x40L): insured sex missing from the directory
    flag mapping end*/
}
