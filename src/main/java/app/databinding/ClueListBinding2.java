/*
 * Abstract base for the clue list binding: holds the RecyclerView and refresh layout plus two
 * nullable variables, viewModel and listener, that a subclass fills in setVariable and reads in
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.mvvmui.viewmodel.ClueInformationListViewModel;
import com.fs.lib_common.widget.CommonRefreshLayout;

public abstract class ClueListBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.fs.lib_common.widget.CommonRefreshLayout refreshLayout;

    public ClueListBinding2(@Nullable Object bindingComponent, @NonNull View root,
                            int localFieldCount,
                            @NonNull RecyclerView recyclerView,
                            @NonNull CommonRefreshLayout refreshLayout) {
        // localFieldCount is the number of observables a subclass can register;
        // FragmentClueListBinding passes 1, for viewModel.items.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Source of the list items, item binding and load command in
     * FragmentClueListBinding.executeBindings; null until set.
     */
    @Nullable
    public ClueInformationListViewModel viewModel;
    /**
     * Passed to the RecyclerView adapter; null until set.
     */
    @Nullable
    public app.ui2.DataBindingCallback listener;
}
