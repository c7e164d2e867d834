/*
 * Handles the team FYC list response for TeamFycFragment by flattening the per-month records into
 * one row list and putting it on the fragment's adapter. Success clears the fragment's
 * needsRefresh flag and failure sets it, so the next loadData call repeats a failed request even
 * for the same month. A month with neither org nor employee entries becomes one summary row.
 * Otherwise it becomes one row per org entry followed by one row per employee entry, each stamped
 * with the month's yearMonth and converted premium.
 */
package app.team.fyc

import android.widget.Toast
import android.content.Context
import android.view.View
import com.fs.diyi.R
import com.fs.diyi.network.bean.MyTeamFYCData
import com.fs.diyi.network.bean.MyTeamFYCInfo
import com.fs.lib_common.network.CommonCallback
import app.databinding.PromptListBinding
import app.ui.adapter.TeamFycAdapter
import app.util3.ToastUtils
import app.ui.dialog.LoadingDialog

internal class TeamFycCallback(
    val teamFycFragment: TeamFycFragment,
    context: Context?,
) :
    CommonCallback<MyTeamFYCData>(context) {

    override fun onSuccess(data: MyTeamFYCData?) {
        val result = data as MyTeamFYCData?
        LoadingDialog.dismissLoading()
        teamFycFragment.needsRefresh = false
        // A null or empty result leaves subscriberList null, which the check below treats as
        // having no team data.
        val subscriberList: ArrayList<MyTeamFYCInfo>? = if (result.isNullOrEmpty()) {
            null
        } else {
            val sList = ArrayList<MyTeamFYCInfo>()
            for (i in result.indices) {
                val bean = result[i]
                // Only here is a new MyTeamFYCInfo built, carrying just the month and its FYC.
                if ((bean.orgInfoList == null || bean.orgInfoList!!.isEmpty()) && (bean.empInfoList == null || bean.empInfoList!!
                        .isEmpty())
                ) {
                    val myTeamFYCInfo = MyTeamFYCInfo()
                    myTeamFYCInfo.yearMonth = bean.yearMonth
                    myTeamFYCInfo.yearMonthFYC = bean.insurancePremiumConvert
                    sList.add(myTeamFYCInfo)
                } else {
                    if (bean.orgInfoList != null && bean.orgInfoList!!.isNotEmpty()) {
                        for (j in bean.orgInfoList!!.indices) {
                            // The response's own entries are changed and added, so the month
                            // fields and the flag are written onto the response objects.
                            val myTeamFYCInfo = bean.orgInfoList!![j]
                            myTeamFYCInfo.yearMonth = bean.yearMonth
                            myTeamFYCInfo.yearMonthFYC = bean.insurancePremiumConvert
                            // The fragment opens a child screen only for rows flagged as
                            // departments.
                            myTeamFYCInfo.isDepartment = true
                            sList.add(myTeamFYCInfo)
                        }
                    }
                    if (bean.empInfoList != null && bean.empInfoList!!.isNotEmpty()) {
                        for (j in bean.empInfoList!!.indices) {
                            val myTeamFYCInfo = bean.empInfoList!![j]
                            myTeamFYCInfo.yearMonth = bean.yearMonth
                            myTeamFYCInfo.yearMonthFYC = bean.insurancePremiumConvert
                            myTeamFYCInfo.isDepartment = false
                            sList.add(myTeamFYCInfo)
                        }
                    }
                }
            }
            sList
        }
        // No team data at all: show the empty prompt
        if (subscriberList == null || subscriberList.isEmpty() || (result!![0].orgInfoList == null || result[0].orgInfoList!!.isEmpty()) && (result[0].empInfoList == null || result[0].empInfoList!!.isEmpty())
        ) {
            // The list is emptied, not dropped, so the adapter below gets an empty list. This test
            // looks only at the first month's org and employee lists, so it also clears rows built
            // from later months.
            subscriberList?.clear()
            val binding: PromptListBinding = teamFycFragment.viewBinding
            binding.promptView.visibility = View.VISIBLE
            binding.promptView.setPromptImage(
                R.drawable.app_bg_client_list_empty
            )
            binding.promptView.setPromptText("您还没有管理的团队，快多多增员吧")
        }
        val adapter: TeamFycAdapter = teamFycFragment.adapter
        // The adapter's current date is the range's end date, not the month that was requested.
        val currDate: String? = teamFycFragment.dateRange!!.endDate
        adapter.dataList = subscriberList
        adapter.currentDate = currDate
        adapter.showFooter = false
        adapter.notifyDataSetChanged()
    }

    /**
     * The server message is shown as is, and setting needsRefresh makes loadData send the request
     * again.
     */
    override fun onFailure(errorCode: Int, VersionName: String?, errorMsg: String?) {
        LoadingDialog.dismissLoading()
        ToastUtils.showToast(errorMsg, Toast.LENGTH_SHORT)
        teamFycFragment.needsRefresh = true
    }

}
