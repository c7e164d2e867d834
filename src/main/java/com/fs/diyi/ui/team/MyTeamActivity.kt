/*
 * Shows a team screen with three tabs, each a list fragment stacked in one container and toggled
 * by show and hide. A date range is fetched from the public API, and applyDateRange copies it into
 * all three fragments and sets the selected date to its end date, which updates the date selector
 * and reloads the visible tab. Tab clicks switch fragments, then either fetch the range if none is
 * held yet or reload the new tab with the current date. The date selector opens a month picker. An
 * online type of "1" shows a prompt in place of any data loading.
 */
package com.fs.diyi.ui.team

import android.widget.Toast
import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.base.AppHelper
import app.webview.BaseActivity
import app.ui.dialog.LoadingDialog
import app.util3.ToastUtils
import app.databinding.TeamTabBinding
import app.network.api.InsuranceRepository
import app.team.fyc.BaseListFragment
import app.team.fyc.ManagementFragment
import app.team.fyc.MonthPickListener
import app.team.fyc.RecommendFragment
import app.team.fyc.TeamFycFragment
import com.fs.diyi.R
import com.fs.diyi.network.bean.DateRange
import com.fs.lib_common.network.CommonCallback

class MyTeamActivity : BaseActivity() {
    lateinit var viewBinding: TeamTabBinding
    /**
     * Stays null until a successful response has a non-empty startDate; while it is null, onResume
     * and tab clicks fetch it again.
     */
    var dateRange: DateRange? = null
    var selectedDate: String? = null
    /**
     * Index of the visible tab: 0 is recommend, 1 is department and 2 is team FYC. reloadFragment
     * uses it to pick the fragment to load.
     */
    var currentTab = 0
    /**
     * True while a range request is in flight, so onResume does not start a second one.
     */
    var loading = false
    var featureFlag: String? = ""
    lateinit var recommendFrag: RecommendFragment
    lateinit var teamFYCFrag: TeamFycFragment
    lateinit var departmentFrag: ManagementFragment
    override fun initPage(savedInstanceState: Bundle?) {
        viewBinding = DataBindingUtil.setContentView<TeamTabBinding>(this, R.layout.app_activity_my_team)
        viewBinding.clTabRecommend.setOnClickListener(ActionClickListener(0, this))
        viewBinding.clTabDepartment.setOnClickListener(ActionClickListener(1, this))
        viewBinding.clTabTeamFyc.setOnClickListener(ActionClickListener(2, this))
        viewBinding.llayoutTimeSelector.setOnClickListener(ActionClickListener(3, this))
        // 8 is View.GONE; the selector stays hidden until a non-empty selected date is set.
        viewBinding.llayoutTimeSelector.visibility = 8
        featureFlag = AppHelper.getOnlineType(this)
        val fragments: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragments.beginTransaction()
        // After the activity is recreated, the FragmentManager already holds fragments under these
        // tags, so they are reused instead of adding duplicates to the container.
        val recommendFragment: Fragment? =
            supportFragmentManager.findFragmentByTag("recommend")
        if (recommendFragment == null) {
            val fragment = RecommendFragment()
            val args = Bundle()
            args.putBoolean("query_direct_recommend", true)
            args.putString("id", null)
            fragment.arguments = args
            recommendFrag = fragment
            transaction.add(R.id.fl_container, fragment, "recommend")
        } else {
            recommendFrag = recommendFragment as RecommendFragment
        }
        val departmentFragment: Fragment? =
            supportFragmentManager.findFragmentByTag("department")
        if (departmentFragment == null) {
            val fragment = ManagementFragment()
            val agrs = Bundle()
            agrs.putString("id", null)
            fragment.arguments = agrs
            departmentFrag = fragment
            transaction.add(R.id.fl_container, fragment, "department")
        } else {
            departmentFrag = departmentFragment as ManagementFragment
        }
        val teamFycFragment: Fragment? =
            supportFragmentManager.findFragmentByTag("team_fyc")
        if (teamFycFragment == null) {
            teamFYCFrag = TeamFycFragment()
            transaction.add(R.id.fl_container, teamFYCFrag, "team_fyc")
        } else {
            teamFYCFrag = teamFycFragment as TeamFycFragment
        }
        // All three start hidden so that selectTab(0) below shows only the recommend tab.
        transaction.hide(recommendFrag)
        transaction.hide(departmentFrag)
        transaction.hide(teamFYCFrag)
        transaction.commit()
        selectTab(0)
    }

    public override fun onResume() {
        super.onResume()
        // Online type "1" has no access to this feature, so a prompt is shown instead.
        if ("1" == featureFlag) {
            if ("1" == featureFlag) {
                viewBinding.vPrompt.setVisibility(View.VISIBLE)
                viewBinding.vPrompt.setPromptImage(R.drawable.app_bg_client_list_empty)
                viewBinding.vPrompt.setPromptText("功能暂未开通")
                viewBinding.llayoutTimeSelector.visibility = 8
            } else {
                viewBinding.vPrompt.setVisibility(View.GONE)
                viewBinding.llayoutTimeSelector.visibility = 0
            }
        } else if (dateRange == null && !loading) {
            loadDateRange()
        }
    }

    fun loadDateRange() {
        loading = true
        LoadingDialog.showLoading(this, false)
        val repo: InsuranceRepository = InsuranceRepository.getInstance()
        val callback =
            object : CommonCallback<DateRange>(this) {
                override fun onSuccess(data: DateRange?) {
                    loading = false
                    LoadingDialog.dismissLoading()
                    // An empty or missing range keeps the previous dateRange, which may be null.
                    // applyDateRange still runs, so the fragments and selector are updated either
                    // way.
                    if (data == null || data.startDate.isNullOrEmpty()) {
                        applyDateRange(this@MyTeamActivity)
                    } else {
                        dateRange = data
                        applyDateRange(this@MyTeamActivity)
                    }
                }

                // On failure dateRange stays null, so the next onResume or tab click requests it
                // again.
                override fun onFailure(what: Int, errCode: String?, errMsg: String?) {
                    loading = false
                    ToastUtils.showToast(errMsg, Toast.LENGTH_SHORT)
                    LoadingDialog.dismissLoading()
                }
            }
        repo.getPublicApi().getTeamDataRange().enqueue(callback)
    }

    fun updateSelectedDate(value: String?) {
        selectedDate = value
        if (selectedDate.isNullOrEmpty()) {
            viewBinding.llayoutTimeSelector.visibility = 8
        } else {
            viewBinding.llayoutTimeSelector.visibility = 0
            // Each '-' becomes '.' for display only; selectedDate itself keeps the dashed form
            // that the month picker later splits.
            viewBinding.tvSelectedDate.setText(selectedDate!!.replace("-", "."))
        }
        // Runs even when the date is null or empty, so the visible tab is still loaded with that
        // value.
        reloadFragment(selectedDate)
    }

    /**
     * Every tab label is reset to the grey style and its indicator hidden before the chosen one is
     * highlighted. A value other than 0, 1 or 2 leaves all labels grey and commits no transaction,
     * and reloadFragment then falls back to the recommend fragment.
     */
    fun selectTab(model: Int) {
        viewBinding.tvRecommend.setTextColor(Color.parseColor("#666666"))
        viewBinding.sivRecommendIndicator.visibility = 8
        viewBinding.tvDepartment.setTextColor(Color.parseColor("#666666"))
        viewBinding.sivDepartmentIndicator.visibility = 8
        viewBinding.tvTeamFyc.setTextColor(Color.parseColor("#666666"))
        viewBinding.sivTeamFycIndicator.visibility = 8
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        when (model) {
            2 -> {
                viewBinding.tvTeamFyc.setTextColor(Color.parseColor("#333333"))
                viewBinding.sivTeamFycIndicator.visibility = 0
                transaction.show(teamFYCFrag)
                transaction.hide(recommendFrag)
                transaction.hide(departmentFrag)
                transaction.commit()
            }
            1 -> {
                viewBinding.tvDepartment.setTextColor(Color.parseColor("#333333"))
                viewBinding.sivDepartmentIndicator.visibility = 0
                transaction.show(departmentFrag)
                transaction.hide(recommendFrag)
                transaction.hide(teamFYCFrag)
                transaction.commit()
            }
            0 -> {
                viewBinding.tvRecommend.setTextColor(Color.parseColor("#333333"))
                viewBinding.sivRecommendIndicator.visibility = 0
                transaction.show(recommendFrag)
                transaction.hide(departmentFrag)
                transaction.hide(teamFYCFrag)
                transaction.commit()
            }
        }
        // Set after the switch so that a following reloadFragment loads the newly shown tab.
        currentTab = model
    }

    fun reloadFragment(dateStr: String?) {
        val fragment: BaseListFragment = when (currentTab) {
            1 -> departmentFrag
            2 -> teamFYCFrag
            else -> recommendFrag
        }
        fragment.loadData(dateStr, true)
    }

    class ActionClickListener(private val actionId: Int, context: MyTeamActivity) :
        View.OnClickListener {
        private val context: MyTeamActivity
        init {
            this.context = context
        }

        override fun onClick(v: View?) {
            when (actionId) {
                0 -> onTabClicked(context, 0)
                1 -> onTabClicked(context, 1)
                2 -> onTabClicked(context, 2)
                3 -> {
                    val listener = MonthPickListener(context)
                    // Expects selectedDate as dash-separated parts with the year first and the
                    // month second; any parts after the second are ignored.
                    val dates = context.selectedDate!!.split("-").toTypedArray()
                    val fixedYear = dates[0].toInt()
                    // DatePickerDialog months are zero-based, so a second part of 07 becomes month
                    // index 6; the day is always preset to 1.
                    val fixedMonth = dates[1].toInt() - 1
                    val fixedDay = 1
                    val dialog = DatePickerDialog(
                        context,
                        R.style.DatePickerDialogTheme,
                        listener,
                        fixedYear,
                        fixedMonth,
                        fixedDay
                    )
                    dialog.show()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun onTabClicked(context: MyTeamActivity, model: Int) {
            context.selectTab(model)
            // Without a range, the fetch path ends in applyDateRange, which reloads the tab just
            // selected; with one, that tab is reloaded directly with the held date.
            if (context.dateRange == null) {
                context.loadDateRange()
            } else {
                context.reloadFragment(context.selectedDate)
            }
        }

        @JvmStatic
        fun applyDateRange(context: MyTeamActivity) {
            val range = context.dateRange
            // All three fragments receive the same range, null included, so switching tabs later
            // needs no further copy.
            context.recommendFrag.dateRange = range
            context.departmentFrag.dateRange = range
            context.teamFYCFrag.dateRange = range
            // The range's end date becomes the selected date; a null range clears it and hides the
            // selector.
            context.updateSelectedDate(if (range == null) null else range.endDate)
        }
    }
}
