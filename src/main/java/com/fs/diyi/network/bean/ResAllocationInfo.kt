/*
 * Holds purchased and dispatched counts for one assignment type and renders them as display text.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

class ResAllocationInfo(var assignTypeName: String?, var purchased: Int?, var dispatched: Int?) :
    CommonBean {
    var assignType: String? = null
    fun getPurchasedStr(): String {
        // For example, 120 shows as 99+, while 99 prints unchanged.
        if (purchased!! > 99) return "99+"
        return purchased.toString()
    }

    fun getDispatchedStr(): String {
        if (dispatched!! > 99) return "99+"
        return dispatched.toString()
    }
}
