/*
 * Base binding that keeps six text views of an info row as final fields for subclasses and
 * callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding
  extends ViewDataBinding
{
  public final TextView labelText;
  public final TextView valueText;
  public final TextView hintText;
  public final TextView statusText;
  public final TextView actionText;
  public final TextView detailText;
  
  /**
   * The view block and the second, fifth, seventh and last text views are taken in their layout
   * positions but not kept; only the six named text views are stored.
   */
  public InfoItemBinding(Object bindingComponent, View root, int localFieldCount, View blockView, TextView labelText, TextView secondText, TextView valueText, TextView hintText, TextView fifthText, TextView statusText, TextView seventhText, TextView actionText, TextView detailText, TextView lastText)
  {
    super(bindingComponent, root, localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.detailText = detailText;
  }
}
