/*
 * Concrete binding for a LinearLayout root with a title bar and a RelativeLayout. The public
 * constructor maps the tree into three slots via sViewsWithIds. The private constructor passes
 * slots 1 and 2 to the base class and keeps slot 0 as rootLayout. Unlike the sibling bindings, it
 * accepts one variable.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.lib_common.base.BaseViewModel;

import androidx.databinding.DataBindingComponent;

public class TitleBarBindingImpl extends AbstractTitleBarBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.rl_tbsView, 2);
    }
    // views
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public TitleBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses 2 where the sibling bindings use 1. Any non-zero value makes hasPendingBindings
            // return true, so the difference has no effect inside this class.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 6, cast to BaseViewModel; the cast throws ClassCastException
        // for other types, but the model is neither stored nor bound. Any other id returns false.
        if (6 == variableId) {
            BaseViewModel vm = (BaseViewModel) variable;
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }
}
