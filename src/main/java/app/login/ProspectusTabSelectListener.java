/*
 * Keeps ProspectusActivity's view pager in step with its tab layout: selecting a tab moves the
 * pager to the same position, and unselecting or reselecting a tab does nothing.
 */
package app.login;

import com.fs.diyi.mvvmui.ProspectusActivity;
import com.google.android.material.tabs.TabLayout;

public class ProspectusTabSelectListener implements TabLayout.OnTabSelectedListener
{
    public final ProspectusActivity activity;

    public ProspectusTabSelectListener(ProspectusActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // Passing false switches pages without the scroll animation.
        activity.binding.viewPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
    }
}
