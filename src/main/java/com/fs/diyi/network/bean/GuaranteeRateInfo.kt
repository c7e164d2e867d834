/*
 * Holds a payment-term label and five optional yearly rate strings. The term getter returns the
 * label unchanged. Each rate getter passes its rate through wrapRate, so callers receive
 * display-ready percentage text.
 */
package com.fs.diyi.network.bean

import com.fs.lib_common.network.bean.CommonBean

class GuaranteeRateInfo(
    var paymentTerm: String, //保险期以及交费期间
    var firstYearRate: String?,//第一年
    var secondYearRate: String?,//第2年
    var thirdYearRate: String?,//第3年
    var fourthYearRate: String?,//第4年
    var fifthYearRate: String?,//第5年
) : CommonBean {

    /**
     * Cuts to two decimals without rounding, then trims trailing zeros and the dot and appends
     * "%". Null or empty input gives "/". For example, "3.14159" becomes "3.14%".
     */
    private fun wrapRate(rate: String?): String {
        if (rate.isNullOrEmpty()) {
            return "/"
        }
        var newRate = rate!!
        //先去掉末尾无用的0
        var end = newRate.indexOf(".", 0, false)
        // Only a dot after the first character counts. Without one, as in "100", the text stays
        // whole and becomes "100%".
        if (end > 0) {
            if (newRate.substring(end + 1).length > 2) {
                //最多保留两位小数，去掉多余的
                newRate = newRate.substring(0, end + 3)
            }
            //去除最后的无用的0
            while (newRate.last().toString() == "0") {
                newRate = newRate.substring(0, newRate.length - 1)
            }
        }
        //去除结尾小数点
        if (newRate.last().toString() == ".") {
            newRate = newRate.substring(0, newRate.length - 1)
        }
        return "$newRate%"
    }

    fun getPayment(): String {
        return paymentTerm;
    }

    fun getFirstRate(): String {
        return wrapRate(firstYearRate);
    }

    fun getSecondRate(): String {
        return wrapRate(secondYearRate);
    }

    fun getThirdRate(): String {
        return wrapRate(thirdYearRate);
    }

    fun getFourthRate(): String {
        return wrapRate(fourthYearRate);
    }

    fun getFifthRate(): String {
        return wrapRate(fifthYearRate);
    }




}
