/*
 * Click handler that hands a keyword string, fixed at construction, to a CodeSelectionListener's
 * onCodeSelected each time the view is tapped.
 */
package app.fyc.list;

import android.view.View;

import app.team.callback.CodeSelectionListener;

public final class KeywordClickListener implements View.OnClickListener {

    public final CodeSelectionListener listener;
    public final String keyword;

    public KeywordClickListener(CodeSelectionListener listener, String keyword) {
        this.listener = listener;
        this.keyword = keyword;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onCodeSelected(this.keyword);
    }
}
