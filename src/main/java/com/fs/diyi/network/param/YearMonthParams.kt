/*
 * Open parameter base holding one happenYearMonth string that subclasses may override.
 */
package com.fs.diyi.network.param

import com.fs.lib_common.network.CommonParams

open class YearMonthParams(
    open var happenYearMonth: String
) : CommonParams()
