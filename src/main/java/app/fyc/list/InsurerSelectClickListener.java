/*
 * Click handler that calls selectInsurer with null on the InsurerSelectActivity behind the
 * listener. InsurerClickListener, by contrast, passes a specific insurer.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.PlanExtraListener;

import com.fs.diyi.ui.InsurerSelectActivity;

public final class InsurerSelectClickListener implements View.OnClickListener {
    public final PlanExtraListener listener;

    public InsurerSelectClickListener(PlanExtraListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        ((InsurerSelectActivity) this.listener).selectInsurer(null);
    }
}
