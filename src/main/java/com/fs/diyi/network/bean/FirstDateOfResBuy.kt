/*
 * Two nullable string times, both null until set after construction.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

class FirstDateOfResBuy : CommonBean {
    var oldestTime: String? = null
    var nowTime: String? = null

}
