/*
 * Holds the views of a layout with two shapeable photos, an icon, two groups and several text
 * views for a concrete binding subclass. The subclass maps the inflated views and calls the
 * constructor. The constructor sets up ViewDataBinding and then keeps the views callers need as
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableLayoutBase extends ViewDataBinding {
        public ShapeableLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final Group group1
                ,@NonNull final Group group2
                ,@NonNull final ImageView imgIcon
                ,@NonNull final ShapeableImageView imgPhoto1
                ,@NonNull final ShapeableImageView imgPhoto2
                ,@NonNull final TextView tvFlow1
                ,@NonNull final TextView tvFlow2
                ,@NonNull final TextView tvFlow3
                ,@NonNull final TextView tvFlow4
                ,@NonNull final TextView tvFlow5
                ,@NonNull final TextView viTvLabel
                ,@NonNull final TextView viTvValue
                ,@NonNull final View vLine1
                ,@NonNull final View vLine2
                ) {
                // Java runs this first; localFieldCount sets how many observable fields the
                // subclass can register.
                super(bindingComponent, view, localFieldCount);
                // Each of the twelve final fields below gets its value exactly once here, as Java
                // requires.
                this.group1 = group1;
                this.group2 = group2;
                this.imgIcon = imgIcon;
                this.imgPhoto1 = imgPhoto1;
                this.imgPhoto2 = imgPhoto2;
                this.tvFlow1 = tvFlow1;
                this.tvFlow2 = tvFlow2;
                this.tvFlow5 = tvFlow5;
                this.viTvLabel = viTvLabel;
                this.viTvValue = viTvValue;
                this.vLine1 = vLine1;
                this.vLine2 = vLine2;
        }

        /**
         * Groups switch the visibility of their referenced views together.
         */
        @NonNull
        public final Group group1;
        @NonNull
        public final Group group2;
        @NonNull
        public final ImageView imgIcon;
        /**
         * ShapeableImageView takes its corner and outline shape from a ShapeAppearanceModel, which
         * callers can change at runtime.
         */
        @NonNull
        public final ShapeableImageView imgPhoto1;
        @NonNull
        public final ShapeableImageView imgPhoto2;
        @NonNull
        public final TextView tvFlow1;
        @NonNull
        public final TextView tvFlow2;
        @NonNull
        public final TextView tvFlow5;
        @NonNull
        public final TextView viTvLabel;
        @NonNull
        public final TextView viTvValue;
        @NonNull
        public final View vLine1;
        @NonNull
        public final View vLine2;
}
