/*
 * Holds a list screen's views for subclasses: a member Group, a background ImageView, a
 * RecyclerView, a CommonRefreshLayout, and the emptyText and countText TextViews. The constructor
 * forwards the component, the root and the field count to ViewDataBinding and stores six views in
 * final fields. It has no variables and schedules no rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonRefreshLayout;
import com.fs.lib_common.widget.CommonTitleBarView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ListRefreshBinding2 extends ViewDataBinding {

    public final Group memberGroup;

    public final ImageView bgImage;

    public final TextView countText;
    public final TextView emptyText;

    public final RecyclerView recyclerView;

    public final CommonRefreshLayout refreshLayout;

    public ListRefreshBinding2(Object component,
                                  View contentView,
                                  int localFieldCount,
                                  CommonTitleBarView headerLayout,
                                  Group memberGroup,
                                  ImageView bgImage,
                                  RecyclerView recyclerView,
                                  CommonRefreshLayout refreshLayout,
                                  TextView emptyText,
                                  TextView countText,
                                  ShapeableImageView avatarImage
    ) {
        // Passes the observed-field count through unchanged, so the caller decides how many
        // observables are tracked.
        super(component, contentView, localFieldCount);
        this.memberGroup = memberGroup;
        this.bgImage = bgImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.countText = countText;
    }
}
