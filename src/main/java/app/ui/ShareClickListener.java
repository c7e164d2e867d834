/*
 * On click, records a tracking event for the search fragment and clears the products held by
 * AppUtils. It then redraws the fragment's list when its adapter exists and updates the product
 * count view.
 */
package app.ui;

import android.view.View;

import app.base.AppHelper;
import app.util.AppUtils;

public final class ShareClickListener implements View.OnClickListener {

    public final SearchFragment host;

    public ShareClickListener(SearchFragment host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SearchFragment host = this.host;
        // The click is tracked before the products are cleared.
        AppHelper.trackClick(host.getContext(), "BYTAPP534726", host.getClassName(), null, -1);
        AppUtils.clearProducts();
        if (host.adapter != null) {
            host.adapter.notifyDataSetChanged();
        }
        host.updateProductCountView();
    }
}
