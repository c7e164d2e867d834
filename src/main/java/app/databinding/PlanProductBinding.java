/*
 * Binds one production-plan card from its list view model. The card shows the product area, a
 * formatted plan name and the annual premium as texts, a plan-type image, three click actions and
 * a nested RecyclerView of items. Three observables on that view model, the product field, the
 * item list and the plan-type field, are registered as local fields 0 to 2 and raise bits 0x1, 0x2
 * and 0x4 through onFieldChange; setting the view model raises 0x8. executeBindings takes and
 * clears the bits, then refreshes each group of views only when its mask overlaps them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.PlanProductBean;

import app.plan.item.ProductionPlanItem;
import app.base.BaseApplication;
import app.base.AppHelper;
import app.callback.Callbacks;
import app.ui2.ValueConsumer;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data2.DirectoryCache;
import app.util.AppUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PlanProductBinding extends ProductItemBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 9 to 19 are views found by id only; slots 1 to 8 are the bound views, and slot 0
        // is the LinearLayout root.
        sViewsWithIds.put(R.id.v_top, 9);
        sViewsWithIds.put(R.id.v_bg, 10);
        sViewsWithIds.put(R.id.v_bottom_divide, 11);
        sViewsWithIds.put(R.id.riv_product_color, 12);
        sViewsWithIds.put(R.id.content_title, 13);
        sViewsWithIds.put(R.id.tv_title_product_name, 14);
        sViewsWithIds.put(R.id.tv_title_payment_period, 15);
        sViewsWithIds.put(R.id.tv_title_guarantee_period, 16);
        sViewsWithIds.put(R.id.tv_title_insure_amount, 17);
        sViewsWithIds.put(R.id.tv_title_guarantee_plan, 18);
        sViewsWithIds.put(R.id.v_bottom, 19);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout mboundView3;

    public PlanProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private PlanProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields. The casts follow the superclass parameter
        // order rather than slot order, so moving one changes which field holds which view.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        this.ivBackground.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The RelativeLayout in slot 3 is kept only in this class and receives the detail click
        // listener.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rivImage.setTag(null);
        this.rvProductInfo.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductYear.setTag(null);
        this.tvProductAmount.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It is in every mask and is the only bit that sets
                // the layout manager.
                mDirtyFlags = 0x20L;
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
            // Id 4 stores the view model, raises 0x8 and requests a rebind. Id 5 stores the
            // callback without a dirty bit, and executeBindings never reads it. Other ids return
            // false.
            if (4 == variableId) {
                this.listViewModel = (ProductionPlanItem) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(4);
                super.requestRebind();
            }
            else if (5 == variableId) {
                this.callback = (ValueConsumer) variable;
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateRegistration calls: 0 is the product field, 1 the item
        // list and 2 the plan-type field.
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelProduct((androidx.databinding.ObservableField<com.fs.lib_common.network.bean.PlanProductBean>) object, fieldId);
            case 1 :
                return onChangeListViewModelItems((androidx.databinding.ObservableList<?>) object, fieldId);
            case 2 :
                return onChangeListViewModelPlanType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelProduct(androidx.databinding.ObservableField<com.fs.lib_common.network.bean.PlanProductBean> ListViewModelProduct, int fieldId) {
        // Only field id 0, a whole-value change, sets 0x1, which refreshes the three texts; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelItems(androidx.databinding.ObservableList<?> ListViewModelItems, int fieldId) {
        // List changes arrive with field id 0 and set 0x2, so the adapter is set again on the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListViewModelPlanType(androidx.databinding.ObservableField<java.lang.Integer> ListViewModelPlanType, int fieldId) {
        // Sets 0x4 so the plan-type image is reloaded on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes made during the pass for
            // a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductionPlanItem listViewModel = this.listViewModel;
        String listViewModelProductGetAnnualPremium;
        String listViewModelProductPlanName;
        Callbacks listViewModelOnEditCommand;
        Callbacks listViewModelOnDetailCommand;
        int listViewModelPlanTypeGetInt;
        ObservableList listViewModelItems;
        Callbacks listViewModelOnDeleteCommand;
        String listViewModelProductGetArea;
        ItemBinding listViewModelItemBinder;

        // 0x2f is the union of every bit this pass reads. If none is set, every value falls to
        // null or 0 and no view is touched, because each write below checks its own subset of this
        // mask.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<PlanProductBean> listViewModelProduct;
                if (listViewModel != null) {
                    listViewModelProduct = listViewModel.product;
                }
                else {
                    listViewModelProduct = null;
                }
                // Registering on every product refresh keeps local field 0 attached to the current
                // view model's field.
                updateRegistration(0, listViewModelProduct);
                PlanProductBean listViewModelProductGet;
                if (listViewModelProduct != null) {
                    listViewModelProductGet = listViewModelProduct.get();
                }
                else {
                    listViewModelProductGet = null;
                }
                String listViewModelProductPbType;
                String listViewModelProductPbName;
                // A null bean gives a null area, type, name and premium. The type name is still
                // looked up for the null type, and the plan name is still formatted.
                if (listViewModelProductGet != null) {
                    listViewModelProductPbType = listViewModelProductGet.pbType;
                    listViewModelProductPbName = listViewModelProductGet.pbName;
                    listViewModelProductGetAnnualPremium = listViewModelProductGet.getAnnualPremium();
                    listViewModelProductGetArea = listViewModelProductGet.getArea();
                }
                else {
                    listViewModelProductGetArea = null;
                    listViewModelProductPbType = null;
                    listViewModelProductPbName = null;
                    listViewModelProductGetAnnualPremium = null;
                }
                String listViewModelProductPlanTypeName = AppUtils.getProductTypeName(listViewModelProductPbType);
                // The app_product_plan_name string is formatted with the type name as first
                // argument and the product name as second.
                listViewModelProductPlanName = BaseApplication.getInstance().getResources().getString(R.string.app_product_plan_name, listViewModelProductPlanTypeName, listViewModelProductPbName);
            }
            else {
                listViewModelProductGetArea = null;
                listViewModelProductPlanName = null;
                listViewModelProductGetAnnualPremium = null;
            }
            // The list and its item binding are read together, so the adapter always gets both
            // from the same view model.
            if ((dirtyFlags & 0x2aL) != 0) {
                if (listViewModel != null) {
                    listViewModelItems = listViewModel.items;
                    listViewModelItemBinder = listViewModel.itemBinding;
                }
                else {
                    listViewModelItems = null;
                    listViewModelItemBinder = null;
                }
                updateRegistration(1, listViewModelItems);
            }
            else {
                listViewModelItems = null;
                listViewModelItemBinder = null;
            }
            // The commands are read only when the view model is new or a full rebind runs; a null
            // view model leaves all three null.
            if ((dirtyFlags & 0x28L) != 0 && listViewModel != null) {
                listViewModelOnEditCommand = listViewModel.onEditCommand;
                listViewModelOnDetailCommand = listViewModel.onDetailCommand;
                listViewModelOnDeleteCommand = listViewModel.onDeleteCommand;
            }
            else {
                listViewModelOnDeleteCommand = null;
                listViewModelOnEditCommand = null;
                listViewModelOnDetailCommand = null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableField<Integer> listViewModelPlanType;
                if (listViewModel != null) {
                    listViewModelPlanType = listViewModel.planType;
                }
                else {
                    listViewModelPlanType = null;
                }
                updateRegistration(2, listViewModelPlanType);
                // safeUnbox turns a missing field or a null value into 0, so the image then
                // receives resource id 0.
                listViewModelPlanTypeGetInt = safeUnbox(listViewModelPlanType != null ? listViewModelPlanType.get() : null);
            }
            else {
                listViewModelPlanTypeGetInt = 0;
            }
        }
        else {
            listViewModelPlanTypeGetInt = 0;
            listViewModelProductGetArea = null;
            listViewModelProductPlanName = null;
            listViewModelProductGetAnnualPremium = null;
            listViewModelOnDeleteCommand = null;
            listViewModelOnEditCommand = null;
            listViewModelOnDetailCommand = null;
            listViewModelItemBinder = null;
            listViewModelItems = null;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Delete goes to ivBackground, edit to ivAvatar and detail to the slot-3 layout; all
            // three pass false as the last argument.
            AppHelper.setClickListener(this.ivBackground, listViewModelOnDeleteCommand, false);
            AppHelper.setClickListener(this.ivAvatar, listViewModelOnEditCommand, false);
            AppHelper.setClickListener(this.mboundView3, listViewModelOnDetailCommand, false);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The plan-type integer is used directly as a drawable resource id.
            this.rivImage.setImageResource(listViewModelPlanTypeGetInt);
        }
        // The layout manager is set only on bit 0x20, that is, the first pass or after invalidateAll,
        // never on a viewModel change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rvProductInfo.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.rvProductInfo.getContext()));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // On a full rebind this runs after the layout manager has been set; the last four
            // adapter arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvProductInfo, listViewModelItemBinder, listViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // tvProductName shows the area, tvProductYear the formatted plan name and
            // tvProductAmount the annual premium.
            TextViewBindingAdapter.setText(this.tvProductName, listViewModelProductGetArea);
            TextViewBindingAdapter.setText(this.tvProductYear, listViewModelProductPlanName);
            TextViewBindingAdapter.setText(this.tvProductAmount, listViewModelProductGetAnnualPremium);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
