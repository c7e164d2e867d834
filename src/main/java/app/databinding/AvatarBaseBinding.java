/*
 * Abstract data-binding base for a layout whose one exposed view is a rounded avatar image. A
 * subclass passes every mapped view through the single constructor, which hands the root and local
 * field count to ViewDataBinding and keeps the avatar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarBaseBinding extends ViewDataBinding {

    /**
     * Final and set once in the constructor, so it names the same view for the binding's whole
     * lifetime.
     */
    @NonNull
    public final RoundedImageView rivAvatar;
    public AvatarBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                          @NonNull RoundedImageView rivAvatar,
                          @NonNull TextView tvFirst,
                          @NonNull TextView tvSecond,
                          @NonNull TextView tvThird,
                          @NonNull TextView tvFourth,
                          @NonNull TextView tvFifth) {
        super(bindingComponent, root, localFieldCount);
        this.rivAvatar = rivAvatar;
    }
}
