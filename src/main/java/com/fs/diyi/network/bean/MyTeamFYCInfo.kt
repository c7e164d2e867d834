/*
 * Holds one organisation or employee row of a monthly FYC report, where hasTeam treats a non-empty
 * orgId or empId as having subordinates to view.
 */
package com.fs.diyi.network.bean

import android.text.TextUtils

import com.fs.lib_common.network.bean.CommonBean

class MyTeamFYCInfo : CommonBean {
    var orgId: String? = null
    var orgName: String? = null
    var empId: String? = null
    var empName: String? = null
    var yearMonth: String? = null//月份
    var insurancePremiumConvert: String? = null//月FYC 即月保费收入
    var yearMonthFYC: String? = null

    /**
     * 是否已经下属，判断是否可以点击查看
     */
    fun hasTeam() = !TextUtils.isEmpty(orgId) || !TextUtils.isEmpty(empId)

    var isDepartment = false
}
