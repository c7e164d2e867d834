/*
 * Opens the manual trial calculation page in WebViewActivity with the URL returned for the
 * insurance plan product screen.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.network.bean.ProductUrlData;
import com.fs.diyi.ui.ConfigProductForInsurancePlanActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

public class TrialUrlCallback extends CommonCallback {
    public final ConfigProductForInsurancePlanActivity activity;

    public TrialUrlCallback(ConfigProductForInsurancePlanActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        ProductUrlData data = (ProductUrlData) o;
        // A null body or an empty URL ends here with no toast and no page. For example, a body
        // whose url is an empty string does nothing.
        if (data == null || TextUtils.isEmpty(data.getUrl())) {
            return;
        }
        WebViewActivity.start(activity, data.getUrl(), "手动试算", 0);
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        // Failure shows the server message, and neither path closes a loading dialog.
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
