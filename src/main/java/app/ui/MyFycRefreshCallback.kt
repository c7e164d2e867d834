/*
 * Handles a refresh of the FYC data on MyFYCActivity. The first flattened item sets the year-month
 * shown and its FYC value, and the whole batch is inserted at the top of the adapter list. Unlike
 * MyFycCallback, it does not check dataCallback or reset paging.
 */
package app.ui

import android.widget.Toast
import android.content.Context
import app.ui.dialog.LoadingDialog
import app.util3.ToastUtils
import com.fs.diyi.network.bean.MyFYCData
import com.fs.diyi.ui.MyFYCActivity
import com.fs.lib_common.network.CommonCallback

class MyFycRefreshCallback(
    private val activity: MyFYCActivity, context: Context
) : CommonCallback<MyFYCData>(context) {

    override fun onSuccess(result: MyFYCData?) {
        val fycData = result as MyFYCData
        LoadingDialog.dismissLoading()

        val fycList = MyFYCActivity.flattenData(activity, fycData)
        // An empty or null result leaves both the header and the list unchanged.
        if (fycList != null && !fycList.isEmpty()) {
            /* 更新本月佣金和月份 */
            activity.yearMonth = fycList[0].yearMonth
            activity.showYearMonth(activity.yearMonth)
            activity.showFycValue(fycList[0].yearMonthFYC)
        }

        val adapter = MyFYCActivity.getAdapter(activity)
        if (adapter.dataList == null) {
            adapter.dataList = arrayListOf()
        }
        if (fycList != null && !fycList.isEmpty()) {
            // Inserting at index 0 keeps the existing rows below the refreshed ones.
            adapter.dataList!!.addAll(0, fycList)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onFailure(code: Int, errorCode: String, message: String) {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast(message, Toast.LENGTH_SHORT)
    }

}
