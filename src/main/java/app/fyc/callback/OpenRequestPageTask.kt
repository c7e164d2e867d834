/*
 * Opens a page through NativeRouter.routeUrl using the flat format's reqParams. It runs on the UI
 * thread for open_page, and does nothing unless page_name is non-empty and page_arguments is
 * non-null.
 */
package app.fyc.callback

import android.text.TextUtils
import com.fs.diyi.ui.flutter.NativeRouter
import com.fs.lib_common.data.JSParams

// 按 reqParams 打开页面的任务
class OpenRequestPageTask(private val bridge: JsBridge, private val jsParams: JSParams) :
    Runnable {
    override fun run() {
        if (jsParams.reqParams != null) {
            val params = jsParams.reqParams
            if (!TextUtils.isEmpty(params.page_name)) {
                val args = params.page_arguments
                // Null arguments mean nothing opens and script is not told.
                if (args != null) {
                    NativeRouter.routeUrl(bridge.activity, params.page_name, args)
                }
            }
        }
    }
}
