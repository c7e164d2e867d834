/*
 * Binds a ProspectusViewModel to a screen with a title bar, tabs and a pager, feeding the insurer
 * title text and three click targets. setVariable and changes to the observable insurerTitle set
 * bits in mDirtyFlags and schedule a rebind. executeBindings snapshots and clears the bits,
 * re-registers slot 0 on the current insurerTitle and writes only the views whose masks match. The
 * bits are 0x1 for insurerTitle, 0x2 for the view model and 0x4 for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import app.base.AppHelper;
import app.callback.Callbacks;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ProspectusViewModel;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.tabs.TabLayout;

public class ProspectusBinding2 extends ProspectusBinding  {

    /**
     * Slots 4 to 6 of the seven-entry mapped array come from these ids; slots 0 to 3 are the views
     * the constructor reads by index.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.tablayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    /**
     * Starts at -1, so a bind counts as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final LinearLayout mboundView3;
    @NonNull
    public final TextView mboundView1;

    public ProspectusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ProspectusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, slot 0 for the insurerTitle observable, and the three views the
        // base class exposes.
        super(bindingComponent, root, 1
            , (CommonTitleBarView) bindings[4]
            , (TabLayout) bindings[5]
            , (ViewPager) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks every binding as dirty
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the only variable. Setting it stores the view model and sets 0x2, which lies in
        // both masks of executeBindings, so the title and all click handlers are refreshed. Other
        // ids return false.
        if (6 == variableId) {
            this.viewModel = (ProspectusViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        // Only slot 0 is registered, so any other slot is ignored. A change with fieldId 0 sets
        // 0x1, which refreshes the title but not the click handlers.
        if (localFieldId != 0) {
            return false;
        }
        // viewModel.insurerTitle
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock leaves a change that arrives mid-bind for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProspectusViewModel viewModel = this.viewModel;
        java.lang.String viewModelInsurerTitle = null;
        ObservableField<java.lang.String> viewModelInsurerTitle1 = null;
        Callbacks viewModelSelectInsurerCommand = null;
        Callbacks viewModelSearchCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Commands are plain fields, re-read only on a new view model or a full rebind
                // (0x6).
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.selectInsurerCommand
                    viewModelSelectInsurerCommand = viewModel.selectInsurerCommand;
                    // read viewModel.searchCommand
                    viewModelSearchCommand = viewModel.searchCommand;
                }

                // The title is read for any dirty bit; with no view model or a null field, the
                // text is set to null.
                if (viewModel != null) {
                    // read viewModel.insurerTitle
                    viewModelInsurerTitle1 = viewModel.insurerTitle;
                }
                updateRegistration(0, viewModelInsurerTitle1);

                if (viewModelInsurerTitle1 != null) {
                    // read viewModel.insurerTitle.get()
                    viewModelInsurerTitle = viewModelInsurerTitle1.get();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInsurerTitle);
        }
        // mboundView1 is both the title and a search target, the image mboundView2 gets the same
        // search command, and mboundView3 gets selectInsurerCommand.
        if ((dirtyFlags & 0x6L) != 0) {
            AppHelper.setClickListener(this.mboundView1, viewModelSearchCommand, false);
            AppHelper.setClickListener(this.mboundView2, viewModelSearchCommand, false);
            AppHelper.setClickListener(this.mboundView3, viewModelSelectInsurerCommand, false);
        }
    }
}
