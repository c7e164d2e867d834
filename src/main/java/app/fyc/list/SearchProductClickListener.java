/*
 * Handles a tap on a product search result. It opens the product's insurance guide using the
 * product id and acId, then logs a click tagged SearchFragment with the product id in the extend
 * payload.
 */
package app.fyc.list;

import android.view.View;

import com.fs.diyi.network.bean.ProductInfo;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.util.AppUtils;

public final class SearchProductClickListener implements View.OnClickListener {
    public final ProductViewHolder2 holder;

    public final ProductInfo product;

    public SearchProductClickListener(ProductViewHolder2 holder, ProductInfo product) {
        this.holder = holder;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        ProductViewHolder2 viewHolder = this.holder;
        ProductInfo product = this.product;

        // Navigation is started before the tracking call.
        AppUtils.openInsuranceGuide(viewHolder.itemView.getContext(), product.getProductId(), product.acId);

        GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
        extend.pcId = product.getProductId();
        // The extend payload carries the product id as pcId. The trailing -1 matches the tracking
        // call in FamilyManageClickListener.
        AppHelper.trackClick(viewHolder.binding.getRoot().getContext(), "BYTAPP484119", "SearchFragment", extend, -1);
    }
}
