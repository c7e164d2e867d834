/*
 * Abstract base for a company row binding that exposes the row's root RelativeLayout as a final
 * field, filled once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompanyItemBaseBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public CompanyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView companyArrow, ImageView companyCheck, TextView companyName,
      @NonNull RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
