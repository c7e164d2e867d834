/*
 * Response bean with nullable code, message and Boolean result fields.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

class Callnfo : CommonBean {
    var code: String? = null
    var message: String? = null
    var result : Boolean? = null
}
