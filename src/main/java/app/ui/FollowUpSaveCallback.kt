/*
 * Handles the result of saving a follow-up record. Both success and failure dismiss the loading
 * dialog. The activity closes only when the server returns true, and a failure shows the server's
 * message as a short toast.
 */
package app.ui

import android.widget.Toast
import android.content.Context
import app.ui.dialog.LoadingDialog
import app.util3.ToastUtils
import com.fs.diyi.ui.CreateClientFollowUpRecordActivity
import com.fs.lib_common.network.CommonCallback

class FollowUpSaveCallback(
    private val activity: CreateClientFollowUpRecordActivity, context: Context
) : CommonCallback<Boolean>(context) {

    override fun onSuccess(isSuccess: Boolean?) {
        LoadingDialog.dismissLoading()
        if (isSuccess == true) {
            activity.finish()
        }
    }

    override fun onFailure(code: Int, errorCode: String, message: String) {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast(message, Toast.LENGTH_SHORT)
    }

}
