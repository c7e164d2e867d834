/*
 * Handles the supervisor statistics reply for the user's own team view. A level outside the listed
 * set ends the load with an empty prompt. A listed level stores the statistics in the adapter and
 * continues with the employee list request. Replies are dropped once the fragment's generation has
 * moved past the value captured at construction.
 */
package app.team.fyc

import android.widget.Toast
import android.content.Context
import android.view.View
import com.fs.diyi.R
import com.fs.diyi.network.bean.ManagementStatisticsInfoBean
import com.fs.lib_common.network.CommonCallback
import app.ui.dialog.LoadingDialog
import app.util3.ToastUtils

class ManagementLevelCallback(private val owner: ManagementFragment, context: Context?)
    : CommonCallback<ManagementStatisticsInfoBean>(context) {
    // A reply for a month the user has since left is dropped.
    private val generation = owner.loadGeneration

    override fun onSuccess(data: ManagementStatisticsInfoBean?) {
        if (generation != owner.loadGeneration) return
        val result = data
        // Only these adviser levels count as management levels
        val isManager = result != null &&
            (result.adviserLevel == "1" ||
             result.adviserLevel == "2" ||
             result.adviserLevel == "5" ||
             result.adviserLevel == "6")

        // No list request follows, so the loading dialog is closed here. needsRefresh is cleared
        // so the same month is not requested again.
        if (!isManager) {
            LoadingDialog.dismissLoading()
            owner.needsRefresh = false
            owner.viewBinding.promptView.visibility = View.VISIBLE
            owner.viewBinding.promptView.setPromptImage(R.drawable.app_bg_client_list_empty)
            // dateRange must have been set by the host. The last month of the range gets a
            // different prompt text from earlier months.
            if (owner.targetYearMonth == owner.dateRange!!.endDate) {
                owner.viewBinding.promptView.setPromptText("您还没有晋升到管理，快多多增员吧")
            } else {
                owner.viewBinding.promptView.setPromptText("当月您不是管理职级")
            }
        } else {
            owner.adapter.statistics = result
            // The loading dialog stays up; fetchEmployeeList closes it when its reply arrives.
            owner.fetchEmployeeList()
        }
    }

    override fun onFailure(code: Int, msg: String?, errorKey: String?) {
        if (generation != owner.loadGeneration) return
        ToastUtils.showToast(errorKey, Toast.LENGTH_SHORT)
        LoadingDialog.dismissLoading()
        owner.needsRefresh = true
    }
}
