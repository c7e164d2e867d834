/*
 * Lets a list of CommissionRateItemInfo be used as a CommonBean.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

class CommissionRateData : ArrayList<CommissionRateItemInfo>(), CommonBean
