/*
 * Abstract data-binding base that exposes five text views as public final fields. The constructor
 * hands binding setup to ViewDataBinding and stores each view argument under its matching name.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
  public final TextView tvBtnDev;

  public final TextView tvBtnEdge;

  public final TextView tvBtnPre;

  public final TextView tvBtnProd;

  public final TextView tvBtnTest;

  /**
   * All five parameters share one type, so callers must pass the views in exactly this order or
   * fields silently swap.
   */
  public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBtnDev, TextView tvBtnEdge, TextView tvBtnPre, TextView tvBtnProd,
      TextView tvBtnTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBtnDev = tvBtnDev;
    this.tvBtnEdge = tvBtnEdge;
    this.tvBtnPre = tvBtnPre;
    this.tvBtnProd = tvBtnProd;
    this.tvBtnTest = tvBtnTest;
  }
}
