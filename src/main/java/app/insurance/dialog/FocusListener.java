package app.insurance.dialog;

import android.view.View;

public final class FocusListener implements View.OnFocusChangeListener {

    public final ProductSelectorDialog2 owner;

    public FocusListener(ProductSelectorDialog2 owner) {
        this.owner = owner;
    }

    /**
     * Runs only when focus arrives while the list is showing. It drops the stored callback and
     * resets the results to an empty list.
     */
    @Override public final void onFocusChange(View view, boolean hasFocus) {
        ProductSelectorDialog2 owner = this.owner;
        if (hasFocus && owner.binding.listView.getVisibility() == View.VISIBLE) {
            owner.searchCallback = null;
            owner.binding.resultList.setVisibility(View.VISIBLE);
            owner.binding.listView.setVisibility(View.GONE);
            owner.searchAdapter.refreshData(null, true, "");
        }
    }

}
