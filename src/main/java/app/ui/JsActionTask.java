/*
 * Runnable that carries out one action requested by the page in WebViewActivity: setting the title
 * bar, opening a share dialog for a web page, or going back. It is built with the action name and
 * request parameters and does the work when run. Any other action name is ignored.
 */
package app.ui;

import android.text.TextUtils;

import com.fs.diyi.ui.WebViewActivity;
import com.fs.lib_common.data.JSParams;
import com.fs.lib_common.network.bean.ShareInfo;

import app.insurance.dialog.ShareDialog;

import java.util.Map;

public class JsActionTask implements Runnable {

    public final WebViewActivity activity;
    public final String action;
    public final JSParams.ReqParams params;

    public JsActionTask(WebViewActivity baseWebViewActivity, String action, JSParams.ReqParams reqParams) {
        this.activity = baseWebViewActivity;
        this.action = action;
        this.params = reqParams;
    }

    @Override
    public void run() {
        // A switch on a String throws NullPointerException if action is null.
        switch (action) {
            case "title":
                // A missing or empty title leaves the current title unchanged.
                if (params != null && !TextUtils.isEmpty(params.title)) {
                    activity.binding.titleBar.setTitle(params.title);
                }
                break;
            case "share":
                Map shareParameters;
                // The share case reads params without a null check, so this action requires
                // params.
                ShareInfo shareInfo = new ShareInfo(params.title, params.describe, params.imageUrl,
                        params.url, params.contentType, params.shareId);
                // shareParameters is copied only when present. Otherwise it stays as the ShareInfo
                // constructor left it.
                if (params.shareParameters != null) {
                    shareParameters = params.shareParameters;
                    shareInfo.shareParameters = shareParameters;
                }
                ShareDialog shareDialog = new ShareDialog(activity, activity.getClassName());
                shareDialog.showWebpage(shareInfo);
                break;
            case "go_back":
                // Back steps through the web history when possible, and closes the activity when
                // there is none.
                if (activity.canGoBack()) {
                    activity.webView.goBack();
                } else {
                    activity.finish();
                }
                break;
        }
    }
}
