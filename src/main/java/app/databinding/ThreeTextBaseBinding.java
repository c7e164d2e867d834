/*
 * Abstract binding base with no fields. The constructor forwards only the component, root and
 * local field count to ViewDataBinding and keeps none of its four views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
  public ThreeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carGoodsName, TextView goodScale, TextView priceText, View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
