/*
 * Handles one paging response for ProductSelectorDialog's product list. A stale callback, one that
 * is no longer the dialog's productCallback, is ignored. A failure rolls the page counter back and
 * reopens scroll paging, and a success appends the page to the adapter.
 */
package app.insurance.dialog;

import android.content.Context;
import android.widget.Toast;

import com.fs.diyi.network.bean.ProductListData;
import com.fs.lib_common.network.CommonCallback;

import app.ui.adapter.ProductAdapter;
import app.util3.ToastUtils;

public class ProductListCallback extends CommonCallback {
    public final ProductSelectorDialog owner;

    public ProductListCallback(ProductSelectorDialog owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onFailure(int code, String errmsg, String message) {
        if (ProductSelectorDialog.isStaleCallback(owner, this)) {
            return;
        }
        // Undoes the increment made before the request, so the next scroll retries the same page.
        --owner.pageIndex;
        owner.productAdapter.enabled = false;
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object d) {
        ProductListData list = (ProductListData) d;
        if (ProductSelectorDialog.isStaleCallback(owner, this)) {
            return;
        }
        ProductAdapter productAdapter = owner.productAdapter;
        // A page of fewer than 20 items leaves enabled true, which the scroll listener treats as a
        // lock, so no further page is requested.
        boolean noMore = list.size() < 20;
        // Items are appended only when the adapter already holds at least one entry.
        if (productAdapter.getItemCount() >= 1) {
            productAdapter.enabled = noMore;
            productAdapter.products.addAll(list);
            productAdapter.notifyDataSetChanged();
        }

    }
}
