/*
 * Exposes five RoundedImageView fields, iv001 to iv005, which the constructor fills in order from
 * views a subclass passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedImageGridBinding extends ViewDataBinding {

  public final RoundedImageView iv001;

  public final RoundedImageView iv002;

  public final RoundedImageView iv003;

  public final RoundedImageView iv004;

  public final RoundedImageView iv005;

  /**
   * Argument n goes to field iv00n, so callers must pass the images in slot order.
   */
  public RoundedImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView iv001, RoundedImageView iv002, RoundedImageView iv003,
      RoundedImageView iv004, RoundedImageView iv005) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv001 = iv001;
    this.iv002 = iv002;
    this.iv003 = iv003;
    this.iv004 = iv004;
    this.iv005 = iv005;
  }
}
