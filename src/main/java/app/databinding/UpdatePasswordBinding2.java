/*
 * Binds a change-password screen and sends a password change on a tap. It holds an
 * UpdatePasswordActivity variable and attaches one click listener to the submit button.
 * setVariable (id 2) goes through setActivity, which sets bit 1 and requests a rebind. The
 * constructor's invalidateAll sets bit 2, and executeBindings attaches the listener only when that
 * bit is present. onItemClick reads the activity at tap time, shows a loading dialog and queues an
 * updateEmployeePassword request with a PasswordChangeObserver as its callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.R;
import com.fs.diyi.network.param.ModifyPwdParams;
import com.fs.diyi.ui.UpdatePasswordActivity;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.ui.dialog.LoadingDialog;
import app.network.api.InsuranceRepository;
import app.modules.main.observer.PasswordChangeObserver;
import app.ui.listener.PositionClickListener;

public class UpdatePasswordBinding2 extends UpdatePasswordBinding implements PositionClickListener.PositionClickCallback {

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    public long dirtyFlags;
    /**
     * The submit button is not listed here, yet it is still read from slot 1 and has its tag
     * cleared; slot 0 is the root and the listed ids take 2 to 8, giving 9 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_title, 2);
        viewIds.put(R.id.et_old_password, 3);
        viewIds.put(R.id.iv_btn_clear_old_pwd, 4);
        viewIds.put(R.id.et_new_password, 5);
        viewIds.put(R.id.iv_btn_clear_new_pwd, 6);
        viewIds.put(R.id.et_new_password_again, 7);
        viewIds.put(R.id.iv_btn_clear_again_pwd, 8);
    }

    public UpdatePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // The views are looked up once and indexed by the positions in viewIds
    private UpdatePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (CommonTitleBarView) bindings[2], (EditText) bindings[5], (EditText) bindings[7], (EditText) bindings[3], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[4]);
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit that executeBindings checks before attaching the
            // listener; assigning it drops any pending bit 1.
            this.dirtyFlags = 2L;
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
        if (2 != i) {
            return false;
        }
        setActivity((UpdatePasswordActivity) obj);
        return true;
    }

    @Override
    public void setActivity(UpdatePasswordActivity updatePasswordActivity) {
        this.activity = updatePasswordActivity;
        synchronized (this) {
            // Bit 1 alone does not reattach the listener, and none is needed, because onItemClick
            // reads this.activity afresh on each tap.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onItemClick(int i, View view) {
        UpdatePasswordActivity updatePasswordActivity = this.activity;
        boolean z = false;
        // With no activity set, a tap does nothing.
        if (updatePasswordActivity != null) {
            z = true;
        }
        if (z) {
            LoadingDialog.showLoading(updatePasswordActivity, false);
            InsuranceRepository repository = InsuranceRepository.getInstance();
            // The passwords come from the activity's own binding, not from this binding's views,
            // and go into ModifyPwdParams as typed: old, new, then new again.
            String oldPassword = updatePasswordActivity.binding.oldPasswordInput.getText().toString();
            String newPassword = updatePasswordActivity.binding.passwordInput.getText().toString();
            String newPasswordAgain = updatePasswordActivity.binding.confirmInput.getText().toString();
            // The same activity fills both constructor arguments; the response is handled by this
            // observer, not here.
            PasswordChangeObserver observer = new PasswordChangeObserver(updatePasswordActivity, updatePasswordActivity);
            repository.getPublicApi().updateEmployeePassword(RequestBodyUtils.createRequestBody(new ModifyPwdParams(oldPassword, newPassword, newPasswordAgain))).enqueue(observer);
        }
    }
}
