/*
 * Data class of counts of managed employees, teams and consult employees, plus a level string.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

data class ManagementStatisticsInfoBean(
    var manageEmpCount: Int,
    var manageTeamCount: Int,
    var manageConsultEmpCount: Int,
    //员工等级
    var adviserLevel: String
) : CommonBean
