/*
 * Logs a click from the product fragment, clears the products held by AppUtils, and refreshes the
 * list and the product count to match.
 */
package app.ui;

import android.view.View;

import app.base.AppHelper;
import app.util.AppUtils;

/**
 * 刷新点击
 */
public final class RefreshClickListener2 implements View.OnClickListener {
    /**
     * 产品界面
     */
    private final ProductFragment fragment;

    public RefreshClickListener2(ProductFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 清除产品，并且刷新产品列表
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        String loc = fragment.getClassName();
        AppHelper.trackClick(fragment.getContext(), "BYTAPP826634", loc, null, -1);

        AppUtils.clearProducts();
        // The adapter may not exist yet; in that case only the count is updated.
        if (fragment.productAdapter != null) {
            fragment.productAdapter.notifyDataSetChanged();
        }
        fragment.updateProductCount();
    }
}
