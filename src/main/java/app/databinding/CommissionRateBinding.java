/*
 * Abstract data-binding base for a commission-rate card layout. A generated subclass inflates the
 * views and passes them by position to the constructor, which forwards the binding component, root
 * view and observed-field count to ViewDataBinding and keeps the root ConstraintLayout as a
 * non-null public field for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fs.diyi.ui.widget.CommissionRateView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class CommissionRateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public CommissionRateBinding(Object bindingComponent, View root, int localFieldCount, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivRateBg, @NonNull ShapeableImageView ivRateLogo, @NonNull ShapeableImageView ivRightArrowIcon, @NonNull ShapeableImageView ivRightImageBg, @NonNull ShapeableImageView ivRightLogo, @NonNull TextView tvRateTitle, @NonNull CommissionRateView vRateBgView, @NonNull TextView tvAgentRate, @NonNull TextView tvAgentTitle, @NonNull TextView tvDealRate, @NonNull TextView tvDealTitle, @NonNull TextView tvLichenRate, @NonNull TextView tvLichenTitle, @NonNull TextView tvRateUnit, @NonNull View vRateBgMask) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
