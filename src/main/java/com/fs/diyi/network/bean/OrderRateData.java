/*
 * Rates of one payment term for the first five years, each kept as the raw string from the server.
 * The getters pass each rate through wrapRate for display, and an empty rate or payment term shows
 * as "/".
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

public class OrderRateData implements CommonBean {

    public String secondYearRate;
    public String paymentTerm;
    public String fourthYearRate;
    public String thirdYearRate;
    public String firstYearRate;
    public String fifthYearRate;

    public String getSecondYearRate() {
        return wrapRate(secondYearRate);
    }

    public String getPaymentTerm() {
        if(TextUtils.isEmpty(paymentTerm)) {
            return "/";
        } else {
            return paymentTerm;
        }
    }

    public String getFourthYearRate() {
        return wrapRate(fourthYearRate);
    }

    public String getThirdYearRate() {
        return wrapRate(thirdYearRate);
    }

    public String getFirstYearRate() {
        return wrapRate(firstYearRate);
    }

    public String getFifthYearRate() {
        return wrapRate(fifthYearRate);
    }

    // 最多保留两位小数，去掉末尾的0和小数点，再加上百分号
    private String wrapRate(String rateStr) {
        if(TextUtils.isEmpty(rateStr)) {
            return "/";
        }

        // dotIndex > 0 requires a digit before the dot, so a value such as ".5" skips trimming and
        // becomes ".5%".
        int dotIndex = rateStr.indexOf(".");
        if(dotIndex > 0) {
            String afterDot = rateStr.substring(dotIndex + 1);
            // Truncates rather than rounds: "12.345" becomes "12.34" and "1.239" becomes "1.23".
            if(afterDot.length() > 2) {
                rateStr = rateStr.substring(0, dotIndex + 1 + 2);
            }

            // Zeros are stripped only when a dot was found, so "100" stays "100%", while "5.00"
            // becomes "5." and then "5%", and "2.50" becomes "2.5%".
            while (rateStr.endsWith("0")) {
                rateStr = rateStr.substring(0, rateStr.length() - 1);
            }
        }

        if(rateStr.endsWith(".")) {
            rateStr = rateStr.substring(0, rateStr.length() - 1);
        }

        return rateStr + "%";
    }
}
