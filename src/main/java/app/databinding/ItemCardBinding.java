/*
 * Base binding for a card with two images and four text views, each kept as a final field set in
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding
  extends ViewDataBinding
{
  public final ImageView imageLeft;
  public final ImageView imageRight;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView footerText;
  
  /**
   * The extra image and extra text arguments sit between the images and the title in the argument
   * list but are not stored in any field, so callers must still pass them to keep positions
   * aligned.
   */
  public ItemCardBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageLeft, ImageView imageRight, ImageView extraImage, TextView extraText, TextView titleText, TextView subtitleText, TextView valueText, TextView footerText)
  {
    super(bindingComponent, root, localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
