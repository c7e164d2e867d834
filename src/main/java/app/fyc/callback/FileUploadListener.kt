/*
 * Shares the single file at the given path through AppUtils, from the top activity.
 */
package app.fyc.callback

import app.ui2.StringCallback
import app.util3.ActivityHolder
import app.util3.AppUtils
import java.io.File

object FileUploadListener : StringCallback {

    override fun handle(param: String) {
        AppUtils.shareFiles(ActivityHolder.getTopActivity(), arrayListOf(File(param)))
    }

}
