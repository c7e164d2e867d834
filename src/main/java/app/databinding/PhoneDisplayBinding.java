/*
 * Abstract base for the phone confirmation binding: keeps the confirm button, phone input and
 * phone text view, plus the PhoneDisplayActivity that ActivityPhoneDisplayBinding's click handler
 * reads.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.PhoneDisplayActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class PhoneDisplayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView phoneHint;

    /**
     * Only three views are stored: clTitle, inputContainer and text are accepted but dropped, and
     * tvPhone is stored as phoneHint.
     */
    public PhoneDisplayBinding(@Nullable Object bindingComponent, @NonNull View root,
                               int localFieldCount, @NonNull Button confirmButton,
                               @NonNull CommonTitleBarView clTitle, @NonNull EditText phoneEdit,
                               @NonNull RelativeLayout inputContainer, @NonNull TextView text,
                               @NonNull TextView tvPhone) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.phoneEdit = phoneEdit;
        this.phoneHint = tvPhone;
    }

    /**
     * ActivityPhoneDisplayBinding implements this by storing the activity, setting a dirty flag
     * and requesting a rebind.
     */
    public abstract void setActivity(@Nullable com.fs.diyi.ui.PhoneDisplayActivity activity);

    /**
     * Read when the confirm button is tapped; null makes the tap do nothing.
     */
    @Nullable
    public PhoneDisplayActivity activity;
}
