/*
 * Click handler for one history tag in SearchFragment. It puts the stored keyword into the search
 * box with the cursor at its end. For product (0) and article (1) searches it sends a click track
 * event carrying the keyword; types 2 and 3 skip tracking. Last, it runs performSearch with that
 * keyword, just as a typed search would.
 */
package app.ui;

import android.view.View;

import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;

public final class SearchHistoryItemClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final String keyword;

    public SearchHistoryItemClickListener(SearchFragment fragment, String keyword) {
        this.fragment = fragment;
        this.keyword = keyword;
    }

    @Override
    public final void onClick(View v) {
        SearchFragment f = this.fragment;
        String k = this.keyword;
        // This setText also runs the search box's text watcher, which shows the clear icon for a
        // non-empty keyword before the search starts.
        f.binding.viTvFlow.setText(k);
        f.binding.viTvFlow.setSelection(k.length());
        int i = f.searchType;
        if (i == 0) {
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            extend.content = k;
            AppHelper.trackClick(f.getActivity(), "BYTAPP354727", f.getClassName(), extend, -1);
        } else if (1 == i) {
            GetTrackCommonParam.Extend extend2 = new GetTrackCommonParam.Extend();
            extend2.content = k;
            AppHelper.trackClick(f.getActivity(), "BYTAPP572804", f.getClassName(), extend2, -1);
        }
        f.performSearch(k);
    }
}
