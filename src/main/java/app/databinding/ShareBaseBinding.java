/*
 * Abstract holder for a share screen. The subclass passes a title bar, a recycler view, two text
 * views and a bottom view, and the constructor keeps the first four in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fs.lib_common.widget.CommonTitleBarView;

public abstract class ShareBaseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBarView titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  /**
   * Which button becomes textLeft or textRight depends only on the argument order the subclass
   * chooses.
   */
  public ShareBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBarView titleBar, RecyclerView recyclerView, TextView textLeft,
      TextView textRight, @NonNull View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }
}
