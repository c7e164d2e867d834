/*
 * Abstract base for a countdown layout with background, bottom and network images, a timer count
 * text and a timer view. The constructor hands the root to ViewDataBinding and stores these views
 * as final public fields, which subclasses fill through this one constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CountdownBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivBottom;
    @NonNull
    public final ImageView ivNet;
    @NonNull
    public final TextView tvTimerCount;
    @NonNull
    public final View timerView;

    /**
     * The three ImageView arguments share a type, so a subclass that passes them in the wrong
     * order still compiles but binds the wrong view to each field.
     */
    public CountdownBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                                @NonNull ImageView ivBackground,
                                @NonNull ImageView ivBottom,
                                @NonNull ImageView ivNet,
                                @NonNull TextView tvTimerCount,
                                @NonNull View timerView,
                                @NonNull View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBackground;
        this.ivBottom = ivBottom;
        this.ivNet = ivNet;
        this.tvTimerCount = tvTimerCount;
        this.timerView = timerView;
    }
}
