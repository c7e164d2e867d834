/*
 * Binds a product row that pairs each product field with a clone field: all twelve child views are
 * found by id, then the text views, the background view and the bottom barrier go to
 * PlanSummaryWithDividerBinding while the ConstraintLayout root stays here. No variable is bound,
 * so invalidateAll only sets bit 1 and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class ProductCloneItemBinding extends PlanSummaryWithDividerBinding
 {

    public static final SparseIntArray viewIdIndex;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ProductCloneItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Thirteen slots: the root at 0 and ids 1 to 12 from the static block.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 13, null, viewIdIndex));
    }

    private ProductCloneItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: for example, slot 9, the clone
        // guarantee period, comes first, and the background view from slot 1 follows the ten text
        // views, just ahead of the barrier from slot 12.
        super(dataBindingComponent, root, 0, (TextView)bindings[9], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[2], (View)bindings[1], (Barrier)bindings[12]);
        // Starts with every bit set; invalidateAll in the next lines then narrows it to 1.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    static {
        // Each of the twelve child ids gets its own slot, leaving slot 0 for the root.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.v_bg, 1);
        viewIdIndex.put(R.id.tv_product_name, 2);
        viewIdIndex.put(R.id.tv_payment_period, 3);
        viewIdIndex.put(R.id.tv_guarantee_period, 4);
        viewIdIndex.put(R.id.tv_insure_amount, 5);
        viewIdIndex.put(R.id.tv_guarantee_plan, 6);
        viewIdIndex.put(R.id.tv_clone_product_name, 7);
        viewIdIndex.put(R.id.tv_clone_payment_period, 8);
        viewIdIndex.put(R.id.tv_clone_guarantee_period, 9);
        viewIdIndex.put(R.id.tv_clone_insure_amount, 10);
        viewIdIndex.put(R.id.tv_clone_guarantee_plan, 11);
        viewIdIndex.put(R.id.v_guide_bottom, 12);
    }
}
