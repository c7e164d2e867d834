/*
 * Singleton Runnable that calls setDebugMode(true) on the application. JsBridge posts it for
 * DO_LOGIN and for a tokenless GET_LOGIN_INFO.
 */
package app.fyc.callback

import app.base.BaseApplication

object LoginTask : Runnable {
    override fun run() {
        BaseApplication.getApplication().setDebugMode(true)
    }
}
