/*
 * Abstract data-binding base for a list-item layout that exposes ten views as public final fields.
 * The constructor forwards the component, root and local field count to ViewDataBinding, then
 * stores each view argument in the field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractListItemBinding extends ViewDataBinding {
  public final ImageView ivFirst;

  public final ImageView ivSecond;

  public final ImageView ivThird;

  public final LinearLayout layoutRow;

  public final TextView tvLabel;

  public final TextView tvValue;
  public final ImageView ivIcon;
  public final View viewDivider;
  public final View viewBadge;
  public final View viewSeparator;

  /**
   * ListItemBindingImpl passes views from its bindings array by position. Swapping two parameters
   * of the same type, such as the image views, still compiles but silently changes which view each
   * field holds.
   */
  public AbstractListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFirst, ImageView ivSecond, ImageView ivThird, LinearLayout layoutRow,
      TextView tvLabel, TextView tvValue,
      ImageView ivIcon,
      View viewDivider,
      View viewBadge,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutRow = layoutRow;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.ivIcon = ivIcon;
    this.viewDivider = viewDivider;
    this.viewBadge = viewBadge;
    this.viewSeparator = viewSeparator;
  }
}
