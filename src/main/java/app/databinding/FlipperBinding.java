/*
 * Base binding that exposes the root RelativeLayout and a ViewFlipper as final fields, set once in
 * the constructor after the shared ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;

public abstract class FlipperBinding
  extends ViewDataBinding
{
  public final RelativeLayout rootLayout;
  public final ViewFlipper flipper;
  
  public FlipperBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, View extraView, ViewFlipper flipper)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.flipper = flipper;
  }
}
