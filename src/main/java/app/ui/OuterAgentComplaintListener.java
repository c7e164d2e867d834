/*
 * A click listener that opens the invalid-complaint record screen from the outer-agent main
 * activity. It keeps the activity only to start the new screen from it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.diyi.ui.OuterInvalidComplaintRecordActivity;

public final class OuterAgentComplaintListener implements View.OnClickListener {
    public final MainOuterAgentActivity activity;

    public OuterAgentComplaintListener(MainOuterAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, OuterInvalidComplaintRecordActivity.class));
    }
}
