/*
 * Handles the reply to saving a share record on the product-locked screen and then opens the share
 * dialog. The returned record id is kept on the activity and, if present, goes into a product
 * link. That link is a direct product page when exactly one product is listed, and a selection
 * page link otherwise. Both outcomes hide the loading dialog, and a failure shows the server's
 * message.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.network.bean.SaveShareRecordResult;
import com.fs.diyi.ui.ProductLockedActivity;
import com.fs.lib_common.network.CommonCallback;
import com.fs.lib_common.network.bean.ShareInfo;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.base.config.AppConfig;
import app.insurance.dialog.ShareDialog;
import app.ui.dialog.LoadingDialog;
import app.util.AppUtils;
import app.util3.ToastUtils;

import java.util.Objects;

public class ShareRecordCallback3 extends CommonCallback<SaveShareRecordResult> {
    public final ProductLockedActivity activity;

    public ShareRecordCallback3(ProductLockedActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(SaveShareRecordResult result) {
        LoadingDialog.dismissLoading();
        // The record id is stored in pendingProductId, and an empty id ends the method here
        // without a dialog.
        activity.pendingProductId = result.shareRecordId;
        if (TextUtils.isEmpty(activity.pendingProductId)) {
            return;
        }

        String productName;
        String canonicalUrl;
        // With one product, the link carries the share id, the employee id and the product's id as
        // query parameters, and the product name becomes the title.
        if (AppUtils.getProductCount() == 1) {
            productName = AppUtils.getProductList().get(0).productName;

            String productId = result.shareRecordId;
            String productCode = AppUtils.getProductList().get(0).getProductId();
            Objects.requireNonNull(AppConfig.getInstance());
            StringBuilder sb = new StringBuilder();
            sb.append("https://m.share.example/test/h5_new_media/userProduct/#/shareFromApp?apiver=prod&shareId=");
            sb.append(productId);
            sb.append("&empId=");
            sb.append(AppHelper.getEmpId(BaseApplication.getInstance()));
            sb.append("&pcId=");
            sb.append(productCode);
            canonicalUrl = sb.toString();
        } else {
            // With several or no products, the title is empty and the link is the selection page
            // address joined with the share id and employee id by hyphens. For example, share id
            // r1 and employee id e9 give base-r1-e9.
            productName = "";
            String productId = result.shareRecordId;
            StringBuilder sb = new StringBuilder();
            sb.append(AppHelper.getWeixinUrl("selected", false));
            sb.append("-");
            sb.append(productId);
            sb.append("-");
            sb.append(AppHelper.getEmpId(BaseApplication.getInstance()));
            canonicalUrl = sb.toString();
        }

        new ShareDialog(activity, activity.getClassName())
                .showWebpage(ShareInfo.createProductShareInfo(productName, canonicalUrl, activity.pendingProductId));
    }

    @Override
    public void onFailure(int i, String error, String msg) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }
}
