/*
 * Click handler on the outer agent main screen that opens the client clue list screen.
 * requireNonNull fails fast if the listener was built without an activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.fs.diyi.ui.MainOuterAgentActivity;
import com.fs.diyi.ui.OuterClientClueActivity;

import java.util.Objects;

public final class OuterClueClickListener implements View.OnClickListener {
    public final MainOuterAgentActivity activity;

    public OuterClueClickListener(MainOuterAgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainOuterAgentActivity activity = this.activity;
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, OuterClientClueActivity.class));
    }
}
