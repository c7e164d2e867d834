/*
 * Forwards a tap to onInsuranceToggled with the flag and name fixed at construction.
 * ProductRiskViewHolder attaches it to dividerThree with isM and the item identifier.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.PlanOperationListener;

public final class NoteClickListener implements View.OnClickListener {
    public final PlanOperationListener callback;

    public final boolean flag;

    public final String name;

    public NoteClickListener(PlanOperationListener callback, boolean flag, String name) {
        this.callback = callback;
        this.flag = flag;
        this.name = name;
    }

    @Override
    public final void onClick(View v) {
        // There is no null check, so a null callback throws on click.
        callback.onInsuranceToggled(flag, name);
    }
}
