/*
 * Abstract binding base holding final references to a Group, an ImageView, a RecyclerView, a
 * refresh layout and a TextView, each assigned once from the subclass constructor.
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

public abstract class RecyclerRefreshTextBinding extends ViewDataBinding {
    public final Group group;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final CommonRefreshLayout refreshLayout;
    public final TextView textView;

    public RecyclerRefreshTextBinding(Object obj, View root, int index, CommonTitleBarView commonTitleBarView, Group group, ImageView imageView,
                                      RecyclerView recyclerView, CommonRefreshLayout commonRefreshLayout, TextView textView) {
        // The third argument goes to ViewDataBinding as its count of observable slots; the views
        // below are stored as given.
        super(obj, root, index);
        this.group = group;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = commonRefreshLayout;
        this.textView = textView;
    }
}
