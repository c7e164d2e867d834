/*
 * Moves the home guide from its second group to its third by swapping their visibility on the main
 * activity's binding.
 */
package module.core.app.ui;

import android.view.View;

import com.fs.diyi.ui.MainActivity;

public final class GuideSecondButtonClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public GuideSecondButtonClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Second guide step gives way to the last one.
        activity.binding.guideGroup2.setVisibility(View.GONE);
        // The hide and the show run in the same click handler, so no frame shows neither group.
        activity.binding.guideGroup3.setVisibility(View.VISIBLE);
    }
}
