package app.fyc.callback

// 将登录信息返回给js的任务
class LoginInfoCallTask(private val bridge: JsBridge, private val json: String) :
    Runnable {
    override fun run() {
        val callJs =
            "javascript:typeof(bytNativeCallJs)!='undefined'&&bytNativeCallJs(" + json + ")"
        bridge.webView.loadUrl(callJs)
    }
}
