/*
 * Starts a search from the SearchInputView's input when Enter is pressed. On the key-down of Enter
 * it reads the field's text through StringUtils.getText and passes the field and the text to the
 * search listener. The event counts as handled only when a listener received it, so other keys and
 * the Enter key-up fall through to the default handling.
 */
package g.d.a.k.search;

import android.view.KeyEvent;
import android.view.View;

import com.fs.diyi.ui.widget.SearchInputView;

import app.text.StringUtils;

import java.util.Objects;

public final class SearchKeyListener implements View.OnKeyListener {
  public final SearchInputView searchView;
  public final SearchInputView.OnSearchClickListener listener;

  @Override public final boolean onKey(View view, int keyCode, KeyEvent event) {
    SearchInputView searchView = this.searchView;
    SearchInputView.OnSearchClickListener listener = this.listener;
    // Throws NullPointerException at once if the view is missing, even for keys that are otherwise
    // ignored.
    Objects.requireNonNull(searchView);
    boolean handled = false;
    if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
      String words = StringUtils.getText(searchView.binding.inputText);
      if (listener != null) {
        listener.onSearch(searchView.binding.inputText, words);
        handled = true;
      }
    }
    return handled;
  }

  public SearchKeyListener(SearchInputView searchView,
      SearchInputView.OnSearchClickListener listener) {
    this.searchView = searchView;
    this.listener = listener;
  }
}
