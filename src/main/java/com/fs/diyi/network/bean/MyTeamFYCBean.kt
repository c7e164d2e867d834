package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

/**
 * 月FYC
 */
data class MyTeamFYCBean(
    var yearMonth: String,
    var insurancePremiumConvert: String?,
    var orgInfoList: ArrayList<MyTeamFYCInfo>?,
    var empInfoList: ArrayList<MyTeamFYCInfo>?
) : CommonBean
