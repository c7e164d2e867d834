/*
 * Abstract data-binding base for a layout with a title bar and a frame container. The constructor
 * passes binding setup to ViewDataBinding and stores both views as public final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class AbstractFrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final CommonTitleBarView titleBar;

  public AbstractFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBarView titleBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.container = container;
  }
}
