package app.insurance.dialog;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final ProductSelectorDialog owner;

    public SearchFocusListener(ProductSelectorDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ProductSelectorDialog owner = this.owner;
        // Runs only when focus arrives while the list is showing. It drops the stored callback and
        // resets the results to an empty list.
        if (hasFocus && owner.binding.listView.getVisibility() == View.VISIBLE) {
            owner.searchCallback = null;
            owner.binding.resultList.setVisibility(View.VISIBLE);
            owner.binding.listView.setVisibility(View.GONE);
            owner.searchAdapter.refreshData(null, true, "");
        }
    }

}
