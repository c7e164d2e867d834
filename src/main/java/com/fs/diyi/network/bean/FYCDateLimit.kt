/*
 * Pairs an optional start date with a required current date, both strings.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

data class FYCDateLimit(
    var startDate: String?,
    var currentDate: String
) : CommonBean {
}
