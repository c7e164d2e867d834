/*
 * Base binding for an update dialog with a title, content text and "later" and "update now" texts.
 * UpdateDialogBinding finds every view and passes them in; the constructor keeps the container and
 * the four text views as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractUpdateDialogBinding extends ViewDataBinding {

    /**
     * UpdateDialogBinding supplies slot 0 of its mapped array here and clears this view's tag
     * after construction.
     */
    public final FrameLayout container;
    public final TextView tvContent;
    public final TextView tvLater;
    public final TextView tvTitle;
    public final TextView tvUpdateNow;

    public AbstractUpdateDialogBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout containerLayout, FrameLayout container, ImageView image, LinearLayout llBottom, TextView text, TextView tvContent, TextView tvLater, TextView tvTitle, TextView tvUpdateNow) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.tvContent = tvContent;
        this.tvLater = tvLater;
        this.tvTitle = tvTitle;
        this.tvUpdateNow = tvUpdateNow;
    }

}
