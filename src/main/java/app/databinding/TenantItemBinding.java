/*
 * Binds one row of a tenant list to a CompanySwitchItem. executeBindings() reads the item's
 * observable tenant, shows its company name and uses its isCheck flag to choose which of two check
 * images is visible. The binding registers on that ObservableField, so a new TenantBean sets a
 * dirty bit through onFieldChange() and triggers a rebind. A row click goes through onItemClick()
 * to the ValueConsumer view model with the current TenantBean. Every state change passes through
 * mDirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.network.bean.TenantBean;
import app.plan.item.CompanySwitchItem;
import app.ui.listener.PositionClickListener;
import app.ui2.ValueConsumer;

public class TenantItemBinding extends BaseViewBinding implements PositionClickListener.PositionClickCallback {

    // bit 0: tenant field, bit 1: item model, bit 2: view model, bit 3: first binding pass
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivSelected;

    @Nullable
    public final View.OnClickListener clickListener;

    public TenantItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, cast below to the root, the name text and the two images; no
        // id table is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TenantItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        tvCompanyName = (TextView) bindings[1];
        tvCompanyName.setTag((Object) null);

        ivCheck = (ImageView) bindings[2];
        ivCheck.setTag((Object) null);
        ivSelected = (ImageView) bindings[3];
        ivSelected.setTag((Object) null);

        root.setTag(R.id.dataBinding, this);

        // onItemClick() never reads the position, so the number 1 has no effect on what a click
        // does.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {

        // Both fields are copied to locals so a concurrent setVariable() cannot null them between
        // the check and the call. A click does nothing while the item, the view model or the
        // tenant field is null, but a null TenantBean is still passed on.
        CompanySwitchItem itemModel = mItemModel;
        ValueConsumer viewModel = mViewModel;
        if (viewModel != null && itemModel != null) {
            ObservableField<TenantBean> itemTenant = itemModel.tenant;
            if (itemTenant != null) {
                viewModel.accept(itemTenant.get());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // These defaults hold when no tenant is bound: no name, ivCheck shown and ivSelected
        // hidden.
        String tenantCompanyName = null;
        int checkVisibility = View.VISIBLE;
        int selectedVisibility = View.GONE;
        boolean isCheckTenant = false;
        CompanySwitchItem itemModel = mItemModel;

        // Mask 0xb covers bits 0, 1 and 3, so a tenant change, an item change or the first pass
        // rebinds. Setting only the view model (bit 2) touches no view, because the view model is
        // read at click time.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<TenantBean> itemTenant = null;
            if (itemModel != null) {
                itemTenant = itemModel.tenant;
            }
            // Slot 0 is the one local field given to super and the id that onFieldChange() dispatches on.
            updateRegistration(0, itemTenant);
            TenantBean tenant = null;
            if (itemTenant != null) {
                tenant = itemTenant.get();
            }

            if (tenant != null) {
                isCheckTenant = tenant.isCheck;
                tenantCompanyName = tenant.companyName;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (isCheckTenant) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // For example, isCheck true gives ivSelected VISIBLE and ivCheck GONE; false or a
            // missing tenant gives the reverse.
            if (isCheckTenant) {
                selectedVisibility = View.VISIBLE;
            } else {
                selectedVisibility = View.GONE;
            }

            boolean isCheckTenantFalse = false;
            isCheckTenantFalse = !isCheckTenant;
            if ((dirtyFlags & 0xbL) != 0) {
                if (isCheckTenantFalse) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (isCheckTenantFalse) {
                checkVisibility = View.VISIBLE;
            } else {
                checkVisibility = View.GONE;
            }
        }
        // Bit 3 is set only by invalidateAll(), so the final listener is attached once, on the first pass.
        if ((dirtyFlags & 8) != 0) {
            rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Goes through TextViewBindingAdapter, which leaves the view alone when the text
            // content is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, tenantCompanyName);

            ivCheck.setVisibility(checkVisibility);
            ivSelected.setVisibility(selectedVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Id 4 stores the item and sets bit 0x2, and id 5 stores the view model and sets bit 0x4.
        // Each notifies listeners and schedules a rebind; any other id returns false.
        if (4 == variableId) {
            mItemModel = (CompanySwitchItem) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        } else if (5 == variableId) {
            mViewModel = (ValueConsumer) value;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemModelTenant((ObservableField<TenantBean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemModelTenant(ObservableField<TenantBean> additionalData, int fieldId) {
        // ObservableField.set() reports field id 0, so replacing the TenantBean sets bit 0x1, and
        // returning true makes the framework request a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the initial all-ones value with bit 3 alone, so the first executeBindings() binds every view and
     * the listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }
}
