/*
 * Runs on the UI thread and passes the screen_size JSON to bytNativeCallJs in whatever page is
 * loaded, with no host check, unlike LoginInfoCallTask.
 */
package app.fyc.callback

// 将屏幕尺寸返回给js的任务
class ScreenSizeCallTask(private val bridge: JsBridge,private val json:String) :
    Runnable {
    override fun run() {
        val callJs =
            "javascript:typeof(bytNativeCallJs)!='undefined'&&bytNativeCallJs(" + json + ")"
        bridge.webView.loadUrl(callJs)
    }
}
