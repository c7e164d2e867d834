/*
 * Binds the login screen header to a MultipleLoginViewModel: the description, the two tab labels
 * and the back icon's visibility follow the view model's isSelectedTab field, and three click
 * commands are attached. setVariable() stores the view model and sets bit 0x2, a change in the
 * observed isSelectedTab reaches onFieldChange() and sets 0x1, and invalidateAll() sets 0x4. Each
 * of these paths leads to requestRebind(). executeBindings() later takes and clears the bits under
 * the lock and applies only the groups of views they cover. mDirtyFlags, guarded by
 * synchronized(this), and mViewModel are the state these methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.base.AppHelper;
import app.callback.Callbacks;
import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.MultipleLoginViewModel;
import com.fs.lib_common.widget.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public class MultipleLoginBinding extends MultipleLoginBindingBase {

    /**
     * Only slots 8 to 12 are found by id here. Slots 1 to 7 hold the bound views whose tags the
     * constructor clears, and slot 0 holds the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.iv_logo, 8);
        VIEW_IDS.put(R.id.tablayout, 9);
        VIEW_IDS.put(R.id.viewPager, 10);
        VIEW_IDS.put(R.id.tv_prompt_login_with_agree, 11);
        VIEW_IDS.put(R.id.tv_prompt_and, 12);
    }

    public final LinearLayout mRootLayout;
    public final TextView mDescText;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x4 before any
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public MultipleLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, VIEW_IDS));
    }

    private MultipleLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed field, index 0, that executeBindings() registers for isSelectedTab.
        // Each cast must match the type of the view in that slot.
        super(bindingComponent, root, 1, (ImageView) bindings[1], (ImageView) bindings[4], (ImageView) bindings[8], (TabLayout) bindings[9], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2], (WrapContentHeightViewPager) bindings[10]);
        this.mRootLayout = ((LinearLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.helpIcon.setTag(null);
        this.mDescText = ((TextView) bindings[3]);
        this.mDescText.setTag(null);
        this.tabText.setTag(null);
        this.tabTextAlt.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Reading and zeroing the flags in one locked step means bits set while the pass runs are
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null view model leaves every local at its default, and the pass still writes the
        // views: commands become null, the texts take the false case and the back icon is hidden.
        MultipleLoginViewModel viewModel = this.mViewModel;
        Callbacks titleTextHelper = null;
        int backIconAndroidVisibility = 0;
        Callbacks helpIconHelper = null;
        Callbacks closeIconHelper = null;
        String tabTextString = null;
        boolean viewModelIsSelectedTabGet = false;
        String descTextViewpagerLoginAlert = null;
        ObservableField<Boolean> viewModelIsSelectedTab = null;
        Boolean viewModelIsSelectedTabGet1 = null;
        String tabTextAltString = null;

        // Dirty bits: 0x1 isSelectedTab changed, 0x2 view model changed, 0x4 rebind all
        if ((dirtyFlags & 0x7L) != 0) {

            // The click commands only change together with the view model
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                titleTextHelper = viewModel.userAgreementCommand;

                closeIconHelper = viewModel.agreementToggleCommand;

                helpIconHelper = viewModel.privacyPolicyCommand;
            }

            if (viewModel != null) {
                viewModelIsSelectedTab = viewModel.isSelectedTab;
            }
            // Registers the current field as observed field 0, so its later changes reach
            // onFieldChange(). Passing null when there is no view model drops the earlier
            // registration.
            updateRegistration(0, viewModelIsSelectedTab);

            if (viewModelIsSelectedTab != null) {
                viewModelIsSelectedTabGet1 = viewModelIsSelectedTab.get();
            }

            // safeUnbox turns a null Boolean into false, so a missing view model or unset field
            // picks the second text of each choice below and GONE for the back icon.
            viewModelIsSelectedTabGet = ViewDataBinding.safeUnbox(viewModelIsSelectedTabGet1);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsSelectedTabGet) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x20L;
                }
            }

            int viewModelIsSelectedTabAndroidViewVisibleViewModelIsSelectedTabAndroidViewGone = viewModelIsSelectedTabGet ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsSelectedTabGet) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Example: with isSelectedTab true the description uses app_password_login_desc,
            // tabText uses app_phone_code_login and tabTextAlt uses app_password_login. With false
            // or null they become app_phone_code_login_desc, app_password_login and
            // app_phone_code_login_title.
            descTextViewpagerLoginAlert = viewModelIsSelectedTabGet ? this.mDescText.getResources().getString(R.string.app_password_login_desc) : this.mDescText.getResources().getString(R.string.app_phone_code_login_desc);
            tabTextString = viewModelIsSelectedTabGet ? this.tabText.getResources().getString(R.string.app_phone_code_login) : this.tabText.getResources().getString(R.string.app_password_login);
            tabTextAltString = viewModelIsSelectedTabGet ? this.tabTextAlt.getResources().getString(R.string.app_password_login) : this.tabTextAlt.getResources().getString(R.string.app_phone_code_login_title);

            backIconAndroidVisibility = viewModelIsSelectedTabAndroidViewVisibleViewModelIsSelectedTabAndroidViewGone;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.backIcon.setVisibility(backIconAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDescText, descTextViewpagerLoginAlert);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabText, tabTextString);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tabTextAlt, tabTextAltString);
        }
        // Example: setVariable(6, vm) sets 0x2, so both blocks run. A later isSelectedTab change
        // sets only 0x1, and since 0x1 & 0x6 is 0, the click listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            // closeIcon gets agreementToggleCommand, helpIcon gets privacyPolicyCommand and
            // titleText gets userAgreementCommand. Without a view model each gets null.
            AppHelper.setClickListener(this.closeIcon, closeIconHelper, false);
            AppHelper.setClickListener(this.helpIcon, helpIconHelper, false);
            AppHelper.setClickListener(this.titleText, titleTextHelper, false);
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x7 and 0x6 masks, so the next pass rewrites the texts,
            // the visibility and the click listeners together.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Field 0 is the view model's isSelectedTab
        if (localFieldId != 0) {
            return false;
        }
        ObservableField<?> viewModelIsSelectedTab = (ObservableField<?>) object;
        // fieldId 0 means the whole field changed, the id ObservableField reports on set(). Other
        // ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Only id 6 is accepted and null is allowed, which leads to the false defaults in executeBindings(). Bit 0x2
     * makes the next pass re-read both the commands and the texts. Every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 6 is the binding id of the view model variable
        if (6 == variableId) {
            this.mViewModel = (MultipleLoginViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            // Tells listeners of this binding that variable 6 changed, then schedules the pass
            // that reads the new view model.
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
