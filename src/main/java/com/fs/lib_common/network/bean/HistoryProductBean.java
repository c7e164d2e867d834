/*
 * One product line of a saved plan, with getters that build its cell text. When isEmpty is set,
 * both getters return "/" as a placeholder row.
 */
package com.fs.lib_common.network.bean;

import android.text.TextUtils;

import java.text.NumberFormat;

public class HistoryProductBean implements CommonBean {

    //险种名称
    public String productName;
    //保费保额
    public String insurancePlan;
    public String basicInsureAmount;
    //保险期限
    public String insureDuration;
    //交费期限
    public String paymentPeriod;
    //产品方案PC编号
    public String schemePcNo;

    public boolean isEmpty = false;

    public String getProductName() {
        if (isEmpty) {
            return "/";
        }
        return productName;
    }

    /**
     * The amount is shown in units of ten thousand (万): "500000" gives "50万" and "15000" gives
     * "1.5万". Text that fails to parse is shown raw, without 万. With both parts present, the
     * result is the amount, then "/", then the full plan text. With only the plan, the plan is cut
     * to four characters plus "..." when it is longer than four. With neither part, the result is
     * "/".
     */
    public String getAmountPlan() {

        if (isEmpty) {
            return "/";
        }

        String basicInsureAmountWan = "";
        if (!TextUtils.isEmpty(basicInsureAmount) && !TextUtils.isEmpty(basicInsureAmount)) {
            // if parsing fails the raw amount is shown
            basicInsureAmountWan = basicInsureAmount;
            double baseTemp = 0;
            try {
                baseTemp = Double.parseDouble(basicInsureAmount) / 10000;
                NumberFormat instance = NumberFormat.getInstance();
                instance.setGroupingUsed(false);
                instance.setMaximumFractionDigits(6);
                long temp = (long) baseTemp;
                // A whole result prints without decimals; otherwise it prints up to six fraction
                // digits with no grouping separators.
                String s = baseTemp == temp ? String.valueOf(temp) : instance.format(baseTemp);
                basicInsureAmountWan = s + "万";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String insurancePlanTemp = "";
        if (!TextUtils.isEmpty(insurancePlan)) {
            insurancePlanTemp = insurancePlan;
        }
        if (TextUtils.isEmpty(insurancePlanTemp) && TextUtils.isEmpty(basicInsureAmountWan)) {
            return "/";
        } else if (TextUtils.isEmpty(insurancePlanTemp)) {
            return basicInsureAmountWan;
        } else if (TextUtils.isEmpty(basicInsureAmountWan)) {
            if (insurancePlanTemp.length() > 4) {
                return insurancePlanTemp.substring(0, 4) + "...";
            }
            return insurancePlanTemp;
        }
        return basicInsureAmountWan + "/" + insurancePlanTemp;
    }
}
