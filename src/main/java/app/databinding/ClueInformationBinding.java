/*
 * Binds a screen made of a title bar, a tab strip and a view pager, which are found by id through
 * a static index table and handed to the TabPagerBinding superclass while the LinearLayout root is
 * kept here. One dirty-flag word tracks pending work: the constructor ends with invalidateAll,
 * which sets the word and requests a rebind, and executeBindings only clears it because no view
 * takes bound data. hasPendingBindings reports whether the word is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fs.diyi.R;
import com.fs.diyi.mvvmui.viewmodel.ClueInformationViewModel;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.tabs.TabLayout;

public class ClueInformationBinding extends TabPagerBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 holds the
     * root layout and has no entry here.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        viewIdIndex.put(R.id.cl_title, 1);
        viewIdIndex.put(R.id.tablayout, 2);
        viewIdIndex.put(R.id.viewPager, 3);
    }

    public ClueInformationBinding(DataBindingComponent dataBindingComponent, View root) {
        // Four slots are requested: the root at 0 plus the three ids registered in viewIdIndex at
        // 1 to 3.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewIdIndex));
    }

    private ClueInformationBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (CommonTitleBarView)bindings[1], (TabLayout)bindings[2], (ViewPager)bindings[3]);
        this.rootLayout = (LinearLayout)bindings[0];
        // The root's own tag is cleared and the binding is stored under R.id.dataBinding instead,
        // so the binding can be found again from the root view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only bit this class sets; any non-zero value makes hasPendingBindings
            // return true until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // 6: view model, accepted but not bound
        if (6 == variableId) {
            ClueInformationViewModel viewModel = (ClueInformationViewModel) variable;
            handled = true;
        } else {
            // Any other id is reported as not handled, so the caller can tell the variable was not
            // taken.
            handled = false;
        }
        return handled;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no field change ever
        // marks this binding dirty.
        return false;
    }
}
