/*
 * Cancel handler for ProductSelectorDialog: it clears the selected flag, then dismisses the
 * dialog.
 */
package app.insurance.dialog;

import android.view.View;

public final class SearchCancelClickListener implements View.OnClickListener {

    public final ProductSelectorDialog owner;

    public SearchCancelClickListener(ProductSelectorDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ProductSelectorDialog owner = this.owner;
        // Cleared before dismiss, so the flag is already false when the dismissal happens.
        owner.selected = false;
        owner.dismiss();
    }

}
