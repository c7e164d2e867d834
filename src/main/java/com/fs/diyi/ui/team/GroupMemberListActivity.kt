/*
 * Shows a single group's direct member list. It reads the group id, month, name and count from the
 * intent, titles the bar with the name and count, and hosts a ManagementFragment given the group
 * id. On the first resume it asks the fragment to load that month, either at once or by leaving
 * the month for the fragment to pick up once its view exists.
 */
package com.fs.diyi.ui.team

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.webview.BaseActivity
import app.databinding.TitleBarBinding
import app.team.fyc.ManagementFragment
import com.fs.diyi.R

class GroupMemberListActivity : BaseActivity() {
    lateinit var viewBinding: TitleBarBinding
    /**
     * Cleared on the first onResume so that later resumes do not reload the list.
     */
    var pendingLoad = true
    lateinit var fragment: ManagementFragment
    var groupId: String? = null
    var yearMonth: String? = null
    var groupName: String? = null
    var memberCount: String? = null
    override fun initPage(savedInstanceState: Bundle?) {
        viewBinding = DataBindingUtil.setContentView<TitleBarBinding>(this, R.layout.app_activity_common_list)
        groupId = intent.getStringExtra("id")
        yearMonth = intent.getStringExtra("curr_year_month")
        groupName = intent.getStringExtra("name")
        memberCount = intent.getStringExtra("count")
        // A missing name or count extra is concatenated as the text null.
        val title = groupName + "的直辖组(" + memberCount + ")"
        viewBinding.titleBar.setTitle(title)
        fragment = ManagementFragment()
        val args = Bundle()
        args.putString("id", groupId)
        fragment.arguments = args
        val fragments: FragmentManager = supportFragmentManager
        val transaction: FragmentTransaction = fragments.beginTransaction()
        transaction.replace(R.id.fl_container, fragment)
        // commitNow attaches the fragment synchronously, so it exists before onResume reads its
        // viewCreated flag.
        transaction.commitNow()
    }

    public override fun onResume() {
        super.onResume()
        if (pendingLoad) {
            pendingLoad = false
            val yearMonth = this.yearMonth
            if (fragment.viewCreated) {
                fragment.loadEmployees(yearMonth, false)
            } else {
                // The fragment's view is not ready yet; it loads this month later.
                fragment.pendingMonth = yearMonth
                fragment.hasPendingLoad = true
            }
        }
    }
}
