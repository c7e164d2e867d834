/*
 * Abstract base for a layout with a title bar and two plan images. The constructor forwards the
 * root to ViewDataBinding and keeps the free-plan and paid-plan images as final fields, through
 * which subclasses and callers reach them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class PlanCustomBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivFreePlan;
    @NonNull
    public final ImageView ivPaidPlan;

    public PlanCustomBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
                          @NonNull CommonTitleBarView titleBarView,
                          @NonNull ImageView ivFreePlan,
                          @NonNull ImageView ivPaidPlan) {
        super(bindingComponent, root, localFieldCount);
        this.ivFreePlan = ivFreePlan;
        this.ivPaidPlan = ivPaidPlan;
    }
}
