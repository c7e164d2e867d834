package app.team.callback

import com.fs.diyi.network.bean.myteam.RecommendEmployeeBean

/**
 * Row clicks of the recommend list: an employee row, or the indirect-recommendation row with its
 * count.
 */
interface RecommendCallback {
    fun onRecommendLoaded(employee: RecommendEmployeeBean)

    fun onIndirectRecommendClick(count: String)
}
