package app.ui;

import android.view.View;

import app.ui.adapter.SearchAdapter;
import app.ui.dialog.ViewUtils;

/**
 * Clears the current search: it hides the result list, shows the history section, empties the
 * adapter and the input box, and reopens the keyboard.
 */
public final class ClearSearchClickListener implements View.OnClickListener {

    public final SearchFragment owner;

    public ClearSearchClickListener(SearchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.owner.binding.rctList.setVisibility(View.GONE);
        this.owner.binding.group2.setVisibility(View.GONE);
        this.owner.binding.group4.setVisibility(View.VISIBLE);
        this.owner.showSearchHistory();
        // Reset the adapter to its empty state
        SearchAdapter adapter = this.owner.adapter;
        // A null item list with an empty keyword and no footer marks the adapter as empty;
        // notifyDataSetChanged makes the list redraw from that state.
        adapter.hasFooter = false;
        adapter.items = null;
        adapter.keyword = "";
        adapter.notifyDataSetChanged();
        ViewUtils.showSoftInput(this.owner.binding.viTvFlow);
        this.owner.binding.viTvFlow.setText("");
    }
}
