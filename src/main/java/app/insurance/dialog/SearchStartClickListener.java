package app.insurance.dialog;

import android.view.View;

public final class SearchStartClickListener implements View.OnClickListener {

    public final ProductSelectorDialog owner;

    public SearchStartClickListener(ProductSelectorDialog owner) {
        this.owner = owner;
    }

    /**
     * Leaves search mode. It clears the input, hides cancel and results, shows the list, and
     * reloads products for the insurer still selected in the adapter.
     */
    @Override
    public final void onClick(View view) {
        ProductSelectorDialog owner = this.owner;
        owner.binding.searchInput.clearInput();
        owner.binding.cancelText.setVisibility(View.GONE);
        owner.binding.resultList.setVisibility(View.GONE);
        owner.binding.listView.setVisibility(View.VISIBLE);
        owner.onInsurerSelected(owner.adapter.selectedInsurer);
    }

}
