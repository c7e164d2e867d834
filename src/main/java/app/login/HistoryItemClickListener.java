/*
 * Ties one history keyword to a view when it is created. A click runs the activity's saveAndSearch
 * with that keyword, the same call SearchKeyListener makes for typed text.
 */
package app.login;

import android.view.View;

import com.fs.diyi.mvvmui.ProspectusSearchActivity;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final ProspectusSearchActivity activity;
    public final String keyword;

    public HistoryItemClickListener(ProspectusSearchActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final void onClick(View v) {
        activity.saveAndSearch(keyword);
    }
}
