/*
 * Data class for one month: the month string, optional premium text and an optional record list.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

import java.util.ArrayList

data class MyFYCBean(
    var yearMonth: String,
    var insurancePremiumConvertStr: String?,
    var list: ArrayList<MyFycInfo>?
) : CommonBean {
}
