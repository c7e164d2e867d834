/*
 * Binds an order detail layout of label and value text views around a block view, without writing
 * any values into them. The constructor maps twelve slots, passes eleven child views to the
 * superclass in its parameter order and keeps the root ConstraintLayout. setVariable and
 * onFieldChange do nothing, so after the first pass the binding stays idle until invalidateAll is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class OrderDetailBinding2 extends InfoItemBinding {

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    /**
     * Eleven child ids take slots 1 to 11 after the root at slot 0, matching the 12 passed to
     * mapBindings; R.id.block at slot 4 is the only one that is not a TextView.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_order_text, 1);
        viewIds.put(R.id.tv_order_number, 2);
        viewIds.put(R.id.tv_status, 3);
        viewIds.put(R.id.block, 4);
        viewIds.put(R.id.tv_name_text, 5);
        viewIds.put(R.id.tv_nickname, 6);
        viewIds.put(R.id.tv_reason_text, 7);
        viewIds.put(R.id.tv_reason, 8);
        viewIds.put(R.id.tv_time_text, 9);
        viewIds.put(R.id.tv_time, 10);
        viewIds.put(R.id.tv_link_type, 11);
    }

    public OrderDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    // The views are looked up once and indexed by the positions in viewIds
    private OrderDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The block view at slot 4 comes first, then ten TextViews; each index must point at the
        // slot its id got in viewIds.
        super(bindingComponent, root, 0, (View) bindings[4], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor set dirtyFlags to -1, but this overwrites it with 1 before any pass
            // runs.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
