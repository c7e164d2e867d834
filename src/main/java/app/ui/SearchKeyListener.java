package app.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.ui.dialog.ViewUtils;
import app.text.StringUtils;

/**
 * Runs a search from the search field's enter key, sending a tracking event with the keyword for
 * search types 0 and 1.
 */
public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchFragment owner;

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        // Search is triggered when the enter key goes down
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String keyword = StringUtils.getText(owner.binding.viTvFlow);
            // An empty keyword shows the empty-input hint and returns false, leaving the key
            // unhandled.
            if (TextUtils.isEmpty(keyword)) {
                ViewUtils.showEmptyInput(owner.binding.viTvFlow);
            } else {
                // Any other search type searches without a tracking event.
                int searchType = owner.searchType;
                if (searchType == 0) {
                    GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                    extend.content = keyword;
                    AppHelper.trackClick(owner.getActivity(), "BYTAPP286973", owner.getPageCode(), extend, -1);
                } else if (1 == searchType) {
                    GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                    extend.content = keyword;
                    AppHelper.trackClick(owner.getActivity(), "BYTAPP227717", owner.getPageCode(), extend, -1);
                }
                owner.doSearch(keyword);
                handled = true;
            }
        }
        return handled;
    }

    public SearchKeyListener(SearchFragment owner) {
        this.owner = owner;
    }

}
