/*
 * Holds typed references to the views of a card item layout for a concrete binding subclass. The
 * subclass maps the inflated views and passes them to this constructor, which forwards the binding
 * component, root view and observed-field count to ViewDataBinding. It then keeps selected views
 * in public final fields so callers can reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardLayoutBase extends ViewDataBinding {
        public CardLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final Group group2
                ,@NonNull final RoundedImageView imgPhoto
                ,@NonNull final ImageView itemIcon
                ,@NonNull final ImageView itemIcon2
                ,@NonNull final ImageView itemIcon3
                ,@NonNull final LinearLayout linearLayout
                ,@NonNull final ConstraintLayout lvItem
                ,@NonNull final TextView tvLcddlJdh
                ,@NonNull final TextView tvLcddlKs
                ,@NonNull final TextView tvLcddlName
                ,@NonNull final TextView tvLcddlPrice
                ,@NonNull final View viewLine1
                ,@NonNull final View viewLine2
                ) {
                // ViewDataBinding is built first, and localFieldCount sizes its table of observed
                // fields, so any ids the subclass registers must stay below it.
                super(bindingComponent, view, localFieldCount);
                this.group2 = group2;
                this.imgPhoto = imgPhoto;
                this.itemIcon = itemIcon;
                this.itemIcon2 = itemIcon2;
                this.itemIcon3 = itemIcon3;
                this.lvItem = lvItem;
                this.tvLcddlJdh = tvLcddlJdh;
                this.tvLcddlKs = tvLcddlKs;
                this.tvLcddlName = tvLcddlName;
                this.tvLcddlPrice = tvLcddlPrice;
        }

        /**
         * A ConstraintLayout Group: changing its visibility changes every view it references
         * together.
         */
        @NonNull
        public final Group group2;
        @NonNull
        public final RoundedImageView imgPhoto;
        @NonNull
        public final ImageView itemIcon;
        @NonNull
        public final ImageView itemIcon2;
        @NonNull
        public final ImageView itemIcon3;
        @NonNull
        public final ConstraintLayout lvItem;
        @NonNull
        public final TextView tvLcddlJdh;
        @NonNull
        public final TextView tvLcddlKs;
        /**
         * These text fields are plain view references, and nothing in this class writes text to
         * them.
         */
        @NonNull
        public final TextView tvLcddlName;
        @NonNull
        public final TextView tvLcddlPrice;
}
