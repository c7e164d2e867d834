/*
 * Opens the search screen in mode 1 from the article list, after setting the fragment's
 * pendingViewTrack flag, then logs event 0 with no extra data.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {

    public final ArticleListFragment owner;

    public SearchClickListener(ArticleListFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.owner.pendingViewTrack = true;
        SearchActivity.start(owner.getActivity(), 1);
        owner.trackEvent(0, null);
    }
}
