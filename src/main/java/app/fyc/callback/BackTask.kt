/*
 * Finishes the bridge's activity when run; JsBridge posts it on the UI thread for BACK.
 */
package app.fyc.callback

// 返回时关闭当前页面的任务
class BackTask(private val bridge: JsBridge) :
    Runnable {
    override fun run() {
        bridge.activity.finish()
    }
}
