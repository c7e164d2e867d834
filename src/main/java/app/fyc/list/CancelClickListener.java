/*
 * Tells the plan-operation callback to clear the plan when the view is clicked. It does nothing if
 * no callback was supplied.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.PlanOperationListener;

public final class CancelClickListener implements View.OnClickListener {
  public final PlanOperationListener callback;

  public CancelClickListener(PlanOperationListener callback) {
    this.callback = callback;
  }

  @Override public final void onClick(View v) {
    if (callback != null) {
      callback.onPlanCleared();
    }
  }
}
