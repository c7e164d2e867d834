/*
 * Abstract WebView bridge whose subclasses receive each JavaScript message as a JSON string.
 */
package app.base.js

import android.webkit.JavascriptInterface

abstract class JsBridge {
    /**
     * js端调用native端所有功能的原点
     */
    @JavascriptInterface
    abstract fun execNative(msgJson: String?)
}
