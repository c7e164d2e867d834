/*
 * Lists the people a user recommended, either direct or indirect, in a RecommendFragment under a
 * title bar. initPage reads the id, month, name, count and direction flag from the intent. It
 * titles the page by direction and attaches the fragment with the id and flag as arguments. The
 * first onResume either loads the month at once or, if the fragment's view is not ready, leaves
 * the month on the fragment with a pending flag.
 */
package com.fs.diyi.ui.team

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.TitleBarBinding
import app.team.fyc.RecommendFragment
import app.webview.BaseActivity
import com.fs.diyi.R

/**
 * 打开推荐人界面
 *
 * @param name 用户名
 * @param count 推荐人数量
 * @param query_direct_recommend true：直接推荐人；false：间接推荐人
 */
class RecommendListActivity : BaseActivity() {
    private lateinit var binding: TitleBarBinding
    private lateinit var fragment: RecommendFragment

    private var id: String? = null
    private var currYearMonth: String? = null
    private var name: String? = null
    private var count: String? = null
    private var needsLoad = true
    private var queryDirectRecommend = true

    override fun initPage(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_common_list)
        id = intent.getStringExtra("id")
        currYearMonth = intent.getStringExtra("curr_year_month")
        name = intent.getStringExtra("name")
        count = intent.getStringExtra("count")
        // Defaults to direct recommenders when the extra is absent.
        queryDirectRecommend = intent.getBooleanExtra("query_direct_recommend", true)

        if (queryDirectRecommend) {
            binding.titleBar.setTitle(name + "的推荐(" + count + ")")
        } else {
            binding.titleBar.setTitle("其他间接推荐(" + count + ")")
        }

        fragment = RecommendFragment().apply {
            arguments = Bundle().apply {
                putString("id", this@RecommendListActivity.id)
                putBoolean("query_direct_recommend", this@RecommendListActivity.queryDirectRecommend)
            }
        }

        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment)
            .commit()
    }

    override fun onResume() {
        super.onResume()
        if (needsLoad) {
            needsLoad = false
            val yearMonth = currYearMonth
            // The fragment's own viewCreated flag picks between loading now and leaving a pending
            // request. Because of the needsLoad guard, only one of the two happens per activity
            // instance.
            if (fragment.viewCreated) {
                fragment.loadRecommendList(yearMonth, false)
            } else {
                // 界面尚未就绪，记下参数待之后加载
                fragment.pendingMonth = yearMonth
                fragment.hasPendingLoad = true
            }
        }
    }
}
