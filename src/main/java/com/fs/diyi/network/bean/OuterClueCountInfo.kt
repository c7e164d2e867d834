/*
 * Carries one employee's customer and dispute clue counts and formats them for display.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

class OuterClueCountInfo : CommonBean {
    var empCode: String? = null
    var empName: String? = null
    var customerClueCount: String? = null
    var disputeClueCount: String? = null

    fun getFormatCustomerClueCount(): String = "($customerClueCount)"
    fun getFormatDisputeClueCount(): String = "($disputeClueCount)"

    fun getInfo(): String {
        var target = "$empName（工号：$empCode)"
        // A name longer than six characters pushes the parenthesised employee code onto a second
        // line.
        if (empName!!.length > 6) {
            target = "$empName\n（工号：$empCode)"
        }
        return target
    }
}
