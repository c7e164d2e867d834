/*
 * Carries one product line of a plan being made, with its nested configuration in pcDetailDto and
 * its additional risks; each level keeps its own premium, period and amount fields. Both levels
 * flag a special rate type, and setSelectArea records the insured area.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class ProductInfoForMakePlan implements CommonBean {

    public boolean isInsurancePlanExist;
    public boolean isBasicInsuranceAmountExist;
    public boolean isBasicInsurePremiumExist;
    public String schemePcNo;
    public String pcId;
    public String parentSchemePcNo;
    public String parentPcId;
    public String pbType;
    public String productType;
    public ProductConfigInfo pcDetailDto;
    public String id;
    public String pbName;
    public String subAnnualPremium;
    public String paymentPeriod;
    public int promoteUrlType;
    public String insuranceDuration;
    public String basicInsuranceAmount;
    public String basicInsurePremium;
    public String annualPremium;
    public String areaName;
    public String insurancePlan;
    public String insureCity;
    public String insureCityName;
    public String insureProvince;
    public String insureProvinceName;
    public String createdTime;
    /**
     * Each entry repeats the main product's premium, period and amount fields and adds its own
     * strategy types and add type.
     */
    public ArrayList<AdditionalRiskInfo> additionalRisk;

    /**
     * Both positions start at -1, and no method in this class changes them.
     */
    public int insureProvincePosition = -1;
    public int insureCityPosition = -1;
    public String rateType;// 费率类型


    public static class AdditionalRiskInfo implements CommonBean {

        public boolean isInsurancePlanExist;
        public boolean isBasicInsuranceAmountExist;
        public boolean isBasicInsurePremiumExist;
        public String id;
        public String pcId;
        public int insuranceAddType;
        public String insuranceDuration;
        public int addDurationStrategyType;
        public int addPaymentStrategyType;
        public String basicInsuranceAmount;
        public int addAmountStrategyType;
        public String paymentPeriod;
        public String basicInsurePremium;
        public String insurancePlan;
        public int promoteUrlType;
        public String productType;
        public String pbType;
        public String pbName;
        public boolean switch4Android;
        public String subAnnualPremium;
        public String rateType;// 费率类型

        public boolean isSpecialRateType() {
            return "1".equals(rateType);
        }
    }

    /**
     * Only rateType "1" counts as special; null or any other value gives false. AdditionalRiskInfo
     * applies the same test to its own rateType.
     */
    public boolean isSpecialRateType() {
        return "1".equals(rateType);
    }

    /**
     * Always stores the full names, even null or empty ones, but rewrites areaName only when both
     * are non-empty; otherwise the old areaName stays. Names over three characters are cut to two
     * plus "...", so "内蒙古自治区" and "呼和浩特市" give "内蒙...-呼和...".
     */
    public void setSelectArea(String province, String city) {
        this.insureProvinceName = province;
        this.insureCityName = city;
        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city)) {
            if (province.length() > 3) {
                province = province.substring(0, 2) + "...";
            }
            if (city.length() > 3) {
                city = city.substring(0, 2) + "...";
            }
            areaName = province + "-" + city;
        }
    }
}
