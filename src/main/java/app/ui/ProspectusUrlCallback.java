/*
 * Opens the product URL returned for ConfigProductForProspectusActivity in WebViewActivity, titled
 * "手动试算" (manual trial calculation). A failure shows the server message; no loading dialog is
 * touched in either path.
 */
package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.text.TextUtils;

import com.fs.diyi.network.bean.ProductUrlData;
import com.fs.diyi.ui.ConfigProductForProspectusActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.network.CommonCallback;

import app.util3.ToastUtils;

public class ProspectusUrlCallback extends CommonCallback {

    public final ConfigProductForProspectusActivity activity;

    public ProspectusUrlCallback(ConfigProductForProspectusActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String source, String msg) {
        ToastUtils.showToast(msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(Object data) {
        ProductUrlData urlData = (ProductUrlData) data;
        // A null reply or an empty URL is dropped silently: nothing opens and no toast appears.
        if (null != urlData && !TextUtils.isEmpty(urlData.getUrl())) {
            WebViewActivity.start(activity, urlData.getUrl(), "手动试算", 0);
        }
    }
}
