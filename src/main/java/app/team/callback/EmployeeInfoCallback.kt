/*
 * Single-method callback that hands a non-null EmployeeInfoBean to its listener.
 */
package app.team.callback

import com.fs.diyi.network.bean.EmployeeInfoBean

interface EmployeeInfoCallback {
    fun onEmployeeInfo(employee: EmployeeInfoBean)
}
