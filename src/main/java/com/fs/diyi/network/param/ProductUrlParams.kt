package com.fs.diyi.network.param

import com.fs.lib_common.network.CommonParams

/**
 *
 * @FileName:
 *          com.fs.diyi.network.param.ProductUrlParams
 */
data class ProductUrlParams(
    var pid: String?
) : CommonParams()
