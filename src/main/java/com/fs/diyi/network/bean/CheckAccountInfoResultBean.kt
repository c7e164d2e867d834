/*
 * Result bean holding a nullable org id, user code and org name.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

data class CheckAccountInfoResultBean(
    var orgId: String?,
    var userCode: String?,
    var orgName: String?
) : CommonBean
