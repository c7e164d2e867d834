/*
 * One guarantee-years entry with its GuaranteeRateInfo list; both fields are non-null.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

import java.util.ArrayList

data class CommissionRateItemInfo(
    var guaranteeYears : String,
    var paymentTermRateInfoList : ArrayList<GuaranteeRateInfo>
) : CommonBean {
}
