/*
 * Holds a nullable list of RecommendEmployeeBean entries and a string total, both null until
 * assigned.
 */
package com.fs.diyi.network.bean.myteam

import com.fs.lib_common.network.bean.CommonBean

import java.util.ArrayList

class RecommendEmployeeListData : CommonBean {
    var list: ArrayList<RecommendEmployeeBean>? = null
    var total: String? = null
}
