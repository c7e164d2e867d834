/*
 * Opens the search screen in mode 0 from the product fragment, then records a click event tagged
 * with a fixed id and the fragment's class name.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.SearchActivity;

import app.base.AppHelper;

/**
 * 点击搜索框
 */
public final class FragmentSearchClickListener implements View.OnClickListener {
    /**
     * 产品界面
     */
    private final ProductFragment fragment;

    public FragmentSearchClickListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 跳转到搜索页面
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        // The search screen is started from the fragment's host activity, so the fragment must be
        // attached when clicked.
        SearchActivity.start(fragment.getActivity(), 0);
        String loc = fragment.getClassName();
        AppHelper.trackClick(fragment.getContext(), "BYTAPP474957", loc, null, -1);
    }
}
