/*
 * Holds direct references to four views of an avatar row so callers can use them without looking
 * up ids; the constructor runs the shared ViewDataBinding setup first and then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarItemBinding
  extends ViewDataBinding
{
  public final RoundedImageView coverImage;
  public final TextView nameText;
  public final RoundedImageView avatarImage;
  public final TextView phoneText;
  
  /**
   * Argument order differs from field order: the name and phone text views come before the two
   * images.
   */
  public AvatarItemBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, TextView phoneText, RoundedImageView avatarImage, RoundedImageView coverImage)
  {
    super(bindingComponent, root, localFieldCount);
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
  }
}
