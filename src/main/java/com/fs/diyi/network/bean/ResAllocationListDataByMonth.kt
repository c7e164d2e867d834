/*
 * Groups one month's allocation details with their purchase and dispatch totals.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

import app.data2.CollectionUtils

import java.util.ArrayList

open class ResAllocationListDataByMonth : CommonBean {
    /**
     * Assigned values are ignored, because the getter recomputes this on every read from whether
     * the detail list is empty.
     */
    var isExpand = false
        get() = !CollectionUtils.isEmpty(dispatchDetailResultDtos)
    var formatExpectTime: String? = null
    var formatCompleteTime: String? = null
    var purchasedSum: Int? = null//购买数
    var dispatchedSum: Int? = null//分配数
    open var dispatchDetailResultDtos: ArrayList<ResAllocationInfo>? = null

    fun getExpectTimeText() = "$formatExpectTime 分配进度"
}
