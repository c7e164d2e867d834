package app.ui2;

import androidx.fragment.app.Fragment;

import e.m.b.g0;

import java.util.ArrayList;

/**
 * Fragment list pager adapter
 */

public class FragmentListPagerAdapter extends g0 {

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
    public FragmentListPagerAdapter(e.m.b.b0 manager, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        // The lists are kept by reference, so later changes to them show here.
        super(manager);

        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int c() {
        // A null fragment list counts as zero pages rather than throwing.
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * constructor with a fragment behavior
     *
     * @param manager   the fragment manager
     * @param behavior  the behavior
     * @param fragments the fragment list
     * @param titles    the title list
     */
    public FragmentListPagerAdapter(e.m.b.b0 manager, int behavior, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        // Same as the other constructor, but also passes behavior to the superclass.
        super(manager, behavior);

        this.fragments = fragments;
        this.titles = titles;
    }
}
