/*
 * Runs on the UI thread and hands the JSON to bytNativeCallJs. When the host check fails, it
 * returns early and script receives no callback.
 */
package app.fyc.callback

// 将登录信息返回给js的任务，只交给本页面打开的站点
class LoginInfoCallTask(private val bridge: JsBridge, private val json: String) :
    Runnable {
    override fun run() {
        if (!bridge.isOpenedSite()) return
        val callJs =
            "javascript:typeof(bytNativeCallJs)!='undefined'&&bytNativeCallJs(" + json + ")"
        bridge.webView.loadUrl(callJs)
    }
}
