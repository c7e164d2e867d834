/*
 * Concrete login binding. The constructor maps the inflated layout into a 15-slot array through
 * the id table, passes fourteen of the views to LoginBaseBinding in its argument order, keeps the
 * root ConstraintLayout and tags the root with this binding. No variables or observables are
 * bound, so invalidateAll() flags one pending pass and executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.google.android.material.imageview.ShapeableImageView;

public class LoginBinding extends LoginBaseBinding {

    /**
     * Index per view id: for example, et_input_account goes to slot 3 and et_input_pwd to slot 6,
     * which the constructor casts to etAccount and etPassword.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.siv_bg_account_name, 2);
        sViewsWithIds.put(R.id.et_input_account, 3);
        sViewsWithIds.put(R.id.iv_btn_clear_input_account, 4);
        sViewsWithIds.put(R.id.siv_bg_account_pwd, 5);
        sViewsWithIds.put(R.id.et_input_pwd, 6);
        sViewsWithIds.put(R.id.tv_btn_forget_pwd, 7);
        sViewsWithIds.put(R.id.iv_btn_clear_input_pwd, 8);
        sViewsWithIds.put(R.id.tv_btn_login, 9);
        sViewsWithIds.put(R.id.iv_btn_checked, 10);
        sViewsWithIds.put(R.id.tv_prompt_login_with_agree, 11);
        sViewsWithIds.put(R.id.tv_prompt_user_agreement, 12);
        sViewsWithIds.put(R.id.tv_prompt_and, 13);
        sViewsWithIds.put(R.id.tv_prompt_privacy_policy, 14);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public LoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 for the root and 1 to 14 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the base constructor's, not the table's. Slot 10 (iv_btn_checked)
        // comes third as ivChecked, and slot 12 (tv_prompt_user_agreement) comes last as
        // tvUserAgreement.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[6], (ImageView) bindings[10],
                (ImageView) bindings[4], (ImageView) bindings[8], (ImageView) bindings[1],
                (ShapeableImageView) bindings[2], (ShapeableImageView) bindings[5], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[14],
                (TextView) bindings[12]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        // Storing this binding on the root under R.id.dataBinding lets it be retrieved from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Replaces the initial all-ones value with 1, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
