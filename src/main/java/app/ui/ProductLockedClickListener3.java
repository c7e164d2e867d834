/*
 * Click handler on the product fragment that opens ProductLockedActivity and logs a tracking event
 * carrying the product count.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fs.diyi.ui.ProductLockedActivity;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.util.AppUtils;

import java.util.Objects;

public final class ProductLockedClickListener3 implements View.OnClickListener {
    public final ProductFragment fragment;

    public ProductLockedClickListener3(ProductFragment productFragment) {
        this.fragment = productFragment;
    }

    @Override
    public final void onClick(View view) {
        ProductFragment fragment = this.fragment;
        // Opens the locked-product screen only when AppUtils.getProductCount() is at least 1. Otherwise the click is
        // ignored.
        if (AppUtils.getProductCount() >= 1) {
            FragmentActivity activity = fragment.getActivity();
            // requireNonNull throws if the fragment has no activity, before anything is started or
            // tracked.
            Objects.requireNonNull(activity);
            ProductLockedActivity.start(activity);
            // The Extend payload carries the count as a string in its number field and is sent
            // with the click event.
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            // AppUtils.getProductCount() is read again for the tracking payload.
            extend.number = String.valueOf(AppUtils.getProductCount());
            String className = fragment.getClassName();
            AppHelper.trackClick(fragment.getContext(), "BYTAPP257365", className, extend, -1);
        }
    }
}
