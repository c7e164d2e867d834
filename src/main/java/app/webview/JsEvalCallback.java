/*
 * Receives the result of the script run by JsCallRunnable and closes the activity when a back
 * action was not handled by the page.
 */
package app.webview;

import android.webkit.ValueCallback;

import com.fs.lib_common.data.JSParams;

import app.util3.LogUtils;

public final class JsEvalCallback implements ValueCallback {

    public final WebViewActivity2 activity;
    public final JSParams params;

    public JsEvalCallback(WebViewActivity2 activity, JSParams jsParams) {
        this.activity = activity;
        params = jsParams;
    }

    @Override
    public final void onReceiveValue(Object value) {
        WebViewActivity2 activity = this.activity;
        JSParams params = this.params;
        String string = (String) value;
        LogUtils.logError("WebView", "value -> " + string);
        // The value arrives JSON-encoded, so a false return or a missing bytNativeCallJs both read
        // "false"; the match ignores case and a null value is skipped.
        if (string != null && string.equalsIgnoreCase("false") && params.isBackAction()) {
            activity.finish();
        }
    }
}
