/*
 * One policy record's numbers, deal time, converted premium and months, with helpers that classify
 * it.
 */
package com.fs.diyi.network.bean

import android.text.TextUtils

import com.fs.lib_common.network.bean.CommonBean

class MyFycInfo : CommonBean {
    var insureNo: String? = null //投保单号
    var policyNumber: String? = null//保单号
    var dealTime: String? = null
    var insurancePremiumConvert: String? = null//转换后保费
    var yearMonthFYC: String? = null
    var yearMonth: String? = null
    var policyType: Int = 0 //  保单类型 1:CPS 2:API
    var policyCancellation = false
    /**
     * True only when insureNo is neither null nor empty.
     */
    fun hasOrder(): Boolean {
        return !TextUtils.isEmpty(insureNo)
    }

    /**
     * Codes follow the policyType note: 2 is API and 1 is CPS. The default 0 makes both checks
     * false.
     */
    fun isAPIOrder(): Boolean {
        return policyType == 2
    }

    fun isCPSOrder(): Boolean {
        return policyType == 1
    }
}
