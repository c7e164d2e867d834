/*
 * Click handler on the settings screen that flips the activity's visibleState flag and sets
 * backIcon to the open or closed switch image to match the new value.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.ui.SettingActivity;

public class SettingSwitchListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.visibleState = !activity.visibleState;
        if(activity.visibleState) {
            activity.binding.backIcon.setImageResource(R.drawable.app_ic_swith_open);
        } else {
            activity.binding.backIcon.setImageResource(R.drawable.app_ic_switch_close);
        }
    }
}
