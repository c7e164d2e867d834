/*
 * Holds the same ten summary text views as the plain plan summary binding plus a bottom view,
 * vBottom. All of them are set once by the constructor from views a subclass supplies. It has no
 * data fields and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class PlanSummaryWithDividerBinding extends ViewDataBinding {

  public final TextView tvAmount;

  public final TextView tvCount;

  public final TextView tvDisCount;

  public final TextView tvFee;

  public final TextView tvMoneyIcon2;

  public final TextView tvName;

  public final TextView tvOrderType;

  public final TextView tvRemark;

  public final TextView tvStatus;

  public final TextView tvTimeText;

  /**
   * vBottom is passed as the second-to-last argument, after tvTimeText and before the barrier.
   */
  public final android.view.View vBottom;

  /**
   * The order of the text views matches PlanSummaryBinding, so a subclass can map its slots the
   * same way for both layouts.
   */
  public PlanSummaryWithDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvCount, TextView tvDisCount, TextView tvFee, TextView tvMoneyIcon2,
      TextView tvName, TextView tvOrderType, TextView tvRemark, TextView tvStatus, TextView tvTimeText,
      View vBottom, Barrier barrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCount = tvCount;
    this.tvDisCount = tvDisCount;
    this.tvFee = tvFee;
    this.tvMoneyIcon2 = tvMoneyIcon2;
    this.tvName = tvName;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTimeText = tvTimeText;
    this.vBottom = vBottom;
  }
}
