package com.fs.diyi.network.param

import com.fs.lib_common.network.CommonParams

/**
 *
 * @FileName:
 *          com.fs.diyi.network.param.GetMyTeamFYCParams
 */
data class GetMyTeamFYCParams(
    /**
     * 开始时间
     */
    var fromYearMonth: String,
    /**
     * 结束时间
     */
    var toYearMonth: String,
    /**
     * 部门id
     */
    var orgId: String?
) : CommonParams()
