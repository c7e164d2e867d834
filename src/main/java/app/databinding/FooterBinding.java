/*
 * Binds a footer layout that holds a single text view. The constructor maps the inflated views
 * into an array, hands the text view to the superclass and requests a first pass. The only
 * accepted variable, id 4, is cast to LoadingItem and then dropped, and executeBindings only
 * clears the dirty flags, so binding never changes what the view shows.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fs.diyi.R;

import app.plan.item.LoadingItem;

public class FooterBinding extends SingleTextBinding {

    /**
     * Puts the footer text at slot 1 of the bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_footer, 1);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 is the length of the bindings array: the root at index 0 and the footer text at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FooterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced; any non-zero value makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        if (4 == variableId) {
            // the item model is only type-checked; the layout binds none of its values
            LoadingItem itemModel = (LoadingItem) variable;
        }
        else {
            // Any id other than 4 reports false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the pending flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
