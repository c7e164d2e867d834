/*
 * Entry for a CPS order, extending OrderData with premium, policy, creation and payment fields.
 * Payment is held three ways: the boolean payStatus and the texts payStatusDesc and statusDesc.
 * getPayStatus reads the boolean, getPayStatusDesc prefers statusDesc, and isPay prefers the
 * payStatusDesc text over the boolean.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import app.text.StringUtils;

public class CustomerCPSOrderData extends OrderData {

    public String id;

    public String applicant;

    public String nickname;

    /**
     * 保费
     */
    public String insurancePremium;

    /**
     * 公司logo
     */
    public String companyLogo;

    public String statusDesc;

    public String dealTime;

    /**
     * 交易时间
     */
    public String dealTimeStr;

    /**
     * 创建时间
     */
    public String createdTime;

    /**
     * 创建时间字符串
     */
    public String createdTimeStr;

    public String policyType;

    public String pbId;

    public String pbName;

    public String empId;
    public String empName;

    /**
     * 平台
     */
    public String platform;
    /**
     *支付状态
     */
    public String payStatusDesc;
    /**
     *是否支付
     */
    public boolean payStatus;
    /**
     *保单号
     */
    public String policyNumber;

    public String insureNo;
    public String acId;
    public String productPic;
    /**
     * 未支付链接
     */
    public String unpaidUrl;

    public String userId;

    /**
     * An empty premium gives "--"; otherwise appendText adds "元".
     */
    public String getInsurancePremium() {
        if (TextUtils.isEmpty(insurancePremium)) {
            return "--";
        }
        return StringUtils.appendText(new StringBuilder(), insurancePremium, "元");
    }

    public String getApplicant() {
        if (TextUtils.isEmpty(applicant)) {
            return "--";
        }
        return applicant;
    }

    public String getPolicyNumber() {
        if(TextUtils.isEmpty(policyNumber)){
            return "--";
        }else{
            return policyNumber;
        }
    }

    /**
     * Depends only on the boolean: true gives "已支付" and false gives "待支付".
     */
    public String getPayStatus(){
        if(payStatus){
            return "已支付";
        }else{
            return "待支付";
        }
    }

    public String getNickname() {
        if(TextUtils.isEmpty(nickname)){
            return "--";
        }
        return nickname;
    }

    /**
     * A non-empty statusDesc wins; otherwise it falls back to the boolean label from getPayStatus.
     */
    public String getPayStatusDesc(){
        if(TextUtils.isEmpty(statusDesc)){
            return getPayStatus();
        }
        return statusDesc;
    }

    /**
     * A non-empty payStatusDesc decides: only the exact text "已支付" gives true, and any other text
     * gives false even when payStatus is true. Empty text falls back to payStatus.
     */
    public boolean isPay(){
        if(TextUtils.isEmpty(payStatusDesc)){
            return payStatus;
        }else{
            if(payStatusDesc.equals("已支付")){
                return true;
            }else{
                return false;
            }
        }
    }

}
