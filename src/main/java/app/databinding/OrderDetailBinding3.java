/*
 * Binds a ConstraintLayout root and fourteen child views, among them the pay, product, order and
 * link text views. It maps them to array slots and passes them to InfoTextBinding in that
 * superclass's parameter order. Only the root is kept here. With no variables or observed fields,
 * each rebind just clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import com.fs.diyi.R;

public class OrderDetailBinding3 extends InfoTextBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tv_plan_mode, 2);
        sViewsWithIds.put(R.id.tv_pay_mode, 3);
        sViewsWithIds.put(R.id.tv_pay_time, 4);
        sViewsWithIds.put(R.id.block, 5);
        sViewsWithIds.put(R.id.iv_product_cover, 6);
        sViewsWithIds.put(R.id.tv_product_name, 7);
        sViewsWithIds.put(R.id.tv_wx_nickname, 8);
        sViewsWithIds.put(R.id.tv_order_owner, 9);
        sViewsWithIds.put(R.id.tv_order_number, 10);
        sViewsWithIds.put(R.id.tv_money_text, 11);
        sViewsWithIds.put(R.id.tv_pay_money, 12);
        sViewsWithIds.put(R.id.tv_link_type, 13);
        // Slots 1 to 14 follow this table, and slot 0 is the root, which is not listed.
        sViewsWithIds.put(R.id.tv_fyc_tips, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    @SuppressWarnings("unchecked")
    public OrderDetailBinding3(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Size 15 is the highest index, 14, plus one; an id added at index 15 would need 16 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private OrderDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments are not in index order: the superclass takes block (slot 5) first, then
        // iv_product_cover (6) and line (1). Swapping two TextView arguments would still compile
        // but would bind the wrong views.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x1 and schedules a rebind, so hasPendingBindings stays
        // true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count is 0 above), so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to data, so a rebind only resets the flags and makes hasPendingBindings
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
