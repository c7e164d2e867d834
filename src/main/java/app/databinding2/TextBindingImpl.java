/*
 * Concrete binding for a ConstraintLayout root holding five text views. The public constructor
 * maps the tree into a six-slot array, with slots 1 to 5 located by id. The private constructor
 * passes those slots to the base class and keeps slot 0 as rootLayout. A single dirty flag tracks
 * pending bindings, and nothing else is bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

import androidx.databinding.DataBindingComponent;

public class TextBindingImpl extends AbstractTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_btn_dev, 1);
        sViewsWithIds.put(R.id.tv_btn_test, 2);
        sViewsWithIds.put(R.id.tv_btn_pre, 3);
        sViewsWithIds.put(R.id.tv_btn_edge, 4);
        sViewsWithIds.put(R.id.tv_btn_prod, 5);
    }
    // views
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order is dev, edge, pre, prod, test, so the slots go 1, 4, 3, 5, 2. All are
        // TextViews, so a wrong index compiles and silently swaps views.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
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

    /**
     * Sets the flag to 1 and asks the framework to rebind. It is called from the constructor, so a
     * new binding reports pending work until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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

        return variableSet;
    }
}
