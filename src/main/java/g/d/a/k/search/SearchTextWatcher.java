package g.d.a.k.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.fs.diyi.ui.widget.SearchInputView;

/**
 * Shows the clear icon of the search input only while it holds text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchInputView searchView;

    public SearchTextWatcher(SearchInputView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        searchView.binding.clearIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
