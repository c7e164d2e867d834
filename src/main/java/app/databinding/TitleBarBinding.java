/*
 * Base binding that exposes only the title bar view as a final field; the container FrameLayout
 * passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class TitleBarBinding extends ViewDataBinding {

    public final CommonTitleBarView titleBar;

    public TitleBarBinding(Object bindingComponent, View root, int localFieldCount, CommonTitleBarView titleBar, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
    }
}
