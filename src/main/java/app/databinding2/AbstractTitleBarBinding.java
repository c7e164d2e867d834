/*
 * Abstract data-binding base that keeps only the title bar view as a field; the RelativeLayout
 * argument is accepted but not stored.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class AbstractTitleBarBinding extends ViewDataBinding {
  public final CommonTitleBarView titleBar;

  public AbstractTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBarView titleBar, RelativeLayout rlTbsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }
}
