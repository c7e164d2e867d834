/*
 * Looks up the 41 views of a product detail layout and passes them, cast to their widget types, to
 * the base constructor; no variable or observed field is bound. The public constructor asks
 * mapBindings for a 42-slot array using VIEW_IDS. The private one fills the base fields and
 * mRootLayout from that array, tags the root with this binding and marks it dirty. Each
 * executeBindings() pass only clears mDirtyFlags, so the object acts as a typed holder of views,
 * and hasPendingBindings() turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProductDetailBinding3 extends ProfileBindingBase {

    /**
     * Slot numbers here must match the indices the private constructor reads. The highest, 41,
     * plus slot 0 for the root gives the array size of 42 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.riv_bg_content, 1);
        VIEW_IDS.put(R.id.tv_product_name, 2);
        VIEW_IDS.put(R.id.tv_btn_reselect_product, 3);
        VIEW_IDS.put(R.id.iv_btn_switch_additional_insurance, 4);
        VIEW_IDS.put(R.id.v_insure_address_top_divider, 5);
        VIEW_IDS.put(R.id.v_insure_address, 6);
        VIEW_IDS.put(R.id.tv_title_insure_address, 7);
        VIEW_IDS.put(R.id.tv_insure_address, 8);
        VIEW_IDS.put(R.id.iv_insure_address_arrow, 9);
        VIEW_IDS.put(R.id.group_insure_address, 10);
        VIEW_IDS.put(R.id.v_payment_period_top_divider, 11);
        VIEW_IDS.put(R.id.v_payment_period_area, 12);
        VIEW_IDS.put(R.id.tv_title_payment_period, 13);
        VIEW_IDS.put(R.id.tv_payment_period, 14);
        VIEW_IDS.put(R.id.iv_payment_period_arrow, 15);
        VIEW_IDS.put(R.id.group_payment_period, 16);
        VIEW_IDS.put(R.id.v_guarantee_period_area, 17);
        VIEW_IDS.put(R.id.tv_title_guarantee_period, 18);
        VIEW_IDS.put(R.id.v_guarantee_period_top_divider, 19);
        VIEW_IDS.put(R.id.tv_guarantee_period, 20);
        VIEW_IDS.put(R.id.iv_guarantee_period_arrow, 21);
        VIEW_IDS.put(R.id.group_guarantee_period, 22);
        VIEW_IDS.put(R.id.v_guarantee_plan_area, 23);
        VIEW_IDS.put(R.id.tv_title_guarantee_plan, 24);
        VIEW_IDS.put(R.id.v_guarantee_plan_top_divider, 25);
        VIEW_IDS.put(R.id.tv_guarantee_plan, 26);
        VIEW_IDS.put(R.id.iv_enter_guarantee_plan, 27);
        VIEW_IDS.put(R.id.group_guarantee_plan, 28);
        VIEW_IDS.put(R.id.v_annual_premium_area, 29);
        VIEW_IDS.put(R.id.tv_title_annual_premium, 30);
        VIEW_IDS.put(R.id.v_annual_premium_top_divider, 31);
        VIEW_IDS.put(R.id.tv_annual_premium, 32);
        VIEW_IDS.put(R.id.iv_enter_annual_premium, 33);
        VIEW_IDS.put(R.id.group_annual_premium, 34);
        VIEW_IDS.put(R.id.v_insure_amount_area, 35);
        VIEW_IDS.put(R.id.tv_title_insure_amount, 36);
        VIEW_IDS.put(R.id.v_insure_amount_top_divider, 37);
        VIEW_IDS.put(R.id.tv_insure_amount, 38);
        VIEW_IDS.put(R.id.iv_enter_insure_amount, 39);
        VIEW_IDS.put(R.id.group_insure_amount, 40);
        VIEW_IDS.put(R.id.barrier_bottom, 41);
    }

    public final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, though the constructor's call to invalidateAll() replaces it with
     * 0x1 straight away.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, VIEW_IDS));
    }

    private ProductDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not the slot order:
        // bindings[41], the barrier, comes first and bindings[11] comes last. A view of another
        // type in a slot fails here with ClassCastException.
        super(bindingComponent, root, 0, (Barrier) bindings[41], (Group) bindings[34], (Group) bindings[22], (Group) bindings[28], (Group) bindings[10], (Group) bindings[40], (Group) bindings[16], (ImageView) bindings[4], (ImageView) bindings[33], (ImageView) bindings[27], (ImageView) bindings[39], (ImageView) bindings[21], (ImageView) bindings[9], (ImageView) bindings[15], (RoundedImageView) bindings[1], (TextView) bindings[32], (TextView) bindings[3], (TextView) bindings[20], (TextView) bindings[26], (TextView) bindings[8], (TextView) bindings[38], (TextView) bindings[14], (TextView) bindings[2], (TextView) bindings[30], (TextView) bindings[18], (TextView) bindings[24], (TextView) bindings[7], (TextView) bindings[36], (TextView) bindings[13], (View) bindings[29], (View) bindings[31], (View) bindings[17], (View) bindings[19], (View) bindings[23], (View) bindings[25], (View) bindings[6], (View) bindings[5], (View) bindings[35], (View) bindings[37], (View) bindings[12], (View) bindings[11]);
        this.mRootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the root's plain tag after mapping; the binding itself is stored under
        // R.id.dataBinding on the next line.
        this.mRootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locking on this matches invalidateAll() and hasPendingBindings(). A flag set on another
        // thread is therefore either seen and cleared here, or set afterwards and kept.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x1 is the only bit. It marks the binding dirty until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without keeping the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
