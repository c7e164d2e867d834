/*
 * Handles the response to saving a share record. Failure dismisses the loading dialog and toasts
 * the message. Success dismisses it and opens a product detail page in IntegralMallActivity, built
 * from the returned share record id and the product id kept from construction.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;

import com.fs.diyi.network.bean.ProductInfo;
import com.fs.diyi.network.bean.SaveShareRecordResult;
import com.fs.diyi.ui.IntegralMallActivity;
import com.fs.diyi.ui.ProductLockedActivity;
import com.fs.lib_common.network.CommonCallback;

import app.base.AppHelper;
import app.ui.dialog.LoadingDialog;
import app.util3.ToastUtils;

public class ShareRecordCallback4 extends CommonCallback {
    public final ProductLockedActivity activity;
    /**
     * Kept from construction because the success response carries only the share record id, while
     * the detail URL also needs the product id.
     */
    public final ProductInfo productInfo;

    public ShareRecordCallback4(ProductLockedActivity activity, Context context,
                         ProductInfo info) {
        super(context);
        this.activity = activity;
        productInfo = info;
    }

    @Override
    public void onFailure(int code, String bizErrorCode, String errorMsg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object obj) {
        SaveShareRecordResult result = (SaveShareRecordResult) obj;
        LoadingDialog.dismissLoading();
        // The new record's id is combined with the stored product's id to form the page address.
        String shareId = result.shareRecordId;
        IntegralMallActivity.launch(activity,
                AppHelper.getProductDetailUrl(shareId, productInfo.getProductId()));
    }
}
