/*
 * Abstract base for a header layout binding. Its constructor receives four views but keeps only
 * the title text view as a field. The left action, the title bar and the right action are passed
 * in and not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftAction
        , CommonTitleBarView titleBar
        , ImageView rightAction
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
