/*
 * WebViewClient that reports page events back to its WebViewActivity2. Each resource load
 * refreshes the back arrow from the WebView history, a finished page sets pageFinished, and
 * navigation decisions go to the activity's two URL hooks.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util3.LogUtils;

public class BrowserWebViewClient extends WebViewClient {

    public final WebViewActivity2 activity;

    public BrowserWebViewClient(WebViewActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Reject pages with invalid certificates
        handler.cancel();
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        activity.updateLeftVisibility(activity.webView != null && activity.webView.canGoBack());
        super.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.pageFinished = true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.logDebug("WebView", "override url : " + url);
        // Returning true stops the WebView from loading the URL. interceptUrl is consulted only
        // when shouldOverrideUrl returns false, and both base versions return false, so by default
        // links load in place.
        boolean b = activity.shouldOverrideUrl(url);
        if (!b) b = activity.interceptUrl(url);
        return b;
    }
}
