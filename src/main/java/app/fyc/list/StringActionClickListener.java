/*
 * Forwards a click to the presenter's onProductRemoved with the text captured at construction; the
 * presenter must not be null.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.PlanOperationListener;

public final class StringActionClickListener implements View.OnClickListener {

    public final PlanOperationListener presenter;
    public final String text;

    public StringActionClickListener(PlanOperationListener presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        presenter.onProductRemoved(text);
    }
}
