package com.fs.diyi.network.param

import com.fs.lib_common.network.CommonParams

/**
 *
 * @FileName:
 *          com.fs.diyi.network.param.CheckAccountInfoParams
 */
data class CheckAccountInfoParams(
    //员工编号
    var userCode: String,
    //姓名
    var name: String,
    //手机号
    var phone: String
) : CommonParams()
