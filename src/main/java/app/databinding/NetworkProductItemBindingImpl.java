/*
 * Binds a product card layout with two alternative bottom sections. Nineteen children, from the
 * cover image and tag text to the flow layout and three groups, are mapped into a 20-slot array,
 * cast and passed to the base class. The private constructor then tags the root, and its
 * invalidateAll call sets dirtyFlags to 1 and schedules a rebind. Pending state lives only in
 * dirtyFlags: hasPendingBindings reads it and executeBindings clears it, both under this object's
 * monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class NetworkProductItemBindingImpl extends FlowCardLayoutBase  {

    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    /**
     * -1 means every bit is set; the constructor's invalidateAll replaces it before the
     * constructor returns.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_product_cover, 1);
        viewIdMap.put(R.id.network_products_tag, 2);
        viewIdMap.put(R.id.iv_product_cover_placeholder, 3);
        viewIdMap.put(R.id.tv_product_name, 4);
        viewIdMap.put(R.id.iv_selector, 5);
        viewIdMap.put(R.id.flowlayout, 6);
        viewIdMap.put(R.id.tv_product_desc, 7);
        viewIdMap.put(R.id.v_bottom, 8);
        viewIdMap.put(R.id.tv_product_fyc_text, 9);
        viewIdMap.put(R.id.tv_product_fyc_rate, 10);
        viewIdMap.put(R.id.iv_fyc_icon, 11);
        viewIdMap.put(R.id.tv_guide, 12);
        viewIdMap.put(R.id.group_fyc_rate, 13);
        viewIdMap.put(R.id.v_rate, 14);
        viewIdMap.put(R.id.bottom_line, 15);
        viewIdMap.put(R.id.v_network_bottom, 16);
        viewIdMap.put(R.id.bottom_network_line, 17);
        viewIdMap.put(R.id.group_network_product_seat, 18);
        viewIdMap.put(R.id.group_network_product, 19);
    }

    public NetworkProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover the root at index 0 and the highest mapped id,
        // R.id.group_network_product, at index 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdMap));
    }

    private NetworkProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: the two line views (slots 15 and 17) come first,
        // the FlowLayout (slot 6) third, then the three Groups (slots 13, 19 and 18). Swapping two
        // slots of the same type would still compile but would bind the wrong view.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (com.fs.lib_common.widget.FlowLayout) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (android.widget.ImageView) bindings[11]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[14]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding is stored on the root view before invalidateAll() runs.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag is reported as pending; once executeBindings sets 0, the answer stays
        // false until invalidateAll runs again.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
