/*
 * Click handler that closes the insurance plan screen by finishing its activity, whichever view
 * was clicked.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.MakeInsurancePlanActivity;

public final class CloseClickListener implements View.OnClickListener {

    public final MakeInsurancePlanActivity activity;

    public CloseClickListener(MakeInsurancePlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
