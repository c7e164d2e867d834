/*
 * Each time a different tab is selected, its position is posted on the shared RxBus subject inside
 * a ValueHolder tagged 110. Reselecting or leaving a tab posts nothing, and the activity argument
 * is not kept.
 */
package app.login;

import com.fs.diyi.mvvmui.ClueInformationActivity;
import com.google.android.material.tabs.TabLayout;

import app.ui2.ValueHolder;
import app.eventbus.RxBus;

public class ClueTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public ClueTabSelectedListener(final ClueInformationActivity activity) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            RxBus.getInstance().subject.onNext(new ValueHolder<>(110, tab.getPosition()));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
