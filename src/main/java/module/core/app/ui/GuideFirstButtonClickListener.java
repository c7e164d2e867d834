/*
 * Click handler for the first guide overlay on the main screen. It hides guideGroup and shows
 * guideGroup2, advancing the guide by one step.
 */
package module.core.app.ui;

import android.view.View;

import com.fs.diyi.ui.MainActivity;

public final class GuideFirstButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public GuideFirstButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        activity.binding.guideGroup.setVisibility(View.GONE);
        activity.binding.guideGroup2.setVisibility(View.VISIBLE);
    }
}
