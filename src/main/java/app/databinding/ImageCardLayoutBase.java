/*
 * Holds the views of a card item with a rounded image, an icon and several text views for a
 * concrete binding subclass. The constructor initialises ViewDataBinding and keeps selected views
 * as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageCardLayoutBase extends ViewDataBinding {
        public ImageCardLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final TextView cardDetails
                ,@NonNull final TextView dateDetails
                ,@NonNull final View guide1
                ,@NonNull final RoundedImageView imageView2
                ,@NonNull final ImageView icon
                ,@NonNull final TextView tvDddlMinpfyz
                ,@NonNull final TextView tvLcddlJdh
                ,@NonNull final TextView tvLcddlNlr
                ) {
                // Must run before the assignments; localFieldCount sizes ViewDataBinding's table
                // of observed fields.
                super(bindingComponent, view, localFieldCount);
                this.cardDetails = cardDetails;
                this.guide1 = guide1;
                this.imageView2 = imageView2;
                this.icon = icon;
                this.tvDddlMinpfyz = tvDddlMinpfyz;
                this.tvLcddlJdh = tvLcddlJdh;
        }

        /**
         * These text views are exposed for callers to fill, and this class sets no text.
         */
        @NonNull
        public final TextView cardDetails;
        @NonNull
        public final View guide1;
        /**
         * Typed as RoundedImageView, so callers can adjust its corner radii without a cast.
         */
        @NonNull
        public final RoundedImageView imageView2;
        @NonNull
        public final ImageView icon;
        @NonNull
        public final TextView tvDddlMinpfyz;
        @NonNull
        public final TextView tvLcddlJdh;
}
