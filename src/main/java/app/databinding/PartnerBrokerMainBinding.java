package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import app.base.AppHelper;
import app.callback.Callbacks;

import com.fs.diyi.mvvmui.viewmodel.ExternalPartnerBrokerMainViewModel;
import com.fs.lib_common.network.bean.ClueCountBean;
import com.fs.lib_common.network.bean.TenantBean;
import com.fs.lib_common.widget.NestedAdaptationScrollView;
import com.fs.diyi.R;

/**
 * Binds ExternalPartnerBrokerMainViewModel. Dirty bits are 0x1 hasData, 0x2 clueCount, 0x4
 * isLoading, 0x8 badgeText, 0x10 versionText, 0x20 lichenCount, 0x40 selectedTenant, 0x80 the
 * viewModel variable and 0x100 full invalidate. Local field n raises 1 << n. A mask such as 0x182
 * = 0x100 | 0x80 | 0x2 reruns clueCount work on a full invalidate, a new view model, or a
 * clueCount change.
 */
public class PartnerBrokerMainBinding extends ExternalPartnerBrokerMainBinding  {

    /**
     * Views with no binding expression are found by id and placed at these indexes; tagged views
     * take 0 to 10. The size of 19 given to mapBindings must exceed the largest index, 18.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 11);
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.change_mobile, 13);
        sViewsWithIds.put(R.id.customer_logo, 14);
        sViewsWithIds.put(R.id.record_logo, 15);
        sViewsWithIds.put(R.id.out_login, 16);
        sViewsWithIds.put(R.id.top_container_bg, 17);
        sViewsWithIds.put(R.id.pop_bg_view, 18);
    }
    /**
     * The initializer runs once the super constructor returns; invalidateAll at the end of the
     * constructor then replaces it with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final RelativeLayout mboundView9;

    public PartnerBrokerMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-slot array: tagged views by their tag index and the views in
        // sViewsWithIds by the index listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private PartnerBrokerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can register, local ids 0 to 6,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[14]
            , (AppCompatImageView) bindings[8]
            , (RelativeLayout) bindings[16]
            , (View) bindings[18]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[15]
            , (NestedAdaptationScrollView) bindings[11]
            , (View) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings matched on once each view is held in a field.
        this.achievementText.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.bottomLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.departmentText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Forces the first executeBindings pass to run every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 marks every binding as dirty
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits raised by field changes that have not been
        // bound yet.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted. It stores the view model and raises 0x80, which every
        // block that reads the model includes, the click listener block among them. Any other id
        // returns false and changes nothing.
        boolean variableSet = true;
        if (6 == variableId) {
            this.viewModel = (ExternalPartnerBrokerMainViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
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
        // Local ids match the updateRegistration calls in executeBindings. Only fieldId 0, the
        // whole-value change an ObservableField reports on set, marks a field dirty; any other
        // property id returns false.
        switch (localFieldId) {
            case 0 :
                // viewModel.hasData
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.clueCount
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.isLoading
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // viewModel.badgeText
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // viewModel.versionText
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                // viewModel.lichenCount
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                // viewModel.selectedTenant
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags under the lock, then bind outside it. A change arriving
        // meanwhile sets fresh bits and gets its own pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExternalPartnerBrokerMainViewModel viewModel = this.viewModel;
        int viewModelHasDataRotation = 0;
        Callbacks viewModelMessageCommand = null;
        Callbacks viewModelInvalidComplaintCommand = null;
        Callbacks viewModelClientClueCommand = null;
        String viewModelClueCountGetEmpName = null;
        String viewModelClueCountGetCustomerClueCount = null;
        String viewModelClueCountGetDisputeClueCount = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        String viewModelVersionTextGet = null;
        Integer viewModelLichenCountGet = null;
        int viewModelLichenCountViewGONEViewVISIBLE = 0;
        boolean viewModelLichenCountGreaterThan99 = false;
        String viewModelSelectedTenantGetCompanyName = null;
        String viewModelBadgeTextGet = null;
        String viewModelLichenCountGetToString = null;
        String lichenCountText = null;

        // Nothing below runs unless one of the nine source bits is set, because the later bits are
        // only raised inside this block.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                    ObservableField<Boolean> viewModelHasData = null;
                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.hasData;
                    }
                    // Registering on every pass moves the listener to the current view model's
                    // field; a null field drops the registration for local field 0.
                    updateRegistration(0, viewModelHasData);

                // safeUnbox turns a null field or null value into false, so missing data leaves
                // the rotation at 0.
                boolean viewModelHasDataBoolean = safeUnbox(viewModelHasData != null ? viewModelHasData.get() : null);

                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelHasDataBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.hasData ? 180 : 0
                    viewModelHasDataRotation = viewModelHasDataBoolean ? 180 : 0;
            }

            // The commands are plain fields, read again only for a new view model or a full
            // invalidate. With no view model all three stay null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                    // read viewModel.messageCommand
                    viewModelMessageCommand = viewModel.messageCommand;
                    // read viewModel.invalidComplaintCommand
                    viewModelInvalidComplaintCommand = viewModel.invalidComplaintCommand;
                    // read viewModel.clientClueCommand
                    viewModelClientClueCommand = viewModel.clientClueCommand;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    ObservableField<ClueCountBean> viewModelClueCount = null;
                    ClueCountBean viewModelClueCountGet = null;
                    if (viewModel != null) {
                        // read viewModel.clueCount
                        viewModelClueCount = viewModel.clueCount;
                    }
                    updateRegistration(1, viewModelClueCount);

                    if (viewModelClueCount != null) {
                        // read viewModel.clueCount.get()
                        viewModelClueCountGet = viewModelClueCount.get();
                    }

                    // With no ClueCountBean all three strings stay null and their TextViews
                    // receive null.
                    if (viewModelClueCountGet != null) {
                        // read viewModel.clueCount.get().empName
                        viewModelClueCountGetEmpName = viewModelClueCountGet.empName;
                        // read viewModel.clueCount.get().customerClueCount
                        viewModelClueCountGetCustomerClueCount = viewModelClueCountGet.customerClueCount;
                        // read viewModel.clueCount.get().disputeClueCount
                        viewModelClueCountGetDisputeClueCount = viewModelClueCountGet.disputeClueCount;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<Boolean> viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(2, viewModelIsLoading);

                // A null isLoading reads as false, which hides saleLayout.
                boolean viewModelIsLoadingBoolean = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.get() : null);

                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsLoadingBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingBoolean ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<String> viewModelVersionText = null;
                    if (viewModel != null) {
                        // read viewModel.versionText
                        viewModelVersionText = viewModel.versionText;
                    }
                    updateRegistration(4, viewModelVersionText);

                    if (viewModelVersionText != null) {
                        // read viewModel.versionText.get()
                        viewModelVersionTextGet = viewModelVersionText.get();
                    }
            }
            if ((dirtyFlags & 0x1a8L) != 0) {
                    ObservableField<Integer> viewModelLichenCount = null;
                    if (viewModel != null) {
                        // read viewModel.lichenCount
                        viewModelLichenCount = viewModel.lichenCount;
                    }
                    updateRegistration(5, viewModelLichenCount);

                    if (viewModelLichenCount != null) {
                        // read viewModel.lichenCount.get()
                        viewModelLichenCountGet = viewModelLichenCount.get();
                    }
                // A null count unboxes to 0, so mboundView10 is hidden.
                int viewModelLichenCountInt = safeUnbox(viewModelLichenCountGet);

                // Visibility leaves out the badge bit 0x8; only a count change, a new view model
                // or a full invalidate recompute it. For example, 0 gives GONE and 5 gives
                // VISIBLE.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    boolean viewModelLichenCountZero = viewModelLichenCountInt == 0;
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelLichenCountZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read viewModel.lichenCount == 0 ? View.GONE : View.VISIBLE
                    viewModelLichenCountViewGONEViewVISIBLE = viewModelLichenCountZero ? View.GONE : View.VISIBLE;
                }

                // read viewModel.lichenCount > 99
                viewModelLichenCountGreaterThan99 = viewModelLichenCountInt > 99;

                // 0x4000 (above 99) and 0x2000 (99 or less) pick which text source is read below,
                // so each pass computes only one of badgeText and the count string.
                if((dirtyFlags & 0x1a8L) != 0) {
                    if(viewModelLichenCountGreaterThan99) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    ObservableField<TenantBean> viewModelSelectedTenant = null;
                    TenantBean viewModelSelectedTenantGet = null;
                    if (viewModel != null) {
                        // read viewModel.selectedTenant
                        viewModelSelectedTenant = viewModel.selectedTenant;
                    }
                    updateRegistration(6, viewModelSelectedTenant);

                    if (viewModelSelectedTenant != null) {
                        // read viewModel.selectedTenant.get()
                        viewModelSelectedTenantGet = viewModelSelectedTenant.get();
                    }

                    if (viewModelSelectedTenantGet != null) {
                        // read viewModel.selectedTenant.get().companyName
                        viewModelSelectedTenantGetCompanyName = viewModelSelectedTenantGet.companyName;
                    }
            }
        }

        // badgeText is read and registered as local field 3 only while the count is above 99, so
        // its listener is first set up the first time that happens.
        if ((dirtyFlags & 0x4000L) != 0) {
                ObservableField<String> viewModelBadgeText = null;
                if (viewModel != null) {
                    // read viewModel.badgeText
                    viewModelBadgeText = viewModel.badgeText;
                }
            updateRegistration(3, viewModelBadgeText);

                if (viewModelBadgeText != null) {
                    // read viewModel.badgeText.get()
                    viewModelBadgeTextGet = viewModelBadgeText.get();
                }
        }
        // Skipped when the count is null; the text then becomes null.
        if ((dirtyFlags & 0x2000L) != 0 && viewModelLichenCountGet != null) {
                // read viewModel.lichenCount.get().toString()
                viewModelLichenCountGetToString = viewModelLichenCountGet.toString();
        }
        // For example, 150 shows badgeText, 42 shows "42", and 0 sets "0" on a hidden view.
        if ((dirtyFlags & 0x1a8L) != 0) {
                // more than 99 shows the badge text instead of the count
                lichenCountText = viewModelLichenCountGreaterThan99 ? viewModelBadgeTextGet : viewModelLichenCountGetToString;
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievementText, viewModelSelectedTenantGetCompanyName);
        }
        // Listeners are reset only for a new view model or a full invalidate; reassigning a
        // command field inside the model is not observed.
        if ((dirtyFlags & 0x180L) != 0) {
            AppHelper.setClickListener(this.headerLayout, viewModelClientClueCommand, false);
            AppHelper.setClickListener(this.mboundView9, viewModelMessageCommand, false);
            AppHelper.setClickListener(this.bottomLayout, viewModelInvalidComplaintCommand, false);
        }
        // setRotation needs API 11. hasData true turns headerLayoutItemImg 180 degrees, and false
        // turns it back to 0.
        if ((dirtyFlags & 0x181L) != 0 && getBuildSdkInt() >= 11) {
            this.avatarImage.setRotation(viewModelHasDataRotation);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView10.setVisibility(viewModelLichenCountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, lichenCountText);
        }
        // The two counts are already strings in ClueCountBean and are written as they are.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelClueCountGetCustomerClueCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelClueCountGetDisputeClueCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, viewModelClueCountGetEmpName);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.bottomLayout.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelVersionTextGet);
        }
    }
}
