/*
 * Serializable holder pairing a login token with an employee id.
 */
package com.fs.diyi.data

import java.io.Serializable

data class JSLoginInfo(
    var token: String,
    var empId: String
) : Serializable
