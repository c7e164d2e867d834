/*
 * Keeps the list and refresh layout of a title-bar page for a concrete binding subclass. The
 * constructor initialises ViewDataBinding and stores those two views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.jude.easyrecyclerview.EasyRecyclerView;

public abstract class RecyclerRefreshLayoutBase extends ViewDataBinding {
        public RecyclerRefreshLayoutBase(@Nullable final Object bindingComponent, @NonNull final View view, final int localFieldCount
                ,@NonNull final CommonTitleBarView clTitle
                ,@NonNull final EasyRecyclerView rctList
                ,@NonNull final CommonRefreshLayout vRefresh
                ) {
                super(bindingComponent, view, localFieldCount);
                this.rctList = rctList;
                this.vRefresh = vRefresh;
        }

        /**
         * EasyRecyclerView from its library; this class configures neither its adapter nor its
         * layout manager.
         */
        @NonNull
        public final EasyRecyclerView rctList;
        @NonNull
        public final CommonRefreshLayout vRefresh;
}
