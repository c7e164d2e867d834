package app.fyc.callback

import app.ui.dialog.ViewUtils

/**
 * Posted as a Runnable so ViewUtils.setStatusBarLightMode runs later with the flag captured here.
 */
class DelayedFlagTask(
    private val activity: JsBridge, private val flag: Boolean
) : Runnable {

    override fun run() {
        ViewUtils.setStatusBarLightMode(activity.activity, flag)
    }

}
