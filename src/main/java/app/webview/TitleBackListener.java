/*
 * Title bar back handler: it goes back one page in the WebView history when there is one and
 * otherwise closes the activity, the same rule onKeyDown applies to the back key.
 */
package app.webview;

import com.fs.lib_common.widget.CommonTitleBarView;

public final class TitleBackListener implements CommonTitleBarView.OnLeftClickListener {

    public final WebViewActivity2 activity;

    public TitleBackListener(WebViewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        if (activity.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
