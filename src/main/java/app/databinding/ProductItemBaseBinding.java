/*
 * Abstract base for a product list item. A subclass passes in the mapped views, and the
 * constructor keeps the images, the nested product-info RecyclerView and four product texts as
 * final fields. Two mutable, nullable fields, a ProductionPlanItem model and a ValueConsumer
 * callback, are not set by the constructor and stay null until callers assign them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.plan.item.ProductionPlanItem;
import app.ui2.ValueConsumer;

public abstract class ProductItemBaseBinding extends ViewDataBinding {


    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RoundedImageView rivImage;

    /**
     * A list nested inside the item; this class sets neither an adapter nor a layout manager on
     * it.
     */
    @NonNull public final RecyclerView rvProductInfo;
    @NonNull public final TextView tvProductName;

    @NonNull public final TextView tvProductYear;

    @NonNull public final TextView tvProductInfo;
    @NonNull public final TextView tvProductAmount;

    /**
     * Public and non-final, so it may be set or replaced after the binding is created.
     */
    @Nullable
    public ValueConsumer callback;

    @Nullable
    public ProductionPlanItem listViewModel;

    /**
     * Only eight views are stored. rootLayout, rivColor, tvFirst to tvFourth,
     * rivPlan and the three divider views are accepted but not kept.
     */
    public ProductItemBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                          @NonNull ConstraintLayout rootLayout,
                          @NonNull ImageView ivBackground,
                          @NonNull ImageView ivAvatar,
                          @NonNull RoundedImageView rivImage,
                          @NonNull RoundedImageView rivColor,
                          @NonNull RecyclerView rvProductInfo,
                          @NonNull TextView tvProductName,
                          @NonNull TextView tvProductInfo,
                          @NonNull TextView tvProductYear,
                          @NonNull TextView tvProductAmount,
                          @NonNull TextView tvFirst,
                          @NonNull TextView tvSecond,
                          @NonNull TextView tvThird,
                          @NonNull TextView tvFourth,
                          @NonNull RoundedImageView rivPlan,
                          @NonNull View bottomViewL,
                          @NonNull View viewLineFirst,
                          @NonNull View viewLineSecond) {
        super(bindingComponent, root, localFieldCount);
        this.ivBackground = ivBackground;
        this.ivAvatar = ivAvatar;
        this.tvProductAmount = tvProductAmount;
        this.rivImage = rivImage;

        this.rvProductInfo = rvProductInfo;

        this.tvProductName = tvProductName;
        // The argument list gives tvProductInfo before tvProductYear, so a subclass must pass info
        // first and year second, even though the fields are declared with year first.
        this.tvProductYear = tvProductYear;
        this.tvProductInfo = tvProductInfo;
    }
}
