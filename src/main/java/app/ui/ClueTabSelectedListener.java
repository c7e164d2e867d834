/*
 * Switches the clue detail screen between a family view and a members view when a tab is selected,
 * then binds that tab's member data. activity.state holds the last handled tab position.
 */
package app.ui;

import com.fs.diyi.network.bean.ClueInfoDetailMemberData;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.google.android.material.tabs.TabLayout;

public class ClueTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final ClueInfoDetailActivity activity;

    public ClueTabSelectedListener(ClueInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Selecting the position already recorded does nothing.
        if (activity.state == position)
            return;
        // Tab 0 shows the family layout and every other tab shows the members layout. The view is
        // swapped only when leaving tab 0, so going from tab 1 to tab 2 only rebinds the data.
        if (position == 0) {
            activity.activityBinding.scrollView.removeAllViews();
            activity.activityBinding.scrollView.addView(activity.familyBinding.getRoot());
        } else if (activity.state == 0) {
            activity.activityBinding.scrollView.removeAllViews();
            activity.activityBinding.scrollView.addView(activity.membersBinding.getRoot());
        }
        activity.state = position;
        // The tab position indexes clueInfoList directly, so the list needs an entry for each tab.
        ClueInfoDetailMemberData memberData = activity.detailData.clueInfoList.get(position);
        activity.bindMember(memberData);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
