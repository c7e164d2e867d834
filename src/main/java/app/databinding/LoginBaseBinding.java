/*
 * Abstract base for the login screen binding. It exposes the login form's inputs, clear buttons,
 * logo, agreement check image and action and agreement texts as final public fields. A subclass
 * maps the views and passes them in one constructor call, which forwards the root and local field
 * count to ViewDataBinding and assigns the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class LoginBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAccount;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final ImageView ivClearAccount;
    @NonNull
    public final ImageView ivClearPassword;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvForgetPwd;
    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvUserAgreement;

    /**
     * Several arguments share a type (two EditTexts, four ImageViews and six TextViews), so a
     * subclass that passes them in the wrong order still compiles but wires the wrong view to a
     * field. LoginBinding's casts show the expected order.
     */
    public LoginBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                          @NonNull EditText etAccount,
                          @NonNull EditText etPassword,
                          @NonNull ImageView ivChecked,
                          @NonNull ImageView ivClearAccount,
                          @NonNull ImageView ivClearPassword,
                          @NonNull ImageView ivLogo,
                          @NonNull ShapeableImageView accountNameBg,
                          @NonNull ShapeableImageView accountPwdBg,
                          @NonNull TextView tvForgetPwd,
                          @NonNull TextView tvLogin,
                          @NonNull TextView tvPromptAnd,
                          @NonNull TextView tvPromptLoginWithAgree,
                          @NonNull TextView tvPrivacyPolicy,
                          @NonNull TextView tvUserAgreement) {
        super(bindingComponent, root, localFieldCount);
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivChecked = ivChecked;
        this.ivClearAccount = ivClearAccount;
        this.ivClearPassword = ivClearPassword;
        this.ivLogo = ivLogo;
        this.tvForgetPwd = tvForgetPwd;
        this.tvLogin = tvLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
    }
}
