/*
 * Abstract data-binding base for a login detail form with account and password inputs, a clear
 * icon, a password toggle, a login button and a forgot-password link. A generated subclass passes
 * the views in by position, and the constructor stores them as non-null fields after giving the
 * root to ViewDataBinding. The view model field starts empty.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.mvvmui.viewmodel.MultipleLoginDetailViewModel;
import com.fs.lib_common.widget.AutoLayoutTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class MultipleLoginDetailBinding extends ViewDataBinding {
    @NonNull
    public final EditText accountInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final ImageView accountClearIcon;

    @NonNull
    public final ImageView passwordToggleIcon;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final AutoLayoutTextView submitText;

    /**
     * Public and not final, and the constructor does not set it, so it stays null until assigned;
     * code reading it must handle null.
     */
    public MultipleLoginDetailViewModel loginDetailViewModel;

    public MultipleLoginDetailBinding(Object bindingComponent, View root, int localFieldCount, EditText accountInput, EditText passwordInput, ImageView accountClearIcon, ImageView passwordToggleIcon, ShapeableImageView ivTopBg, ShapeableImageView ivTypeTitle, TextView loginButton, TextView forgotPasswordText, AutoLayoutTextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.accountInput = accountInput;
        this.passwordInput = passwordInput;
        this.accountClearIcon = accountClearIcon;
        this.passwordToggleIcon = passwordToggleIcon;
        this.loginButton = loginButton;
        this.forgotPasswordText = forgotPasswordText;
        this.submitText = submitText;
    }

}
