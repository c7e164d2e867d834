/*
 * Opens the locked product screen and logs the click with the product count, but only when at
 * least one product is counted.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.ProductLockedActivity;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.util.AppUtils;

import java.util.Objects;

public final class ProductLockClickListener implements View.OnClickListener {

    public final SearchFragment owner;

    public ProductLockClickListener(SearchFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        // With a count of 0 the click does nothing.
        if (AppUtils.getProductCount() >= 1) {
            // Throws if the fragment is no longer attached to an activity.
            ProductLockedActivity.start(Objects.requireNonNull(this.owner.getActivity()));

            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            // The count is read again and sent as text; 3 becomes "3".
            extend.number = String.valueOf(AppUtils.getProductCount());

            AppHelper.trackClick(this.owner.getActivity(), "BYTAPP128491", this.owner.getClassName(), extend, -1);
        }
    }
}
