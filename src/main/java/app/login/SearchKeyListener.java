package app.login;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.fs.diyi.mvvmui.ProspectusSearchActivity;

import app.ui.dialog.ViewUtils;

public final class SearchKeyListener implements View.OnKeyListener {
    public final ProspectusSearchActivity activity;

    public SearchKeyListener(ProspectusSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts on key-down only, so one Enter press searches once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            String newText = activity.binding.searchInput.getText().toString();

            // Empty input just hides the keyboard and returns false, leaving the key event
            // unconsumed.
            if (TextUtils.isEmpty(newText)) {
                ViewUtils.hideKeyboard(activity.binding.searchInput);
                return false;
            }

            int pageIndex = activity.viewModel.pageIndex2.get();
            // The event is consumed once a search has started.
            activity.saveAndSearch(newText);
            return true;
        }
        return false;
    }
}
