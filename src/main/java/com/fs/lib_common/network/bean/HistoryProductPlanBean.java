/*
 * One saved plan in the history list, holding applicant and insured details, its products, and
 * getters for display text.
 */
package com.fs.lib_common.network.bean;

import android.text.TextUtils;

import app.util3.DateUtils;

import java.util.List;
import java.util.Locale;

public class HistoryProductPlanBean implements CommonBean {

    //更新时间
    public String updatedTime;
    //总保费
    public String totalPremium;
    //投保年龄
    public String applicantAge;
    //被保人年龄
    public String insuredAge;
    //投保人性别
    public int applicantSex;
    //被保人性别
    public int insuredSex;
    //方案uuid
    public String quickSchemeUuid;

    public List<HistoryProductBean> productList;

    public boolean isSameGuy;

    /**
     * Parses updatedTime with seconds, formats it through DateUtils.formatSmartTime, and prefixes
     * "编辑于 ".
     */
    public String getUpdatedTime() {
        return new StringBuilder("编辑于 ").append(DateUtils.formatSmartTime(DateUtils.parseMillis(updatedTime, "yyyy-MM-dd HH:mm:ss"))).toString();
    }

    public String getTotalPremium() {
        if (TextUtils.isEmpty(totalPremium)) {
            return "--元";
        }
        // A non-numeric totalPremium makes parseDouble throw NumberFormatException. Zero gives
        // "0元"; other values get two decimals, so 3 becomes "3.00元".
        double price = Double.parseDouble(totalPremium);
        if (price == 0) {
            return "0元";
        } else {
            String result = String.format(Locale.CHINA, "%.2f", price);
            return result + "元";
        }
    }
}
