/*
 * Keeps four views of a small icon-and-label layout for a concrete binding subclass, which passes
 * them in after mapping. The constructor sets up ViewDataBinding first and stores each view in a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBase extends ViewDataBinding {
        public ImageLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final ImageView imgIcon
                ,@NonNull final TextView tvLabel
                ,@NonNull final View vLine1
                ,@NonNull final View vLine2
                ) {
                // Every parameter after localFieldCount is stored, one field each.
                super(bindingComponent, view, localFieldCount);
                this.imgIcon = imgIcon;
                this.tvLabel = tvLabel;
                this.vLine1 = vLine1;
                this.vLine2 = vLine2;
        }

        @NonNull
        public final ImageView imgIcon;
        @NonNull
        public final TextView tvLabel;
        @NonNull
        public final View vLine1;
        @NonNull
        public final View vLine2;
}
