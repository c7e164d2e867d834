/*
 * Keeps a month's converted premium as text and formats it with digit grouping and two fixed
 * decimals.
 */
package com.fs.diyi.network.bean

import android.text.TextUtils

import com.fs.lib_common.network.bean.CommonBean

import java.math.BigDecimal
import java.text.DecimalFormat

class MineCurrentMonthFYCInfo : CommonBean {
    var insurancePremiumConvert: String? = null
    var yearMonth: String? = null
    /**
     * Returns "0.00" for null or empty text. Otherwise "1234.5" becomes "1,234.50" with English
     * locale symbols.
     */
    fun getInsurancePremiumConvertFormat(): String? {
        val insurancePremiumConvert = insurancePremiumConvert
        if (TextUtils.isEmpty(insurancePremiumConvert)) {
            return "0.00"
        }
        val df = DecimalFormat("#,##0.00")
        var insurancePremiumConvertFormat: String? = null
        // Non-numeric text makes the BigDecimal constructor throw, which is caught and also gives
        // "0.00".
        return try {
            insurancePremiumConvertFormat = df.format(BigDecimal(insurancePremiumConvert!!))
            insurancePremiumConvertFormat

        } catch (e: Exception) {
            "0.00"
        }
    }
}
