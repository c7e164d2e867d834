/*
 * Runs the "go_back" action: the web view steps back if it can, otherwise the activity finishes;
 * other actions do nothing.
 */
package app.ui

import com.fs.diyi.ui.IntegralMallActivity

class GoBackTask(private val activity: IntegralMallActivity, private val action: String) :
    Runnable {

    override fun run() {
        when (action) {
            "go_back" -> {
                if (activity.canGoBack()) {
                    activity.webView.goBack()
                } else {
                    activity.finish()
                }
            }
        }
    }

}
