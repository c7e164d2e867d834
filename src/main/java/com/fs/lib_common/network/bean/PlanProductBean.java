/*
 * One product in a prospectus, holding its coverage, premiums and insured area, with riders in
 * additionalRisk. getAnnualPremium and getArea turn the raw strings into labelled display text.
 */
package com.fs.lib_common.network.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public class PlanProductBean implements CommonBean {

    public String id;
    public String pbName;
    //险种类别
    public String productType;
    //保额/保费
    public String insurancePlan;
    //保险期限
    public String insuranceDuration;
    //交费期限
    public String paymentPeriod;
    //基本保险金额
    public String basicInsuranceAmount;
    //保费
    public String annualPremium;
    public String subAnnualPremium;
    //产品uuid
    public String pcId;

    public String pbType;
    //省id
    public String insureProvince;
    //市id
    public String insureCity;
    //省名称
    public String insureProvinceName;
    //市名称
    public String insureCityName;
    //附加险信息
    public List<PlanAdditionalRiskBean> additionalRisk;
    public String schemePcNo;
    public String createdTime;
    /*
     * 前端本地加载出来的数据,产品是否是默认产品
     * */
    public boolean isDefaultProduct = false;
    public boolean isCreateProspectus = false;

    /**
     * An empty value gives "年缴保费：--元" and zero gives "年缴保费：0元". Other values get two decimals in
     * the Chinese locale, so "1200" becomes "年缴保费：1200.00元". A non-numeric value makes parseDouble
     * throw.
     */
    public String getAnnualPremium() {
        if (TextUtils.isEmpty(annualPremium)) {
            return "年缴保费：--元";
        }

        double price = Double.parseDouble(annualPremium);
        StringBuilder builder = new StringBuilder("年缴保费：");
        String result;
        if (price == 0) {
            result = String.valueOf(0);
        } else {
            result = String.format(Locale.CHINA, "%.2f", price);
        }
        builder.append(result);
        return builder.append("元").toString();
    }

    /**
     * Needs both the province and the city name; otherwise it returns the prompt text. Each name
     * longer than three characters is cut to its first two characters plus "...", so a
     * three-character name stays whole. The two parts are joined with "-".
     * ProductInfoBean.setSelectArea uses the same rule.
     */
    public String getArea() {
        if (TextUtils.isEmpty(insureCityName) || TextUtils.isEmpty(insureProvinceName)) {
            return "请选择投保地区";
        }
        String provinceStr = insureProvinceName;
        String cityStr = insureCityName;
        if (provinceStr.length() > 3) {
            provinceStr = provinceStr.substring(0, 2) + "...";
        }
        if (cityStr.length() > 3) {
            cityStr = cityStr.substring(0, 2) + "...";
        }

        StringBuilder builder = new StringBuilder(provinceStr);
        builder.append("-").append(cityStr);
        return builder.toString();
    }

}
