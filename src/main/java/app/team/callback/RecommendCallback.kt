package app.team.callback

import com.fs.diyi.network.bean.myteam.RecommendEmployeeBean

/**
 * Success may carry a null employee; a failure may carry a null message.
 */
interface RecommendCallback {
    fun onRecommendLoaded(employee: RecommendEmployeeBean?)

    fun onFailure(msg: String?)
}
