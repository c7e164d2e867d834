/*
 * Applies the follow-up type picked from a list dialog. The clicked index selects an entry of
 * directoryList, its dictValue is shown, and the right button state is refreshed.
 */
package app.ui

import android.content.DialogInterface
import com.fs.diyi.ui.CreateClientFollowUpRecordActivity

class FollowUpTypePickListener(private val activity: CreateClientFollowUpRecordActivity) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val directory = activity.directoryList!![which]
        activity.selectedDirectory = directory
        activity.viewBinding.followUpTypeText.text = activity.selectedDirectory!!.dictValue
        activity.updateRightButtonState()
    }

}
