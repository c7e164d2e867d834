/*
 * Forwards a click to the presenter's onAreaChanged with a flag and two strings fixed at
 * construction; the presenter is not null-checked.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.PlanOperationListener;

public final class TripleActionClickListener implements View.OnClickListener {

    public final PlanOperationListener presenter;
    public final boolean flag;
    public final String text;
    public final String subtext;

    public TripleActionClickListener(PlanOperationListener presenter, boolean flag, String text, String subtext) {
        this.presenter = presenter;
        this.flag = flag;
        this.text = text;
        this.subtext = subtext;
    }

    @Override
    public final void onClick(View v) {
        // Arguments are passed in constructor order: the flag, then text, then subtext.
        presenter.onAreaChanged(flag, text, subtext);
    }
}
