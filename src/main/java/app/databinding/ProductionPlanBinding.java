/*
 * Abstract binding base for a production-plan screen: two LinearLayouts, a title bar, a
 * RecyclerView and a summary text are kept as public final fields, beside two nullable layout
 * variables. The constructor takes seven views and stores five, leaving labelText and hintText
 * unused.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ProductionPlanBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout headerLayout;
    @NonNull
    public final android.widget.LinearLayout bodyLayout;
    @NonNull
    public final com.fs.lib_common.widget.CommonTitleBarView titleBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView summaryText;
    // variables
    @Nullable
    public app.ui2.DataBindingCallback dataHolder;
    /**
     * Both variables are plain public fields with no initializer, so they read null until
     * something assigns them.
     */
    @Nullable
    public com.fs.diyi.mvvmui.viewmodel.ProductionPlanViewModel viewModel;

    public ProductionPlanBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , android.widget.LinearLayout headerLayout, android.widget.LinearLayout bodyLayout
    , com.fs.lib_common.widget.CommonTitleBarView titleBar, android.widget.TextView labelText
    , androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView summaryText
    , android.widget.TextView hintText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.summaryText = summaryText;
    }
}
