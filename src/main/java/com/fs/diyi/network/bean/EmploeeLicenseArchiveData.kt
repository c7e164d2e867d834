/*
 * Employee license archive record whose nullable raw fields feed label getters. The name and code
 * getters show a "-" placeholder when the field is null or empty, and so does the card number
 * formatter.
 */
package com.fs.diyi.network.bean

import android.text.TextUtils

import com.fs.lib_common.network.bean.CommonBean

class EmploeeLicenseArchiveData : CommonBean {
    var businessScope : String? = null//'经营范围'
    var empCode     : String?   = null//员工工号
    var empName     : String?   = null//员工姓名
    var licenseNo   : String?   = null//'执业证编号'
    var officeName  : String?   = null//'机构名'
    var practiceArea: String?   = null //'执业地区'
    var exhibitionPhoto: String? = null //个人展示
    var qualificationCertificate: String? = null//'资格证编号'
    val empCodeStr: String
        get() = if (TextUtils.isEmpty(empCode)) "工号 -" else "工号 $empCode"
    val empNameStr: String?
        get() = if (TextUtils.isEmpty(empName)) "-" else empName

    var cardType : String?  = null//证件类型
    var cardNo: String?       = null//证件号
    var gender: String?       = null//性别
    /**
     * With full false, a number longer than 4 characters, such as ABCDEFGH, shows only its last
     * four, EFGH; a shorter number is shown whole.
     */
    fun getFormatCardNo(full: Boolean): String {
        return if (TextUtils.isEmpty(cardNo))
            "身份证号 -"
        else {
            if (full) "身份证号 $cardNo" else {
                if (!TextUtils.isEmpty(cardNo) && cardNo!!.length > 4){
                    "身份证后四位 ${cardNo!!.substring(cardNo!!.length - 4, cardNo!!.length)}"
                }else{
                    "身份证号 $cardNo"
                }

            }
        }
    }
    /**
     * Applies no placeholder, so the string template renders a null scope as "null".
     */
    val businessScopeStr: String
        get() = "业务范围：$businessScope"

}
