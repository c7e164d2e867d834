package com.fs.diyi.network.bean.myteam

import com.fs.lib_common.network.bean.CommonBean

/**
 *
 * @FileName:
 *          com.fs.diyi.network.bean.myteam.MyRecommendResultBean
 */
data class MyRecommendResultBean(
    // 直荐人
    var directNominateCount: Int,
    // 间荐人
    var indirectNominateCount: Int,
    // 其他间荐人
    var otherIndirectNominateCount: Int ) :
    CommonBean
