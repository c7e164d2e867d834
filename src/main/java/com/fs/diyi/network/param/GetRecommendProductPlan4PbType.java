/*
 * Requests a recommended plan from the insured person's sex and age and an insurance type, all
 * passed as Strings.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetRecommendProductPlan4PbType extends CommonParams{

    /**
     * 被保险人性别
     */
    public String insuredSex;
    /**
     * 被保险人年龄
     */
    public String insuredAge;
    /**
     * 保险种类 重疾险（CI）百万医疗险（MH）医保外无忧计划（HL）重疾险（CAN）
     */
    public String pbType;

    /**
     * Age arrives as a String and is stored unparsed, so the caller decides its format.
     */
    public GetRecommendProductPlan4PbType(String insuredSex, String insuredAge, String pbType) {
        this.insuredSex = insuredSex;
        this.insuredAge = insuredAge;
        this.pbType = pbType;
    }
}
