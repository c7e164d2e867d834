/*
 * Shows a paged list of recommended employees for one month, 20 per page, and loads the next page
 * as the user scrolls near the end. When the user views their own direct recommendations,
 * RecommendStatsCallback first checks the counts. It calls fetchRecommendPage(true) only if at
 * least one count is positive. In all other cases the first page is requested directly from the
 * direct or indirect endpoint. A reply is applied only while its callback is still the one held in
 * loadCallback or statsCallback, so replacing those fields cancels older requests. Loads requested
 * before the view exists are deferred, as in ManagementFragment.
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
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PromptListBinding
import app.network.api.InsuranceRepository
import app.team.callback.RecommendCallback
import app.main.ui.page.myteam.adapter.MyRecommendAdapter
import com.fs.diyi.R
import com.fs.diyi.network.bean.myteam.RecommendEmployeeBean
import com.fs.diyi.network.bean.myteam.RecommendEmployeeListData
import com.fs.diyi.network.param.GetRecommendListDataParams
import com.fs.diyi.network.param.YearMonthParams
import com.fs.diyi.ui.team.RecommendListActivity
import com.fs.lib_common.network.CommonCallback
import com.fs.lib_common.network.RequestBodyUtils
import app.ui.dialog.LoadingDialog
import app.util3.ToastUtils

class RecommendFragment : BaseListFragment(), RecommendCallback {

    lateinit var viewBinding: PromptListBinding
    lateinit var recommendAdapter: MyRecommendAdapter
    lateinit var layoutManager: LinearLayoutManager
    var targetYearMonth: String? = null
    var adviserId: String? = null
    /**
     * Chooses between the direct and the other-indirect list endpoints; defaults to direct.
     */
    var queryDirectRecommend = true
    /**
     * One-based page number of the last page requested.
     */
    var pageIndex = 1
    var loadingMore = false
    var noMoreData = false
    /**
     * The callback of the latest page request; replies arriving through any other callback are
     * ignored.
     */
    var loadCallback: CommonCallback<RecommendEmployeeListData>? = null
    // The latest statistics request; an older one's reply is dropped.
    var statsCallback: RecommendStatsCallback? = null

    var viewCreated = false
    var pendingMonth: String? = null
    var hasPendingLoad = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adviserId = arguments!!.getString("id")
        queryDirectRecommend = arguments!!.getBoolean("query_direct_recommend", true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.app_fragment_common_rv, container, false)
        layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerList.layoutManager = layoutManager

        // Adapter mode 0 is used only for the user's own direct list; every other view uses mode
        // 1.
        recommendAdapter = MyRecommendAdapter(
            activity!!,
            if (TextUtils.isEmpty(adviserId) && queryDirectRecommend) 0 else 1,
            this
        )
        viewBinding.recyclerList.adapter = recommendAdapter

        viewBinding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (loadingMore || noMoreData) return
                // Load the next page once the last visible item is near the end of the list
                val lastVisible = layoutManager.findLastVisibleItemPosition()
                // For example, with 20 items a last visible position of 18 gives 20, which does
                // not trigger a load; position 19 gives 21 > 20 and requests the next page.
                if (recommendAdapter.getItemCount() > 0 && lastVisible > -1 && lastVisible + 2 > recommendAdapter.getItemCount()) {
                    // Set before the request so further scroll events cannot start a duplicate
                    // page load.
                    loadingMore = true
                    fetchRecommendPage(false)
                }
            }
        })

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        if (hasPendingLoad) {
            val month = pendingMonth
            hasPendingLoad = false
            loadRecommendList(month, false)
            pendingMonth = null
        }
    }

    override fun loadData(time: String?, hasFetchData: Boolean) {
        if (viewCreated) {
            loadRecommendList(time, hasFetchData)
        } else {
            // The view is not ready yet; load once it is created
            pendingMonth = time
            hasPendingLoad = true
        }
    }

    fun loadRecommendList(time: String?, hasFetchData: Boolean) {
        if (TextUtils.isEmpty(time)) {
            recommendAdapter.recommendResult = null
            recommendAdapter.recommendData?.clear()
            recommendAdapter.notifyDataSetChanged()
        } else if (time != targetYearMonth || needsRefresh || hasFetchData) {
            recommendAdapter.recommendResult = null
            recommendAdapter.recommendData?.clear()
            recommendAdapter.notifyDataSetChanged()
            targetYearMonth = time

            if (queryDirectRecommend && hasNoAdviserId()) {
                viewBinding.promptView.visibility = View.GONE
                // Clearing these drops any page reply still in flight for the previous month and
                // lets scrolling trigger loads again later.
                loadCallback = null
                loadingMore = false
                LoadingDialog.showLoading(activity, false)
                val callback = RecommendStatsCallback(this, activity)
                // Replacing the field makes any earlier statistics reply stale.
                statsCallback = callback
                InsuranceRepository.getInstance()
                    .publicApi
                    .getNominatorStatistics(RequestBodyUtils.createRequestBody(YearMonthParams(targetYearMonth!!)))
                    .enqueue(callback)
            } else {
                viewBinding.promptView.visibility = View.GONE
                fetchRecommendPage(true)
            }
        }
    }

    fun fetchRecommendPage(showLoading: Boolean) {
        // In the own direct view, the dialog was already shown before the statistics request, so
        // it is not shown a second time here.
        if (showLoading && (!hasNoAdviserId() || !queryDirectRecommend)) {
            LoadingDialog.showLoading(activity, false)
        }

        // A fresh load restarts at page 1; a scroll load asks for the page after the last one.
        if (showLoading) {
            pageIndex = 1
        } else {
            pageIndex++
        }

        // Assigning a new callback here makes any earlier page request stale, including a scroll
        // load still pending when a fresh load starts.
        loadCallback = object : CommonCallback<RecommendEmployeeListData>(activity) {
            override fun onSuccess(listData: RecommendEmployeeListData?) {
                // Ignore responses of requests that were superseded by a newer one
                if (loadCallback != this) return
                val size = listData?.list?.size ?: 0
                // A short page marks the end. A reply with 20 rows allows another scroll load; a
                // reply with 7 rows stops further loads.
                noMoreData = size < 20
                loadingMore = false
                if (showLoading) {
                    needsRefresh = false
                    LoadingDialog.dismissLoading()
                    // The empty prompt for a first page with no rows is shown only when an adviser
                    // id is set.
                    if (size == 0 && !hasNoAdviserId()) {
                        showEmptyPrompt()
                    }
                }
                recommendAdapter.setData(listData?.list, noMoreData)
            }

            override fun onFailure(code: Int, msg: String?, errorKey: String?) {
                if (loadCallback != this) return
                ToastUtils.showToast(errorKey, Toast.LENGTH_SHORT)
                if (showLoading) {
                    needsRefresh = true
                    LoadingDialog.dismissLoading()
                    // In the own view, a failed first page hands the adapter a null list.
                    if (hasNoAdviserId()) {
                        recommendAdapter.setData(null, false)
                    }
                } else {
                    // Rolls back the page number so the next scroll retries the same page.
                    pageIndex--
                }
                loadingMore = false
            }
        }

        // Page size 20 matches the end-of-list check in onSuccess.
        val params = GetRecommendListDataParams(targetYearMonth!!, adviserId, pageIndex, 20)
        val repo = InsuranceRepository.getInstance()
        if (queryDirectRecommend) {
            repo.publicApi.listNominators(RequestBodyUtils.createRequestBody(params))
                .enqueue(loadCallback)
        } else {
            repo.publicApi.listOtherIndirectNominators(RequestBodyUtils.createRequestBody(params))
                .enqueue(loadCallback)
        }
    }

    fun hasNoAdviserId(): Boolean {
        return TextUtils.isEmpty(adviserId)
    }

    fun showEmptyPrompt() {
        viewBinding.promptView.visibility = View.VISIBLE
        viewBinding.promptView.setPromptImage(R.drawable.app_bg_client_list_empty)
        // dateRange must be set by the host. The last month of the range gets a different text
        // from earlier months.
        if (targetYearMonth == dateRange!!.endDate) {
            viewBinding.promptView.setPromptText("您还没有推荐的人，快多多增员吧")
        } else {
            viewBinding.promptView.setPromptText("当月您还没有推荐的人")
        }
    }

    override fun onRecommendLoaded(employeeBean: RecommendEmployeeBean) {
        // Employees with no direct recommendations do not open a sub-list.
        if (employeeBean.directNominateCount.toLong() <= 0L) return
        val context = activity!!
        val empId = employeeBean.empId
        val empName = employeeBean.empName
        val count = employeeBean.directNominateCount
        val startDate = targetYearMonth!!

        context.startActivity(
            Intent(context, RecommendListActivity::class.java).apply {
                putExtra("curr_year_month", startDate)
                putExtra("query_direct_recommend", true)
                putExtra("id", empId)
                putExtra("name", empName)
                putExtra("count", count)
            }
        )
    }

    /**
     * Opens the indirect list without an id, so that screen queries the other-indirect endpoint
     * for the current user.
     */
    override fun onIndirectRecommendClick(count: String) {
        val context = activity!!
        val startDate = targetYearMonth!!
        context.startActivity(
            Intent(context, RecommendListActivity::class.java).apply {
                putExtra("query_direct_recommend", false)
                putExtra("curr_year_month", startDate)
                putExtra("count", count)
            }
        )
    }
}
