/*
 * Holds typed references to the views of an avatar layout for a data-binding subclass to fill and
 * use. The constructor passes the binding component, root and observed-field count straight to
 * ViewDataBinding. It keeps seven of its eleven view arguments as public final fields, set once
 * and never reassigned.
 */
package app.databinding;

public abstract class AvatarBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.imageview.ShapeableImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView statusText;
    public final android.widget.TextView extraTextOne;
    public final android.widget.TextView extraTextTwo;

    public AvatarBindingBase(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView ivMessageBtn
        , com.google.android.material.imageview.ShapeableImageView ivPhotoBtn
        , com.google.android.material.imageview.ShapeableImageView ivBack
        , com.google.android.material.imageview.ShapeableImageView avatar
        , android.widget.TextView name
        , android.widget.TextView phone
        , android.widget.TextView address
        , android.widget.TextView tvStage
        , android.widget.TextView extraLabel
        , android.widget.TextView tvDate3
        , android.view.View vGradient
    ) {
        super(bindingComponent, root, localFieldCount);
        // Field names differ from parameter names: statusText takes tvStage and extraTextTwo takes
        // tvDate3, so a caller must pass views in parameter order, not field order; ivMessageBtn,
        // ivPhotoBtn, ivBack and vGradient are accepted but not kept.
        this.avatarImage = avatar;
        this.nameText = name;
        this.phoneText = phone;
        this.addressText = address;
        this.statusText = tvStage;
        this.extraTextOne = extraLabel;
        this.extraTextTwo = tvDate3;
    }
}
