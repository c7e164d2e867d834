/*
 * Handles the recommendation statistics reply for the user's own direct view. If any of the three
 * counts is at least one, it requests the first page of the list. Otherwise it ends the load and
 * shows the empty prompt. A reply is ignored unless this object is still the fragment's
 * statsCallback.
 */
package app.team.fyc

import android.widget.Toast
import android.content.Context
import com.fs.diyi.network.bean.myteam.MyRecommendResultBean
import com.fs.lib_common.network.CommonCallback
import app.ui.dialog.LoadingDialog
import app.util3.ToastUtils

class RecommendStatsCallback(private val owner: RecommendFragment, context: Context?) : CommonCallback<MyRecommendResultBean>(context) {

    override fun onSuccess(data: MyRecommendResultBean?) {
        if (owner.statsCallback != this) return
        val result = data
        // The statistics are stored even when every count is zero.
        owner.recommendAdapter.recommendResult = result
        if (result != null && (
                result.directNominateCount >= 1 ||
                result.indirectNominateCount >= 1 ||
                result.otherIndirectNominateCount >= 1
            )) {
            // The loading dialog stays open; the page callback closes it when its reply arrives.
            owner.fetchRecommendPage(true)
        } else {
            owner.needsRefresh = false
            LoadingDialog.dismissLoading()
            owner.showEmptyPrompt()
        }
    }

    override fun onFailure(code: Int, msg: String?, errorKey: String?) {
        if (owner.statsCallback != this) return
        ToastUtils.showToast(errorKey, Toast.LENGTH_SHORT)
        LoadingDialog.dismissLoading()
        owner.needsRefresh = true
    }
}
