/*
 * Holds the inputs for a premium calculation: one main insurance item with its amount, periods and
 * plan, the applicant's and insured's birthday and sex, social insurance, and a list of additional
 * insurances. There is no constructor, so callers fill the public fields directly.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import java.util.ArrayList;

public class AutoComputerPremiumParams extends CommonParams {

    /**
     * Stays null until a caller assigns a list; each entry uses the nested type below.
     */
    public ArrayList<AdditionalInsurance> addList;

    public String id;

    public String pcId;
    /**
     * 基础标准保额
     */
    public String basicInsuranceAmount;// 基础标准保额

    /**
     * 缴费期间
     */
    public String paymentPeriod;
    /**
     * 保险期间
     */
    public String insuranceDuration;

    public String applicantBirthday;

    public String applicantSex;
    /**
     * 保障方案
     */
    public String insurancePlan;
    /**
     * 社保情况
     */
    public String socialInsurance;

    public String premium;

    public String birthday;

    public String sex;

    /**
     * An additional insurance item with the same per-product fields as the outer class, but
     * without the applicant, social insurance or insured-person fields.
     */
    public static class AdditionalInsurance extends CommonParams {
        public String id;

        public String pcId;
        /**
         * 基础标准保额
         */
        public String basicInsuranceAmount;// 基础标准保额

        /**
         * 缴费期间
         */
        public String paymentPeriod;
        /**
         * 保险期间
         */
        public String insuranceDuration;
        /**
         * 保障方案
         */
        public String insurancePlan;

        public String premium;
    }

}
