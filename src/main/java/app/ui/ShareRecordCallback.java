/*
 * Handles the reply to saving a share record. It builds the product detail URL from the returned
 * share record id and the product's id, then opens it in IntegralMallActivity from
 * SearchFragment's host activity. A failure shows the prompt text, and the loading dialog is
 * dismissed on either outcome.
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

public class ShareRecordCallback extends CommonCallback {

    public final SearchFragment owner;
    /**
     * Held from construction so the product id is still at hand when the reply arrives.
     */
    public final ProductInfo product;

    public ShareRecordCallback(SearchFragment owner, Context context, ProductInfo product) {
        super(context);
        this.owner = owner;
        this.product = product;
    }

    @Override
    public void onFailure(int errorCode, String errorInfo, String prompt) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(prompt, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        SaveShareRecordResult result = (SaveShareRecordResult) data;
        LoadingDialog.dismissLoading();
        String url = AppHelper.getProductDetailUrl(result.shareRecordId, product.getProductId());
        IntegralMallActivity.launch(owner.getActivity(), url);
    }
}
