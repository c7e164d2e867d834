/*
 * Resolves four TextViews and a background View of a layout into QuadTextBinding fields, with no
 * data variables. mapBindings fills a 6-slot array. The constructor casts the slots in the
 * superclass's order, tags the ConstraintLayout root with this binding and requests a rebind that
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;

public class ProductSummaryBinding extends QuadTextBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.v_bg, 1);
        VIEW_IDS.put(R.id.tv_product_name, 2);
        VIEW_IDS.put(R.id.tv_payment_guarantee, 3);
        VIEW_IDS.put(R.id.tv_amount_plan, 4);
        VIEW_IDS.put(R.id.tv_product_city, 5);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public ProductSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ProductSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
        // The superclass takes the TextViews from slots 4, 3, 5 and 2, then the background View
        // from slot 1 last.
        super(bindingComponent, root, 0, ((TextView) args[4]), ((TextView) args[3])
                , ((TextView) args[5]), ((TextView) args[2]), ((View) args[1])
        );
        this.root = ((ConstraintLayout) args[0]);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A rebind is pending only between invalidateAll and the next executeBindings, since
            // nothing else sets a flag.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int bit) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object v) {
        boolean var_status = true;
        return var_status;
    }
}
