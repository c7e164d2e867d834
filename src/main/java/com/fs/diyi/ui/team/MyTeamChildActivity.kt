/*
 * Shows one subordinate organisation's figures in a TeamFycFragment under a title bar. initPage
 * reads the organisation, month and date range from the intent and attaches the fragment with the
 * org id and name as arguments. The first onResume then hands the date range to the fragment and
 * asks it to load that month.
 */
package com.fs.diyi.ui.team

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.TitleBarBinding
import app.team.fyc.TeamFycFragment
import app.webview.BaseActivity
import com.fs.diyi.R
import com.fs.diyi.network.bean.DateRange

/**
 * 团队下级机构页面
 */
class MyTeamChildActivity : BaseActivity() {
    private lateinit var binding: TitleBarBinding
    private lateinit var fragment: TeamFycFragment

    private var orgId: String? = null
    private var orgName: String? = null
    private var currYearMonth: String? = null
    private var dateRange: DateRange? = null
    /**
     * Guards onResume so the load runs only once per activity instance, not each time the page
     * returns to the foreground.
     */
    private var needsLoad = true

    override fun initPage(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_common_list)
        orgId = intent.getStringExtra("org_id")
        orgName = intent.getStringExtra("org_name")
        currYearMonth = intent.getStringExtra("curr_year_month")
        // The nullable cast gives null when the extra is absent; an extra of another type would
        // throw ClassCastException.
        dateRange = intent.getSerializableExtra("date_range") as DateRange?
        binding.titleBar.setTitle(orgName)

        fragment = TeamFycFragment().apply {
            arguments = Bundle().apply {
                putString("org_id", orgId)
                putString("org_name", orgName)
            }
        }
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        if (needsLoad) {
            needsLoad = false
            fragment.dateRange = dateRange
            fragment.loadData(currYearMonth, false)
        }
    }
}
