/*
 * Data class for one employee's name, ids, duty status, level, nullable supervisor id and managed
 * count.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

data class EmployeeInfoBean(
    var empName: String,
    var empId: String,
    //工号
    var empCode: String,
    var dutyStatus: String,
    //员工等级
    var adviserLevel: String,
    var supervisorId: String?,
    var manageEmpCount: Int,
) : CommonBean
