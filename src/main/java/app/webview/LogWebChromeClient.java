/*
 * Chrome client that sends each page console message to the debug log; the activity argument is
 * ignored.
 */
package app.webview;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import app.util3.LogUtils;

public class LogWebChromeClient extends WebChromeClient {

    public LogWebChromeClient(WebViewActivity2 activity) {

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        LogUtils.logDebug("WebView", "ConsoleMessage : " + consoleMessage.message());
        // Returning true marks the message as handled.
        return true;
    }
}
