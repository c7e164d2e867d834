package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.diyi.mvvmui.viewmodel.HistoricalPlanViewModel;
import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.ui2.DataBindingCallback;

public abstract class HistoricalPlanLayoutBase extends ViewDataBinding {
        public HistoricalPlanLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final CommonTitleBarView clTitle
                ,@NonNull final RecyclerView rctList
                ,@NonNull final CommonRefreshLayout vRefresh
                ) {
                super(bindingComponent, view, localFieldCount);
                this.rctList = rctList;
                this.vRefresh = vRefresh;
        }

        /**
         * These fields are written by the subclass's setVariable(), which also raises a dirty bit. Assigning
         * them directly skips that bit, so the list is not rebound until something else marks it
         * dirty.
         */
        public DataBindingCallback presenter;
        public HistoricalPlanViewModel viewModel;
        @NonNull
        public final RecyclerView rctList;
        @NonNull
        public final CommonRefreshLayout vRefresh;
}
