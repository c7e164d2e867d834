/*
 * Plain data for a rider held in PlanProductBean.additionalRisk. Amounts stay strings and nothing
 * is formatted here. Unlike in PlanProductBean, productType is an int.
 */
package com.fs.lib_common.network.bean;

public class PlanAdditionalRiskBean implements CommonBean {
    public String id;
    //险种名称
    public String pbName;
    //保险期限
    public String insuranceDuration;
    //交费期限
    public String paymentPeriod;
    //基本保险金额
    public String basicInsuranceAmount;
    //保费
    public String subAnnualPremium;
    //产品uuid
    public String pcId;
    public String pbType;
    //险种类别
    public int productType;
    public String schemePcNo;
    /*
     * 前端本地加载出来的数据，产品为默认产品
     * */
    public boolean isMainProduct = false;

    /*
     * 保额/保费
     * basicInsuranceAmount/subAnnualPremium
     * */
    public String insurancePlan;
}
