package g.d.a.k.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import app.core.common.widget.text.SimpleTextWatcher;

import com.fs.diyi.ui.widget.SearchInputView;

public final class SearchTextWatcher extends SimpleTextWatcher {
  public final SearchInputView searchView;

  /**
   * Shows the clear icon while the search input holds text and hides it once it is empty.
   */
  @Override public final void afterTextChanged(Editable s) {
    searchView.binding.clearIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
  }

  public SearchTextWatcher(SearchInputView searchView) {
    this.searchView = searchView;
  }
}
