/*
 * Holds the views of an item layout with a group and several text views for a concrete binding
 * subclass. The constructor sets up ViewDataBinding, then keeps selected views in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class InfoLayoutBase extends ViewDataBinding {
        public InfoLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final ConstraintLayout clItems
                ,@NonNull final Group group1
                ,@NonNull final View guide1
                ,@NonNull final TextView tvAppreciatedPrice
                ,@NonNull final TextView tvBasicPrice
                ,@NonNull final TextView tvName
                ,@NonNull final TextView tvNumb
                ,@NonNull final TextView tvPay1
                ,@NonNull final TextView tvPay2
                ,@NonNull final TextView tvRealPrice
                ,@NonNull final TextView tvTotalPrice
                ) {
                // localFieldCount is the number of observable fields the subclass may register,
                // with ids 0 to count minus one.
                super(bindingComponent, view, localFieldCount);
                this.group1 = group1;
                this.tvAppreciatedPrice = tvAppreciatedPrice;
                this.tvBasicPrice = tvBasicPrice;
                this.tvName = tvName;
                this.tvNumb = tvNumb;
                this.tvPay1 = tvPay1;
                this.tvTotalPrice = tvTotalPrice;
        }

        /**
         * A Group toggles the visibility of all the views it references as one.
         */
        @NonNull
        public final Group group1;
        /**
         * The price and count views are plain TextViews, and any formatting of the amounts written
         * to them is up to the caller.
         */
        @NonNull
        public final TextView tvAppreciatedPrice;
        @NonNull
        public final TextView tvBasicPrice;
        @NonNull
        public final TextView tvName;
        @NonNull
        public final TextView tvNumb;
        @NonNull
        public final TextView tvPay1;
        @NonNull
        public final TextView tvTotalPrice;
}
