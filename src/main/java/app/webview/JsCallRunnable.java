/*
 * Runnable that calls the page's bytNativeCallJs function with the params serialized to JSON by
 * Gson, and hands the evaluation result to JsEvalCallback.
 */
package app.webview;

import com.fs.lib_common.data.JSParams;

import app.util3.GsonHelper;
import app.util3.LogUtils;

public final class JsCallRunnable implements Runnable {

    public final WebViewActivity2 activity;
    public final JSParams params;

    public JsCallRunnable(WebViewActivity2 activity, JSParams jsParams) {
        this.activity = activity;
        params = jsParams;
    }

    @Override
    public final void run() {
        WebViewActivity2 activity = this.activity;
        JSParams params = this.params;
        // The typeof guard makes the expression yield false instead of throwing when the page
        // defines no bytNativeCallJs.
        String method = "javascript:typeof(bytNativeCallJs)!='undefined'&&bytNativeCallJs(" + GsonHelper.getInstance().gson.toJson(params) + ")";
        LogUtils.logDebug("WebView", "method -> " + method);
        activity.webView.evaluateJavascript(method, new JsEvalCallback(activity, params));
    }
}
