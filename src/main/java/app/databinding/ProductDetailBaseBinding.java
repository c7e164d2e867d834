/*
 * Abstract base for a product detail layout. A subclass passes in every mapped view, and the
 * constructor stores the images, avatar, content layout and text views as final fields. Several
 * fields take a differently named argument, so the name of an argument in the constructor is not
 * always the name callers see on the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProductDetailBaseBinding extends ViewDataBinding {

    @NonNull public final ImageView ivFirst;
    @NonNull public final ImageView ivSecond;
    @NonNull public final RoundedImageView rivAvatar;

    @NonNull public final ConstraintLayout layoutContent;

    @NonNull public final TextView tvTitle;

    @NonNull public final TextView tvSubtitle;

    @NonNull public final TextView tvAmount;

    @NonNull public final TextView tvRemarks;

    @NonNull public final TextView tvStatus;
    @NonNull public final TextView tvDate;
    @NonNull public final TextView tvPrice;
    @NonNull public final TextView tvCount;
    @NonNull public final TextView tvFifth;
    /**
     * Comes eighth in the constructor's argument list, right after vBottom, although it is
     * declared last here.
     */
    @NonNull public final TextView tvYear;

    /**
     * Ten TextView arguments share a type, so their order alone decides which view lands in which
     * field; a swap compiles and silently mislabels views.
     */
    public ProductDetailBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
                                int localFieldCount,
                                @NonNull View vTop,
                                @NonNull View vBottomDivide,
                                @NonNull ImageView ivFirst,
                                @NonNull ImageView ivSecond,
                                @NonNull RoundedImageView rivAvatar,
                                @NonNull ConstraintLayout layoutContent,
                                @NonNull View vBottom,
                                @NonNull TextView tvYear,
                                @NonNull TextView tvTitle,
                                @NonNull TextView tvSubtitle,
                                @NonNull TextView tvAmount,
                                @NonNull TextView tvFirst,
                                @NonNull TextView tvSecond,
                                @NonNull TextView tvThird,
                                @NonNull TextView tvStatus,
                                @NonNull TextView tvFourth,
                                @NonNull TextView tvFifth) {
        super(bindingComponent, root, localFieldCount);
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.rivAvatar = rivAvatar;
        this.layoutContent = layoutContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAmount = tvAmount;
        // Argument-to-field renames: tvFirst becomes tvRemarks, tvSecond becomes tvDate, tvThird
        // becomes tvPrice and tvFourth becomes tvCount, while tvFifth keeps its name.
        this.tvRemarks = tvFirst;
        this.tvStatus = tvStatus;
        this.tvDate = tvSecond;
        this.tvPrice = tvThird;
        this.tvCount = tvFourth;
        this.tvFifth = tvFifth;
        this.tvYear = tvYear;
    }

}
