/*
 * Common fields for product configuration beans; each subclass decides through isPrimaryInsurance
 * whether its product is a main insurance.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public abstract class BaseProductConfigInfo implements CommonBean {

    public String pcId;
    public String pbType;  //产品大类
    public String productType;  //主险、附加险
    public String pbName;

    public ArrayList<String> insuranceDuration;//保险期限
    public ArrayList<String> paymentPeriod;//缴费期限
    public ArrayList<String> insurancePlan;
    public ArrayList<String> basicInsurePremium;
    public ArrayList<String> basicInsuranceAmount; //基本保额

    public String rateType; //产品特殊标识：1有特殊费率

    public int promoteUrlType;


    /**
     * 是否是主险
     */
    public abstract boolean isPrimaryInsurance();

    /**
     * rateType为1时使用特殊保费
     */
    public boolean isSpecialRateType() {
        // Exact match on the string "1"; null or any other value gives false.
        return "1".equals(rateType);
    }

}
