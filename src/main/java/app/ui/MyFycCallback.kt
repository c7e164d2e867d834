/*
 * Appends one page of FYC data to the MyFYCActivity adapter and then calls resetPaging. Only the
 * callback currently held in dataCallback acts, so responses from superseded requests are dropped
 * on both success and failure.
 */
package app.ui

import android.widget.Toast
import android.content.Context
import app.util3.ToastUtils
import com.fs.diyi.network.bean.MyFYCData
import com.fs.diyi.ui.MyFYCActivity
import com.fs.lib_common.network.CommonCallback

class MyFycCallback(
    private val activity: MyFYCActivity, context: Context
) : CommonCallback<MyFYCData>(context) {

    override fun onSuccess(result: MyFYCData?) {
        val fycData = result as MyFYCData

        /* 若当前请求非最新请求，则无需处理数据 */
        if (this != activity.dataCallback) {
            return
        }

        val fycList = MyFYCActivity.flattenData(activity, fycData)
        val adapter = MyFYCActivity.getAdapter(activity)
        // The footer stays shown while the activity's range check reports that more data exists.
        val isHasMore = !MyFYCActivity.isOutOfRange(activity, fycData)

        // The list is created on first use so that addAll has a target.
        if (adapter.dataList == null) {
            adapter.dataList = arrayListOf()
        }
        if (fycList != null && !fycList.isEmpty()) {
            // New items go after the rows from earlier pages.
            adapter.dataList!!.addAll(fycList)
        }
        adapter.hasFooter = isHasMore
        adapter.notifyDataSetChanged()

        activity.resetPaging()
    }

    override fun onFailure(code: Int, errorCode: String, message: String) {
        /* 若当前请求非最新请求，则无需处理数据 */
        if (this != activity.dataCallback) {
            return
        }

        ToastUtils.showToast(message, Toast.LENGTH_SHORT)
        // Failures of the current request still reset paging, just as successes do.
        activity.resetPaging()
    }

}
