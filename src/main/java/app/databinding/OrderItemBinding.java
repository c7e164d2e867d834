/*
 * Collects sixteen views under a ConstraintLayout root into its superclass, and binds no data to
 * them: ten text views, three images (one of them rounded) and three plain views. The constructor
 * maps them once, tags the root and queues a pass. Passes only reset the dirty flag, so text,
 * images and listeners for these views must be set by other code through the superclass fields.
 */
package app.databinding;

import android.view.View;

import com.fs.diyi.R;

public class OrderItemBinding extends ProductDetailBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 1 to 16; slot 0 is the root.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tv_pay_time, 2);
        sViewsWithIds.put(R.id.tv_pay_mode, 3);
        sViewsWithIds.put(R.id.block, 4);
        sViewsWithIds.put(R.id.iv_product_cover, 5);
        sViewsWithIds.put(R.id.iv_order_type, 6);
        sViewsWithIds.put(R.id.iv_arrow_right, 7);
        sViewsWithIds.put(R.id.tv_product_name, 8);
        sViewsWithIds.put(R.id.tv_wx_nickname, 9);
        sViewsWithIds.put(R.id.tv_order_owner, 10);
        sViewsWithIds.put(R.id.tv_order_title, 11);
        sViewsWithIds.put(R.id.tv_order_number, 12);
        sViewsWithIds.put(R.id.bottom_view, 13);
        sViewsWithIds.put(R.id.tv_money_text, 14);
        sViewsWithIds.put(R.id.tv_pay_money, 15);
        sViewsWithIds.put(R.id.tv_send_link, 16);
    }

    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the root plus sixteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, the root
        // from slot 0 goes in sixth, as layoutContent, so each cast must stay with its slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            );
        // The root's mapping tag is cleared after mapping.
        this.layoutContent.setTag(null);
        // This tag lets later lookups on the root find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit used, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id is accepted and none is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does here; no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
