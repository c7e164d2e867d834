/*
 * Close-button handler for ProductSelectorDialog2: it marks that no product was chosen, then
 * dismisses the dialog.
 */
package app.insurance.dialog;

import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {

    public final ProductSelectorDialog2 owner;

    public DialogCloseClickListener(ProductSelectorDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ProductSelectorDialog2 owner = this.owner;
        // Cleared before dismiss, so the flag is already false when the dismissal happens.
        owner.productSelected = false;
        owner.dismiss();
    }

}
