/*
 * Opens the search screen in mode 0 from the home fragment's host activity, then logs the click
 * with a fixed id and the fragment's class name.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.SearchActivity;

import app.base.AppHelper;

/**
 * 点击搜索
 */
public final class SearchClickListener2 implements View.OnClickListener {
    /**
     * 首页
     */
    private final HomeFragment fragment;

    public SearchClickListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 搜索
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        // The fragment must be attached, since its activity starts the search screen.
        SearchActivity.start(fragment.getActivity(), 0);
        String loc = fragment.getClassName();
        AppHelper.trackClick(fragment.getContext(), "BYTAPP024131", loc, null, -1);
    }
}
