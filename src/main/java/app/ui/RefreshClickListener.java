/*
 * On click, switches the product fragment to the tab at index 1 through selectTab.
 */
package app.ui;

import android.view.View;

public final class RefreshClickListener implements View.OnClickListener {

    public final ProductFragment owner;

    public RefreshClickListener(ProductFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        owner.selectTab(1);
    }
}
