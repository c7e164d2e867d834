/*
 * Forwards a click to the presenter's onSelectionChanged with the flag and text fixed at
 * construction, so each button carries its own pair.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.PlanOperationListener;

public final class CancelActionClickListener implements View.OnClickListener {

    public final PlanOperationListener presenter;
    public final boolean flag;
    public final String text;

    public CancelActionClickListener(PlanOperationListener presenter, boolean flag, String text) {
        this.presenter = presenter;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        // The presenter is not checked, so a null presenter throws NullPointerException on click.
        presenter.onSelectionChanged(flag, text);
    }
}
