/*
 * Carries a happenYearMonth, an optional nominatorId, and currentPage and pageSize paging values
 * as CommonParams.
 */
package com.fs.diyi.network.param

import com.fs.lib_common.network.CommonParams

data class GetRecommendListDataParams(
    //日期
    var happenYearMonth: String,
    // 推荐人id
    var nominatorId: String?,
    var currentPage: Int,
    var pageSize: Int
) :
    CommonParams()
