/*
 * Shows a team member list for one month, fetched in one of two ways. When no adviser id was
 * passed, it first requests supervisor statistics through ManagementLevelCallback, which then
 * calls fetchEmployeeList only if the user holds a management level. When an id was passed, it
 * fetches that adviser's list directly. Calls to loadData that come before the view exists are
 * stored and replayed in onViewCreated. Each load that clears the list bumps loadGeneration, and
 * every reply compares the generation it captured with the current one, so answers for an earlier
 * month are dropped.
 */
package app.team.fyc

import android.widget.Toast
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PromptListBinding
import app.network.api.InsuranceRepository
import app.team.callback.EmployeeInfoCallback
import app.main.ui.page.myteam.adapter.DepartmentEmployeeAdapter
import com.fs.diyi.R
import com.fs.diyi.network.bean.DepartmentEmployeeListData
import com.fs.diyi.network.bean.EmployeeInfoBean
import com.fs.diyi.network.param.GetDepartmentEmployeeDataParams
import com.fs.diyi.network.param.YearMonthParams
import com.fs.diyi.ui.team.GroupMemberListActivity
import com.fs.lib_common.network.CommonCallback
import com.fs.lib_common.network.RequestBodyUtils
import app.base.AppHelper
import app.ui.dialog.LoadingDialog
import app.util3.ToastUtils

class ManagementFragment : BaseListFragment(), EmployeeInfoCallback {
    lateinit var adapter: DepartmentEmployeeAdapter
    var targetYearMonth: String? = null
    lateinit var viewBinding: PromptListBinding
    var adviserId: String? = null

    var viewCreated = false
    var pendingMonth: String? = null
    var hasPendingLoad = false
    /**
     * Counter that is raised on each load that clears the list; callbacks capture it when they are
     * created.
     */
    var loadGeneration = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty or missing id selects the user's own view, which starts with the statistics
        // request below.
        adviserId = arguments!!.getString("id")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.app_fragment_common_rv, container, false)
        viewBinding.recyclerList.layoutManager = LinearLayoutManager(activity)
        // Adapter mode is 1 when showing another adviser's team and 0 for the user's own.
        adapter = DepartmentEmployeeAdapter(
            activity!!,
            if (!TextUtils.isEmpty(adviserId)) 1 else 0,
            this
        )
        viewBinding.recyclerList.adapter = adapter
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        // Only the month from the last loadData call made before the view existed is kept, and it
        // is replayed with hasFetchData false.
        if (hasPendingLoad) {
            val month = pendingMonth
            hasPendingLoad = false
            loadEmployees(month, false)
            pendingMonth = null
        }
    }

    override fun loadData(time: String?, hasFetchData: Boolean) {
        if (viewCreated) {
            loadEmployees(time, hasFetchData)
        } else {
            // The view is not ready yet; load once it is created
            pendingMonth = time
            hasPendingLoad = true
        }
    }

    fun loadEmployees(time: String?, hasFetchData: Boolean) {
        // An empty month clears the list and bumps the generation so in-flight replies are
        // ignored. needsRefresh is set so the next real month loads even if it equals
        // targetYearMonth.
        if (TextUtils.isEmpty(time)) {
            loadGeneration++
            needsRefresh = true
            adapter.statistics = null
            adapter.employeeData?.clear()
            adapter.notifyDataSetChanged()
        } else if (time != targetYearMonth || needsRefresh || hasFetchData) {
            loadGeneration++
            adapter.statistics = null
            adapter.employeeData?.clear()
            adapter.notifyDataSetChanged()
            targetYearMonth = time
            LoadingDialog.showLoading(activity, false)
            if (TextUtils.isEmpty(adviserId)) {
                viewBinding.promptView.visibility = View.GONE
                // The callback reads loadGeneration in its constructor, so it must be built after
                // the increment above.
                val callback = ManagementLevelCallback(this, activity)
                InsuranceRepository.getInstance()
                    .publicApi
                    .getSupervisorStatistics(RequestBodyUtils.createRequestBody(YearMonthParams(targetYearMonth!!)))
                    .enqueue(callback)
            } else {
                fetchEmployeeList()
            }
        }
    }

    fun fetchEmployeeList() {
        // Captured here so a reply is applied only if no newer load has started since this
        // request.
        val generation = loadGeneration
        InsuranceRepository.getInstance()
            .publicApi
            .listTeamSupervisors(
                RequestBodyUtils.createRequestBody(
                    GetDepartmentEmployeeDataParams(
                        adviserId,
                        targetYearMonth!!
                    )
                )
            )
            .enqueue(object : CommonCallback<DepartmentEmployeeListData>(activity) {
                override fun onSuccess(data: DepartmentEmployeeListData?) {
                    if (generation != loadGeneration) return
                    val list = data
                    LoadingDialog.dismissLoading()
                    val empId = if (TextUtils.isEmpty(adviserId)) {
                        // In the own view the current user's id is taken from AppHelper; otherwise
                        // the adviser id is used.
                        AppHelper.getEmpId(this@ManagementFragment.activity)
                    } else {
                        adviserId
                    }
                    adapter.currEmpId = empId!!
                    if (adapter.employeeData == null) {
                        adapter.employeeData = DepartmentEmployeeListData()
                    }
                    // Rows are appended to the existing list, which was cleared when the load
                    // began, so it holds only this month's rows.
                    list?.let { adapter.employeeData!!.addAll(it) }
                    adapter.hasFooter = true
                    adapter.notifyDataSetChanged()
                    // Success clears the flag, so a later call for the same month is skipped.
                    needsRefresh = false
                }

                override fun onFailure(code: Int, msg: String?, errorKey: String?) {
                    if (generation != loadGeneration) return
                    LoadingDialog.dismissLoading()
                    ToastUtils.showToast(errorKey, Toast.LENGTH_SHORT)
                    needsRefresh = true
                }
            })
    }

    override fun onEmployeeInfo(employeeBean: EmployeeInfoBean) {
        val context = activity!!
        val empId = employeeBean.empId
        val empName = employeeBean.empName
        val count = employeeBean.manageEmpCount.toString()
        // Requires a completed load to have set the month; the child screen opens on that same
        // month.
        val startDate = targetYearMonth!!

        context.startActivity(
            Intent(context, GroupMemberListActivity::class.java).apply {
                putExtra("curr_year_month", startDate)
                putExtra("id", empId)
                putExtra("name", empName)
                putExtra("count", count)
            }
        )
    }
}
