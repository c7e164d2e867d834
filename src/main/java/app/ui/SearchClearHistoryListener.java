/*
 * Click handler that deletes the stored search history for the fragment's searchType. It then
 * rebuilds the history tags from what remains stored.
 */
package app.ui;

import android.view.View;

import app.util.AppUtils;

public final class SearchClearHistoryListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchClearHistoryListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        SearchFragment f = this.fragment;
        AppUtils.clearSearchHistory(f.searchType);
        f.showSearchHistory();
    }
}
