/*
 * Shows keyword search results for ProductSelectorDialog in its product adapter, with the filter
 * flag on and the keyword kept. A response is dropped when ProductSelectorDialog.isStaleCallback
 * reports this callback stale. A null or empty result reveals the empty-state group, while matches
 * or a failure hide it.
 */
package app.insurance.dialog;

import android.content.Context;
import android.view.View;

import com.fs.diyi.network.bean.ProductListData;
import com.fs.lib_common.network.CommonCallback;

import app.ui.adapter.ProductAdapter;

public class SearchResultCallback extends CommonCallback {

    public final ProductSelectorDialog owner;
    public final String keyword;

    public SearchResultCallback(ProductSelectorDialog owner, Context context, String keyword) {
        super(context);
        this.owner = owner;
        this.keyword = keyword;
    }

    @Override
    public void onSuccess(Object result) {
        ProductListData list = (ProductListData) result;
        if (ProductSelectorDialog.isStaleCallback(owner, this)) return;
        // The adapter is filled the same way in both branches; only emptyGroup's visibility
        // depends on whether anything matched. A null list is stored unchanged.
        if (list == null || list.size() == 0) {
            ProductAdapter adapter = owner.productAdapter;
            adapter.products = list;
            adapter.showFilter = true;
            adapter.filterKeyword = keyword;
            adapter.notifyDataSetChanged();
            owner.binding.emptyGroup.setVisibility(View.VISIBLE);
        } else {
            owner.binding.emptyGroup.setVisibility(View.GONE);
            ProductAdapter adapter = owner.productAdapter;
            adapter.products = list;
            adapter.showFilter = true;
            adapter.filterKeyword = keyword;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int errorCode, String errorMessage, String errorResponse) {
        if (ProductSelectorDialog.isStaleCallback(owner, this)) return;
        owner.binding.emptyGroup.setVisibility(View.GONE);
        // On failure the adapter gets null products but keeps the filter on with this keyword.
        owner.productAdapter.setProducts(null, true, keyword);
    }
}
