/*
 * Holds the configuration of one additional insurance product tied to a parent product. It carries
 * option lists for duration, payment period, amount, plan and premium, plus the fields that
 * describe how its insured amount is set.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.ArrayList;

public class AdditionalInsuranceDetailInfo implements CommonBean {

    public String parentPcId;
    public String insuranceInfoNo;
    public String addPcId;
    public String productShortName;

    public int addDurationStrategyType;
    public ArrayList<String> insuranceDuration;

    public int addPaymentStrategyType;
    public ArrayList<String> paymentPeriod;

    public ArrayList<String> basicInsuranceAmount;

    public int insureAmtType;
    public String baseMinInsureAmount;
    public String baseMiddleAmount;
    public String baseMaxInsureAmount;
    public int insureAmtMainRisk;
    public int insureAmtMainRiskPremium;
    public String insureAmtMainRiskPremiumRate;
    public String insureAmtRate;
    public String insureAmtFormula;

    public ArrayList<String> insurancePlan;

    public String rateType;
    public ArrayList<String> basicInsurePremium;
    public boolean asRegularAmount;
    public boolean asRegularPayment;
    public boolean asRegularDuration;

    public String insurceAmt;
    public String sign;


    /**
     * True only when rateType is exactly the string "1"; a null rateType gives false.
     */
    public boolean isSpecialRateType() {
        return "1".equals(rateType);
    }
}
