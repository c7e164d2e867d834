package app.fyc.callback

import app.ui.dialog.ViewUtils

/**
 * Posted as a Runnable so ViewUtils.applyFlag runs later with the flag captured here.
 */
class DelayedFlagTask(
    private val activity: JsBridge, private val flag: Boolean
) : Runnable {

    override fun run() {
        ViewUtils.applyFlag(activity.activity, flag)
    }

}
