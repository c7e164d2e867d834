/*
 * Binds an order row whose eleven child views are located by id and passed to InfoPanelBinding in
 * the order that constructor expects, while the ConstraintLayout root stays here. No variable
 * feeds any view, so the dirty-flag cycle is short: invalidateAll sets bit 1 and requests a
 * rebind, executeBindings clears the word, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class OrderItemBinding3 extends InfoPanelBinding {

    public static final SparseIntArray viewIdIndex;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public OrderItemBinding3(DataBindingComponent dataBindingComponent, View root) {
        // Twelve slots cover the root at index 0 and the eleven ids numbered 1 to 11 in the static
        // block.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, null, viewIdIndex));
    }

    private OrderItemBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the superclass, not passed by index: for example the block view
        // from slot 4 comes first and the appointment time from slot 8 second.
        super(dataBindingComponent, root, 0, (View)bindings[4], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[11], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[10], (TextView)bindings[9]);
        // Starts with every bit set so the binding reads as pending; invalidateAll then narrows it
        // to 1.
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
        return true;
    }

    static {
        // The index table is filled in the static initializer, so it is complete before any
        // instance passes it to mapBindings.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_order_text, 1);
        viewIdIndex.put(R.id.tv_status, 2);
        viewIdIndex.put(R.id.tv_order_number, 3);
        viewIdIndex.put(R.id.block, 4);
        viewIdIndex.put(R.id.tv_name_text, 5);
        viewIdIndex.put(R.id.tv_nickname, 6);
        viewIdIndex.put(R.id.tv_appointment_time_text, 7);
        viewIdIndex.put(R.id.tv_appointment_time, 8);
        viewIdIndex.put(R.id.tv_time_text, 9);
        viewIdIndex.put(R.id.tv_time, 10);
        viewIdIndex.put(R.id.tv_link_type, 11);
    }
}
