package com.fs.diyi.network.param

import com.fs.lib_common.network.CommonParams

/**
 *
 * @FileName:
 *          com.fs.diyi.network.param.GetDepartmentEmployeeDataParams
 */
data class GetDepartmentEmployeeDataParams(
    var supervisorId: String?,
    //数据日期
    var happenYearMonth: String
) : CommonParams()
