/*
 * Resolves sixteen views of a layout, including a FlowLayout and three ConstraintLayout Groups,
 * into typed fields of FlowGroupBinding. No variables or observables are bound. Construction fills
 * a 17-slot array through mapBindings, casts each slot for the superclass, tags the root and
 * requests one rebind, which only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.fs.diyi.R;
import com.fs.lib_common.widget.FlowLayout;

public class ProductDetailBinding2 extends FlowGroupBinding {
    /**
     * Unlike the sibling bindings, this field has no initializer. The constructor sets it to -1
     * after the super call, and invalidateAll then replaces that with 0x1.
     */
    public long dirtyFlags;
    public final ConstraintLayout root;
    /**
     * Slots 11, 15 and 16 are Groups, which control the visibility of the views they reference,
     * and slot 10 is taken as a plain View.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tv_product_name, 1);
        VIEW_IDS.put(R.id.iv_selector, 2);
        VIEW_IDS.put(R.id.flowlayout, 3);
        VIEW_IDS.put(R.id.tv_product_desc, 4);
        VIEW_IDS.put(R.id.v_bottom, 5);
        VIEW_IDS.put(R.id.tv_product_fyc_text, 6);
        VIEW_IDS.put(R.id.tv_product_fyc_rate, 7);
        VIEW_IDS.put(R.id.iv_fyc_icon, 8);
        VIEW_IDS.put(R.id.tv_guide, 9);
        VIEW_IDS.put(R.id.fyc_root, 10);
        VIEW_IDS.put(R.id.group_fyc_rate, 11);
        VIEW_IDS.put(R.id.v_bottom_line, 12);
        VIEW_IDS.put(R.id.v_network_bottom, 13);
        VIEW_IDS.put(R.id.v_network_bottom_line, 14);
        VIEW_IDS.put(R.id.group_network_product_seat, 15);
        VIEW_IDS.put(R.id.group_network_product, 16);
    }

    public ProductDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_IDS));
    }

    private ProductDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] array) {
        // Arguments follow the superclass signature: the FlowLayout in slot 3 comes first, and the
        // Groups are passed in the order 11, 16, 15.
        super(bindingComponent, root, 0, ((FlowLayout) array[3]), ((View) array[10])
                , (Group) array[11], (Group) array[16], (Group) array[15]
                , ((ImageView) array[8]), ((ImageView) array[2]), (TextView) array[9]
                , ((TextView) array[4]), (TextView) array[7], (TextView) array[6]
                , ((TextView) array[1]), ((View) array[5]), ((View) array[12]), ((View) array[13])
                , ((View) array[14])
        );
        dirtyFlags = -1;
        this.root = ((ConstraintLayout) array[0]);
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
            // Reads the flags under the same lock the writers use, so a rebind requested on
            // another thread is seen.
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
