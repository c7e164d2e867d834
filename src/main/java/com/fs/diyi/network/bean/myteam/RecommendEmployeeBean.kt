/*
 * Carries one employee record as string fields, including nominatorId and directNominateCount, as
 * a CommonBean.
 */
package com.fs.diyi.network.bean.myteam

import com.fs.lib_common.network.bean.CommonBean

class RecommendEmployeeBean(
    var empId: String,
    var empName: String,
    var empCode: String,
    var dutyStatus: String,
    var adviserLevel: String,
    var nominatorId: String,
    var directNominateCount: String
) : CommonBean
