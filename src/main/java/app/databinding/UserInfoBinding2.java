/*
 * Abstract data-binding base for a user information card with two images and name, phone, company,
 * role and status texts. A generated subclass passes the inflated views in by position, and the
 * constructor stores each one as a non-null public field after forwarding the root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserInfoBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ShapeableImageView headImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView companyText;

    @NonNull
    public final TextView roleText;

    @NonNull
    public final TextView statusText;

    /**
     * Five arguments are TextViews matched only by position, so passing them in a different order
     * would compile and bind the wrong text.
     */
    public UserInfoBinding2(Object bindingComponent, View root, int localFieldCount, ImageView avatarImage, ShapeableImageView headImage, TextView nameText, TextView phoneText, TextView companyText, TextView roleText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.headImage = headImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.companyText = companyText;
        this.roleText = roleText;
        this.statusText = statusText;
    }

}
