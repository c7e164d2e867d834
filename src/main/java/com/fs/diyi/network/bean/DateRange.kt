/*
 * Date range kept as strings, where only startDate may be null.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

data class DateRange(
    var startDate: String?,
    var endDate: String
) : CommonBean
