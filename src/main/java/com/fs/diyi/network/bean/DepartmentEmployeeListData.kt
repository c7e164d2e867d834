/*
 * Lets a list of EmployeeInfoBean be used as a CommonBean.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

class DepartmentEmployeeListData : ArrayList<EmployeeInfoBean>(), CommonBean
