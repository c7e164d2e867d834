package app.team.fyc

import com.fs.diyi.network.bean.DateRange
import app.webview.BaseFragment

abstract class BaseListFragment : BaseFragment() {
    var dateRange: DateRange? = null
    // Set when the last load failed, so the next load for the same month is not skipped
    var needsRefresh = false
    /**
     * Implementations reload when the month changes, when needsRefresh is set, or when
     * hasFetchData forces it.
     */
    abstract fun loadData(time: String?, hasFetchData: Boolean)
}
