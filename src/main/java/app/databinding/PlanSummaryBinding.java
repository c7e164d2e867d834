/*
 * Declares the views of a plan summary row and two data fields, mPlanInfo and mPlanDetail. The
 * views are amount, count, discount, fee, name, order type, remark, status, time and a money
 * label. The constructor stores the ten text views in fields of the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.plan.item.PlanAdditionalRiskItem;
import app.ui2.ValueConsumer;

public abstract class PlanSummaryBinding extends ViewDataBinding {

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
   * This field is public and not final, and nothing in this class assigns it, so it stays null
   * until a subclass or caller sets it.
   */
  public PlanAdditionalRiskItem mPlanInfo;

  /**
   * Like mPlanInfo, this field starts as null and is left for others to set.
   */
  public ValueConsumer mPlanDetail;

  /**
   * The ten text views come first in a fixed order, followed by the divider and the barrier.
   * Because they share one type, a misordered call still compiles.
   */
  public PlanSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvCount, TextView tvDisCount, TextView tvFee,
      TextView tvMoneyIcon2, TextView tvName, TextView tvOrderType, TextView tvRemark,
      TextView tvStatus, TextView tvTimeText, View divider, Barrier barrier) {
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
  }
}
