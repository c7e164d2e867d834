/*
 * Abstract data-binding base that pairs an input EditText with a clear icon: a generated subclass
 * supplies both views, and they are stored as non-null public fields after the root is handed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextImageBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;

    @NonNull
    public final ImageView clearIcon;

    public EditTextImageBinding(Object bindingComponent, View root, int localFieldCount, EditText inputText, ImageView clearIcon) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.clearIcon = clearIcon;
    }

}
