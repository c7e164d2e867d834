/*
 * Forwards a click to the presenter's onCheckedChanged with the flag and text fixed at
 * construction.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.PlanOperationListener;

public final class ConfirmActionClickListener implements View.OnClickListener {

    public final PlanOperationListener presenter;
    public final boolean flag;
    public final String text;

    public ConfirmActionClickListener(PlanOperationListener presenter, boolean flag, String text) {
        this.presenter = presenter;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        // The presenter is not checked, so it must be non-null before any click arrives.
        presenter.onCheckedChanged(flag, text);
    }
}
