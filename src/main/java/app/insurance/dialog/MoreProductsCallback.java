/*
 * Appends the next page of products to ProductSelectorDialog2's product list after its scroll
 * listener has asked for it. A result is dropped when this callback is no longer the dialog's
 * current one.
 */
package app.insurance.dialog;

import android.content.Context;
import android.widget.Toast;

import com.fs.diyi.network.bean.ProductListData;
import com.fs.lib_common.network.CommonCallback;

import app.ui.adapter.ProductAdapter;
import app.util3.ToastUtils;

public class MoreProductsCallback extends CommonCallback {

    public final ProductSelectorDialog2 owner;

    public MoreProductsCallback(ProductSelectorDialog2 owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        ProductListData list = (ProductListData) result;
        if (ProductSelectorDialog2.isStaleCallback(owner, this)) return;
        ProductAdapter adapter = owner.productAdapter;
        // The adapter's enabled flag doubles as the paging lock. Leaving it true (fewer than 20
        // items returned) stops further page requests; false lets the next scroll near the end
        // load again.
        boolean noMore = list.size() < 20;
        if (adapter.getItemCount() >= 1) {
            adapter.enabled = noMore;
            adapter.products.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String message, String response) {
        if (ProductSelectorDialog2.isStaleCallback(owner, this)) return;
        // Undo the scroll listener's page increment so the next scroll retries the same page, and
        // release the lock so that retry can start.
        owner.pageIndex -= 1;
        owner.productAdapter.enabled = false;
        ToastUtils.showToast(response, Toast.LENGTH_SHORT);
    }
}
