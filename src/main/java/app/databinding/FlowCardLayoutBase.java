/*
 * Holds references to a card item's views for a concrete binding subclass: a rounded photo, icons,
 * a FlowLayout, three ConstraintLayout groups and several text views. The subclass maps the
 * inflated views and calls the constructor. The constructor initialises ViewDataBinding and then
 * keeps the views callers need in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.FlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FlowCardLayoutBase extends ViewDataBinding {
        public FlowCardLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final View base2
                ,@NonNull final View base3
                ,@NonNull final FlowLayout flowTag
                ,@NonNull final Group group1
                ,@NonNull final Group group2
                ,@NonNull final Group group3
                ,@NonNull final ImageView imageView2
                ,@NonNull final RoundedImageView imgPhoto
                ,@NonNull final ImageView itemIcon
                ,@NonNull final ImageView itemIcon2
                ,@NonNull final TextView tvFlow1
                ,@NonNull final TextView tvFlow2
                ,@NonNull final TextView tvFlow3
                ,@NonNull final TextView tvLcddlJdh
                ,@NonNull final TextView tvLcddlKs
                ,@NonNull final TextView tvLcddlName
                ,@NonNull final View viewLine1
                ,@NonNull final View viewLine2
                ,@NonNull final View viewLine3
                ) {
                // Java requires this call first; it records the root view and allocates
                // localFieldCount observer slots.
                super(bindingComponent, view, localFieldCount);
                // Each stored reference is final, and every field declared below receives its
                // value here once.
                this.flowTag = flowTag;
                this.group1 = group1;
                this.group2 = group2;
                this.group3 = group3;
                this.imgPhoto = imgPhoto;
                this.itemIcon = itemIcon;
                this.itemIcon2 = itemIcon2;
                this.tvFlow1 = tvFlow1;
                this.tvFlow2 = tvFlow2;
                this.tvFlow3 = tvFlow3;
                this.tvLcddlJdh = tvLcddlJdh;
                this.tvLcddlName = tvLcddlName;
                this.viewLine3 = viewLine3;
        }

        /**
         * A FlowLayout from the shared widget library; this class adds no children to it.
         */
        @NonNull
        public final FlowLayout flowTag;
        /**
         * The three Groups each toggle the visibility of the views they reference as a unit.
         */
        @NonNull
        public final Group group1;
        @NonNull
        public final Group group2;
        @NonNull
        public final Group group3;
        /**
         * RoundedImageView draws its image with rounded corners, and this class loads no image
         * into it.
         */
        @NonNull
        public final RoundedImageView imgPhoto;
        @NonNull
        public final ImageView itemIcon;
        @NonNull
        public final ImageView itemIcon2;
        @NonNull
        public final TextView tvFlow1;
        @NonNull
        public final TextView tvFlow2;
        @NonNull
        public final TextView tvFlow3;
        @NonNull
        public final TextView tvLcddlJdh;
        @NonNull
        public final TextView tvLcddlName;
        @NonNull
        public final View viewLine3;
}
