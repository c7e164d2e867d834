/*
 * Asks for confirmation before a product is removed from a plan being made. On click it builds a
 * two-button dialog on the hosting activity and stores it on that activity. The delete action is
 * left to a dialog listener that holds the product.
 */
package app.fyc.list;

import android.view.Gravity;
import android.view.View;

import app.ui.InsurancePlanDialogListener;
import app.ui.common.CommonDialog;
import app.team.callback.PlanStateListener;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.ProductInfoForMakePlan;
import com.fs.diyi.ui.MakeInsurancePlanActivity;

public final class DeleteProductClickListener implements View.OnClickListener {
  public final PlanStateListener callback;
  public final ProductInfoForMakePlan product;

  public DeleteProductClickListener(PlanStateListener callback, ProductInfoForMakePlan product) {
    this.callback = callback;
    this.product = product;
  }

  @Override public final void onClick(View v) {
    PlanStateListener callback1 = callback;
    ProductInfoForMakePlan product = this.product;
    if (callback1 != null) {
      // The callback must be the plan-making activity itself, because the cast fails for any other
      // PlanStateListener.
      MakeInsurancePlanActivity activity = (MakeInsurancePlanActivity) callback1;
      // Skips when a dialog is already showing, so repeated taps do not stack dialogs.
      if (activity.dialog == null || !activity.dialog.isShowing()) {
        CommonDialog dialog = new CommonDialog(activity); //构造对话框
        activity.dialog = dialog;
        dialog.content = activity.getString(R.string.app_prompt_delete_product);
        dialog.leftText = activity.getString(R.string.app_btn_cancel);
        dialog.rightText = activity.getString(R.string.app_btn_delete);
        dialog.title = activity.getString(R.string.text_login_out_prompt);
        dialog.contentGravity = Gravity.CENTER_HORIZONTAL;

        dialog.twoListener = new InsurancePlanDialogListener(activity, product);

        dialog.show(); //对话框显示
      }
    }
  }
}
