/*
 * Finishes the bridge's activity when run; JsBridge posts it on the UI thread for CLOSE.
 */
package app.fyc.callback

class CloseActivityTask(private val bridge: JsBridge) : Runnable {
    override fun run() {
        bridge.activity.finish()
    }
}
