/*
 * Holds typed references to the order-item views that callers read: name, plan name, pay amount,
 * product count, edit time and link type. A subclass supplies the views positionally, and no data
 * is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OrderItemBinding2 extends ViewDataBinding {

  public final TextView tvEditTime;

  public final TextView tvLinkType;

  public final TextView tvName;

  public final TextView tvPayMoney;

  public final TextView tvPlanName;

  public final TextView tvProductNum;

  /**
   * The TextView arguments must arrive in the listed order, or the fields silently point at the
   * wrong views.
   */
  public OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout block, View line, TextView tvEditTime, TextView tvLinkType,
      TextView tvMoneyText, TextView tvName, TextView tvPayMoney, TextView tvPlanName,
      TextView tvProductNum, TextView tvTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditTime = tvEditTime;
    this.tvLinkType = tvLinkType;
    this.tvName = tvName;
    this.tvPayMoney = tvPayMoney;
    this.tvPlanName = tvPlanName;
    this.tvProductNum = tvProductNum;
  }
}
