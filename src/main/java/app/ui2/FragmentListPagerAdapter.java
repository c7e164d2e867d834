package app.ui2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Fragment list pager adapter
 */

public class FragmentListPagerAdapter extends FragmentPagerAdapter {

    // fragment
    public ArrayList<androidx.fragment.app.Fragment> fragments;

    // tab
    public ArrayList<String> titles;

    /**
     * constructor of pager adapter
     *
     * @param manager   the fragment manager
     * @param fragments the fragment list
     * @param titles    the title list
     */
    public FragmentListPagerAdapter(FragmentManager manager, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        // The lists are kept by reference, so later changes to them show here.
        super(manager);

        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages rather than throwing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * constructor with a fragment behavior
     *
     * @param manager   the fragment manager
     * @param behavior  the behavior
     * @param fragments the fragment list
     * @param titles    the title list
     */
    public FragmentListPagerAdapter(FragmentManager manager, int behavior, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        // Same as the other constructor, but also passes behavior to the superclass.
        super(manager, behavior);

        this.fragments = fragments;
        this.titles = titles;
    }
}
