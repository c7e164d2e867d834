/*
 * Base binding for a password change screen that keeps the submit button, three password inputs
 * and three eye icons as final fields. The title bar argument is not stored, and the activity
 * reference is supplied later through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.UpdatePasswordActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class UpdatePasswordBinding
        extends ViewDataBinding {
    /**
     * Mutable and null until assigned; this class never writes it, leaving that to setActivity.
     */
    public UpdatePasswordActivity activity;
    public final EditText confirmInput;
    public final ImageView confirmEyeIcon;
    public final ImageView oldEyeIcon;
    public final ImageView eyeIcon;
    public final Button submitButton;
    public final EditText oldPasswordInput;
    public final EditText passwordInput;

    public UpdatePasswordBinding(Object bindingComponent, View root, int localFieldCount, Button submitButton, CommonTitleBarView titleBar, EditText passwordInput, EditText confirmInput, EditText oldPasswordInput, ImageView eyeIcon, ImageView confirmEyeIcon, ImageView oldEyeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.oldPasswordInput = oldPasswordInput;
        this.eyeIcon = eyeIcon;
        this.confirmEyeIcon = confirmEyeIcon;
        this.oldEyeIcon = oldEyeIcon;
    }

    /**
     * Left to subclasses; the base class declares the setter but gives no way to fill the activity
     * field by itself.
     */
    public abstract void setActivity(UpdatePasswordActivity activity);
}
