/*
 * Abstract data-binding base for an information card split into header, content and footer
 * sections. A generated subclass passes the inflated views in by position. The constructor
 * forwards the root to ViewDataBinding and keeps the section groups, images, text fields and
 * divider as non-null public fields, so callers can fill or hide them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class GroupedInfoBinding2 extends ViewDataBinding {
    /**
     * A ConstraintLayout Group, so a visibility set on it applies to every view it references;
     * each of the three groups shows or hides a whole section in one call.
     */
    @NonNull
    public final Group groupHeader;

    @NonNull
    public final Group groupContent;

    @NonNull
    public final Group groupFooter;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final ShapeableImageView logoImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final View dividerView;

    /**
     * Arguments are matched only by position and many share the TextView type, so a subclass that
     * reorders them would compile and bind the wrong views.
     */
    public GroupedInfoBinding2(Object bindingComponent, View root, int localFieldCount, Group groupHeader, Group groupContent, Group groupFooter, ShapeableImageView avatarImage, ShapeableImageView arrowIcon, ShapeableImageView logoImage, TextView statusText, TextView orderNumberText, TextView nameText, TextView phoneText, TextView emailText, TextView addressText, TextView departmentText, TextView dateText, TextView amountText, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.groupHeader = groupHeader;
        this.groupContent = groupContent;
        this.groupFooter = groupFooter;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.addressText = addressText;
        this.dateText = dateText;
        this.amountText = amountText;
        this.dividerView = dividerView;
    }

}
