package com.fs.diyi.network.param

import com.fs.lib_common.network.CommonParams

/**
 *
 * @FileName:
 *          com.fs.diyi.network.param.GetMyFYCParams
 */
data class GetMyFYCParams(
    /**
     * 开始时间
     */
    var fromDate: String,
    /**
     * 结束时间
     */
    var toDate: String
) : CommonParams()
