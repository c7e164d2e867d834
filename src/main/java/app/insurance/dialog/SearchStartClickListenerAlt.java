package app.insurance.dialog;

import android.view.View;

public final class SearchStartClickListenerAlt implements View.OnClickListener {

    public final ProductSelectorDialog2 owner;

    public SearchStartClickListenerAlt(ProductSelectorDialog2 owner) {
        this.owner = owner;
    }

    /**
     * Leaves search mode. It clears the input, hides cancel and results, shows the list, and
     * reloads products for the insurer still selected in insurerAdapter.
     */
    @Override
    public final void onClick(View view) {
        ProductSelectorDialog2 owner = this.owner;
        owner.binding.searchInput.clearInput();
        owner.binding.cancelText.setVisibility(View.GONE);
        owner.binding.resultList.setVisibility(View.GONE);
        owner.binding.listView.setVisibility(View.VISIBLE);
        owner.onInsurerSelected(owner.insurerAdapter.selectedInsurer);
    }

}
