/*
 * Performance screen that first asks for the queryable month range, then shows one month at the
 * top and pages older months into the list below. loadData clears the list, requests the chosen
 * month alone through MyFycRefreshCallback and starts paging from the month before it. loadPage
 * then requests windows of up to PAGE_MONTHS months going backwards, never earlier than the
 * earliest month, through MyFycCallback. Scrolling, pull-to-refresh and the month picker all lead
 * back to these two methods, and the JvmStatic companion helpers can be called from Java like
 * static methods.
 */
package com.fs.diyi.ui

import android.widget.Toast
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PerformanceListBinding
import app.network.api.InsuranceRepository
import app.ui.FycDatePickListener
import app.ui.MyFycCallback
import app.ui.MyFycRefreshCallback
import app.ui.adapter.MyFycAdapter
import app.ui.dialog.LoadingDialog
import app.util3.DateUtils
import app.util3.ToastUtils
import app.webview.BaseActivity
import com.fs.diyi.R
import com.fs.diyi.network.bean.FYCDateLimit
import com.fs.diyi.network.bean.MyFYCData
import com.fs.diyi.network.bean.MyFycInfo
import com.fs.diyi.network.param.GetMyFYCParams
import com.fs.lib_common.network.CommonCallback
import com.fs.lib_common.network.RequestBodyUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Calendar

/**
 * 我的业绩：顶部显示所选月份及当月FYC，列表从所选月份起按月往前分页加载，直到可查询的最早月份
 */
class MyFYCActivity : BaseActivity() {
    lateinit var binding: PerformanceListBinding
    lateinit var adapter: MyFycAdapter
    // 可查询的月份范围
    var dateLimit: FYCDateLimit? = null
    // 顶部显示的月份，yyyy-MM
    var yearMonth: String? = null
    // 最近一次分页请求的回调，之前请求的结果不再处理
    var dataCallback: MyFycCallback? = null
    // 下一页的截止月份
    var pageEnd: String? = null
    /**
     * Set by loadPage and cleared by resetPaging; while it is true the scroll listener starts no
     * further page.
     */
    var loading = false

    override fun initPage(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_my_fyc)
        adapter = MyFycAdapter(this, null)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 显示到最后一项且还有更早的月份时加载下一页
                if (dy > 0 && !loading && adapter.hasFooter && layoutManager.findLastVisibleItemPosition() + 1 >= adapter.itemCount) {
                    loadPage()
                }
            }
        })
        // Before the range has loaded, yearMonth is null, so loadData only stops the refresh
        // indicator.
        binding.refreshLayout.setOnRefreshListener { loadData(yearMonth, true) }
        // 点击月份选择其他月份
        val pickMonth = View.OnClickListener {
            val ym = yearMonth ?: return@OnClickListener
            DatePickerDialog(this, R.style.DatePickerDialogTheme, FycDatePickListener(this),
                ym.split("-")[0].toInt(), ym.split("-")[1].toInt() - 1, 1).show()
        }
        binding.countText.setOnClickListener(pickMonth)
        binding.bgImage.setOnClickListener(pickMonth)

        LoadingDialog.showLoading(this, false)
        InsuranceRepository.getInstance().publicApi.getMyFycTimeRange()
            .enqueue(object : CommonCallback<FYCDateLimit>(this) {
                override fun onSuccess(data: FYCDateLimit?) {
                    LoadingDialog.dismissLoading()
                    // A null range body only dismisses the dialog; dateLimit stays null and
                    // nothing is loaded.
                    if (data != null) {
                        dateLimit = data
                        // 列表中与当前年份相同的月份不显示年份
                        adapter.currentDate = data.currentDate.split("-")[0]
                        loadData(data.currentDate, false)
                    }
                }

                override fun onFailure(code: Int, errorCode: String?, message: String?) {
                    LoadingDialog.dismissLoading()
                    ToastUtils.showToast(message, Toast.LENGTH_SHORT)
                }
            })
    }

    /**
     * 显示 date 所在月份：该月更新顶部并放在最前，之前的月份分页加载。isRefresh 为下拉刷新，不弹加载框
     */
    fun loadData(date: String?, isRefresh: Boolean) {
        if (date.isNullOrEmpty()) {
            resetPaging()
            return
        }
        val month = date.substring(0, 7)
        yearMonth = month
        showYearMonth(month)
        // Passing null makes BigDecimal throw, so the top shows 0.00 while the month reloads.
        showFycValue(null)
        adapter.dataList = null
        adapter.hasFooter = false
        adapter.notifyDataSetChanged()
        if (!isRefresh) {
            LoadingDialog.showLoading(this, false)
        }
        InsuranceRepository.getInstance().publicApi
            .listMyFyc(RequestBodyUtils.createRequestBody(GetMyFYCParams(month, month)))
            .enqueue(MyFycRefreshCallback(this, this))
        pageEnd = shiftMonth(month, -1)
        // yyyy-MM strings with four-digit years and two-digit months sort in month order, so this
        // string comparison checks that an earlier month still exists.
        if (pageEnd!! >= startMonth(this)) {
            loadPage()
        } else {
            // Clearing dataCallback means no earlier page request counts as the latest one.
            dataCallback = null
            resetPaging()
        }
    }

    /**
     * 请求截止到 pageEnd 的 PAGE_MONTHS 个月，不早于最早月份
     */
    fun loadPage() {
        val end = pageEnd!!
        // Shifting end by 1 - PAGE_MONTHS gives an inclusive six-month window: an end at month 10
        // starts at month 5 and leaves pageEnd at month 4. If the earliest month is 7, start
        // becomes 7 and pageEnd becomes 6, which isOutOfRange then treats as the end.
        var start = shiftMonth(end, 1 - PAGE_MONTHS)
        if (start < startMonth(this)) {
            start = startMonth(this)
        }
        pageEnd = shiftMonth(start, -1)
        loading = true
        val callback = MyFycCallback(this, this)
        dataCallback = callback
        InsuranceRepository.getInstance().publicApi
            .listMyFyc(RequestBodyUtils.createRequestBody(GetMyFYCParams(start, end)))
            .enqueue(callback)
    }

    fun showYearMonth(month: String?) {
        binding.countText.text = month?.replace("-", ".")
    }

    fun showFycValue(fyc: String?) {
        val value = try {
            // For example, "1234.5" becomes "1,234.50". Null, or text BigDecimal cannot parse,
            // falls back to 0.00.
            DecimalFormat("#,##0.00").format(BigDecimal(fyc))
        } catch (e: Exception) {
            "0.00"
        }
        binding.emptyText.text = "¥ $value"
    }

    fun resetPaging() {
        loading = false
        binding.refreshLayout.isRefreshing = false
    }

    companion object {
        const val PAGE_MONTHS = 6

        /**
         * 每月的保单展开成列表行，并带上所属月份和当月FYC；没有保单的月份只有一行月份标题
         */
        @JvmStatic
        fun flattenData(activity: MyFYCActivity, data: MyFYCData?): ArrayList<MyFycInfo> {
            val list = ArrayList<MyFycInfo>()
            data?.forEach { bean ->
                val infos = if (bean.list.isNullOrEmpty()) listOf(MyFycInfo()) else bean.list!!
                for (info in infos) {
                    info.yearMonth = bean.yearMonth
                    info.yearMonthFYC = bean.insurancePremiumConvertStr
                    list.add(info)
                }
            }
            return list
        }

        @JvmStatic
        fun getAdapter(activity: MyFYCActivity): MyFycAdapter = activity.adapter

        /**
         * 没有返回数据，或已到最早月份时不再加载
         */
        @JvmStatic
        fun isOutOfRange(activity: MyFYCActivity, data: MyFYCData?): Boolean =
            data.isNullOrEmpty() || activity.pageEnd!! < startMonth(activity)

        private fun startMonth(activity: MyFYCActivity): String =
            activity.dateLimit?.startDate?.substring(0, 7) ?: activity.dateLimit!!.currentDate.substring(0, 7)

        private fun shiftMonth(month: String, count: Int): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = DateUtils.parseMillis(month, "yyyy-MM")
            // Calendar carries the year over, so shifting month 01 back by one gives month 12 of
            // the previous year.
            calendar.add(Calendar.MONTH, count)
            return DateUtils.formatMillis(calendar.timeInMillis, "yyyy-MM")
        }
    }
}
