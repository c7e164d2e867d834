/*
 * Asks the owning product fragment to select the tab at index 2 when clicked.
 */
package app.ui;

import android.view.View;

public final class RefreshClickListener3 implements View.OnClickListener {
    public final ProductFragment owner;

    public RefreshClickListener3(ProductFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.selectTab(2);
    }
}
