/*
 * Shows one org's monthly FYC rows and opens a child screen when a department row is chosen.
 * loadData clears the adapter, normalises the month and enqueues a listTeamFyc request, and
 * TeamFycCallback later fills the adapter and sets needsRefresh. onCreateView must run before
 * loadData or the callback, because viewBinding and adapter are lateinit.
 */
package app.team.fyc

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.fs.diyi.R
import com.fs.diyi.network.bean.MyTeamFYCInfo
import com.fs.diyi.network.param.GetMyTeamFYCParams
import com.fs.diyi.ui.team.MyTeamChildActivity
import com.fs.lib_common.network.RequestBodyUtils
import app.databinding.PromptListBinding
import app.fyc.callback.TeamFycCallback as TeamFycItemListener
import app.network.api.InsuranceRepository
import app.ui.adapter.TeamFycAdapter
import app.ui.dialog.LoadingDialog

class TeamFycFragment : BaseListFragment(), TeamFycItemListener {
    lateinit var viewBinding: PromptListBinding
    lateinit var adapter: TeamFycAdapter
    var selectedMonth: String? = null
    /**
     * Taken from the "org_id" argument and sent with every request; it stays null when no
     * arguments were given.
     */
    private var orgId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            orgId = arguments!!.getString("org_id")
            arguments!!.getString("org_name")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.app_fragment_common_rv,
            container,
            false
        )
        viewBinding.recyclerList.layoutManager = LinearLayoutManager(activity)
        // The fragment itself is passed as the adapter's second argument, in its role as a
        // TeamFycItemListener.
        adapter = TeamFycAdapter(activity!!, this)
        viewBinding.recyclerList.adapter = adapter
        return viewBinding.root
    }

    override fun loadData(selectedMonth: String?, reload: Boolean) {
        // A request is made only when the month changed, the last request failed, or reload is
        // forced; otherwise the current rows stay.
        if (selectedMonth != this.selectedMonth || needsRefresh || reload) {
            // Clearing first keeps the previous month's rows from showing while the new request is
            // pending.
            adapter.dataList = null
            adapter.currentDate = null
            adapter.showFooter = false
            adapter.notifyDataSetChanged()
            // The month is stored even when it is null or empty, in which case no request is sent
            // and the list stays empty.
            this.selectedMonth = selectedMonth
            if (!selectedMonth.isNullOrEmpty()) {
                // Normalise to yyyy-MM for the request
                val year = selectedMonth.split("-")[0].toInt()
                val month = selectedMonth.split("-")[1].toInt()
                // The month must have at least two dash-separated numeric parts, or the split and
                // parse throw; a month part of "3" becomes "-03".
                val date = if (month < 10) {
                    StringBuilder().append(year).append("-0").append(month).toString()
                } else {
                    StringBuilder().append(year).append("-").append(month).toString()
                }
                viewBinding.promptView.visibility = View.GONE
                LoadingDialog.showLoading(activity, false)
                val getMyTeamFycs = TeamFycCallback(
                    this, activity
                )
                // The same month is sent as both start and end, so each request covers one month.
                val requestBody = RequestBodyUtils.createRequestBody(
                    GetMyTeamFYCParams(date, date, orgId)
                )
                InsuranceRepository.getInstance().publicApi
                    .listTeamFyc(requestBody).enqueue(getMyTeamFycs)
            }
        }
    }

    override fun onTeamFycLoaded(info: MyTeamFYCInfo, position: Int) {
        // Only department rows navigate, and the org id, name, month and dateRange are non-null
        // asserted, so a missing value throws.
        if (info.isDepartment) {
            val activity = activity
            if (activity != null) {
                activity.startActivity(
                    Intent(
                        activity,
                        MyTeamChildActivity::class.java
                    ).putExtra("org_id", info.orgId!!)
                        .putExtra("org_name", info.orgName!!)
                        .putExtra("curr_year_month", info.yearMonth!!)
                        .putExtra("date_range", dateRange!!)
                )
            }
        }
    }

    companion object {
        const val defaultValue = 0
    }

}
