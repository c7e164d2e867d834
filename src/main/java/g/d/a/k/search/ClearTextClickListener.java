/*
 * Click handler that empties the search field of a SearchInputView by setting its text to an empty
 * string.
 */
package g.d.a.k.search;

import android.view.View;

import com.fs.diyi.ui.widget.SearchInputView;

public final class ClearTextClickListener implements View.OnClickListener {
  public final SearchInputView searchView;

  @Override public final void onClick(View view) {
    searchView.binding.inputText.setText("");
  }

  public ClearTextClickListener(SearchInputView searchView) {
    this.searchView = searchView;
  }
}
