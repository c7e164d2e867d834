/*
 * Callback for saving a share record from the product list. On success it dismisses loading and
 * opens IntegralMallActivity on a product detail URL built from the new share record id and the
 * product id. On failure it dismisses loading and shows the server message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.SaveShareRecordResult;
import com.fs.diyi.ui.IntegralMallActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ShareRecordCallback2 extends CommonCallback {
    public final ProductInfo product;
    public final ProductFragment host;

    public ShareRecordCallback2(ProductFragment host, Context context, ProductInfo theProduct) {
        super(context);
        this.host = host;
        this.product = theProduct;
    }

    @Override
    public void onSuccess(Object obj) {
        SaveShareRecordResult result = (SaveShareRecordResult) obj;
        LoadingDialog.dismissLoading();
        // The product used is the one captured at construction, so the URL pairs this reply's
        // record id with the product that was shared.
        IntegralMallActivity.launch(host.getActivity(), AppHelper.getProductDetailUrl(result.shareRecordId, product.getProductId()));
    }

    @Override
    public void onFailure(int code, String errCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
