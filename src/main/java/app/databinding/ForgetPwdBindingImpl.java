/*
 * Binds a password-reset form layout. Its 24 identified children (inputs, clear buttons,
 * underlines, two groups and action texts) and its root are collected into a 25-slot array and
 * passed to the base class, cast to their types. Construction runs in a fixed order: mapping, root
 * tagging, then invalidateAll, which sets the dirty flag and schedules a rebind. The flag is read
 * and written only under this object's lock, and executeBindings just resets it and writes nothing
 * to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;

public class ForgetPwdBindingImpl extends EditFormLayoutBase  {

    public static final SparseIntArray viewIdMap;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's call to invalidateAll() replaces this with 1, which stays
     * until executeBindings() clears it.
     */
    public long dirtyFlags = -1;

    static {
        // Each put pairs a view id with a fixed array slot; R.id.group_reset_pwd takes the highest
        // slot, 24, which is why mapBindings below is asked for 25 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_title, 1);
        viewIdMap.put(R.id.et_input_account, 2);
        viewIdMap.put(R.id.iv_btn_clear_input_account, 3);
        viewIdMap.put(R.id.v_account_underline, 4);
        viewIdMap.put(R.id.et_input_name, 5);
        viewIdMap.put(R.id.iv_btn_clear_input_name, 6);
        viewIdMap.put(R.id.v_name_underline, 7);
        viewIdMap.put(R.id.et_input_phone, 8);
        viewIdMap.put(R.id.iv_btn_clear_input_phone, 9);
        viewIdMap.put(R.id.v_phone_underline, 10);
        viewIdMap.put(R.id.et_input_verification_code, 11);
        viewIdMap.put(R.id.iv_btn_clear_input_verification_code, 12);
        viewIdMap.put(R.id.tv_btn_get_verification, 13);
        viewIdMap.put(R.id.v_verification_code_divider, 14);
        viewIdMap.put(R.id.tv_btn_next, 15);
        viewIdMap.put(R.id.group_check_verification_code, 16);
        viewIdMap.put(R.id.et_input_new_pwd, 17);
        viewIdMap.put(R.id.iv_btn_clear_input_new_pwd, 18);
        viewIdMap.put(R.id.v_new_pwd_underline, 19);
        viewIdMap.put(R.id.et_input_new_pwd_again, 20);
        viewIdMap.put(R.id.iv_btn_clear_input_new_pwd_again, 21);
        viewIdMap.put(R.id.v_new_pwd_again_underline, 22);
        viewIdMap.put(R.id.tv_btn_complete, 23);
        viewIdMap.put(R.id.group_reset_pwd, 24);
    }

    public ForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing 25 gives indexes 0 to 24; a smaller count would make the bindings[24] access in
        // the private constructor throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private ForgetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects: slot 1 becomes a
        // CommonTitleBarView, and slots 2, 5, 17, 20, 8 and 11 become EditText. A view of another
        // type under one of these ids fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (com.fs.lib_common.widget.CommonTitleBarView) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[17]
                , (android.widget.EditText) bindings[20]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[24]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[19]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[14]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
