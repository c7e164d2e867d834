/*
 * Binds a product item row that shows three texts over a background view, with no variables or
 * observed fields. The constructor resolves views through VIEW_ID_MAP, passes four of them to
 * ThreeTextBaseBinding and keeps the root. executeBindings only clears the initial-binding flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

import androidx.databinding.DataBindingComponent;

public class ProductItemBinding4 extends ThreeTextBaseBinding {

    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // Slots 1 to 4 are mapped; slot 0 is not listed here and is read as the root
        // ConstraintLayout.
        VIEW_ID_MAP.put(R.id.v_bg, 1);
        VIEW_ID_MAP.put(R.id.tv_product_name, 2);
        VIEW_ID_MAP.put(R.id.tv_payment_guarantee, 3);
        VIEW_ID_MAP.put(R.id.tv_amount_plan, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ProductItemBinding4(DataBindingComponent bindingComponent, View root) {
        // Five slots cover indexes 0 to 4; a mapped view above 4 would need this count raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
    }

    // Receives the views found by mapBindings, indexed as in VIEW_ID_MAP
    private ProductItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse, matching the base constructor's order: tv_amount_plan (4)
        // first, then tv_payment_guarantee (3), tv_product_name (2), and v_bg (1) last.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the initial-binding bit; with nothing else to bind, the next pass only
                // clears it.
                mDirtyFlags = 1;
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
        // Every id returns true though nothing is stored, since this layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial binding
    flag mapping end*/
}
