/*
 * Order entry from the API channel, extending OrderData. Getters replace empty policy, applicant
 * and nickname fields with "--" and append "元" to the premium.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import app.text.StringUtils;

public class CustomerAPIOrderData extends OrderData {

    public String id;
    //投保人
    public String applicant;
    public String nickname;
    public String insureNo;
    public String policyNo;//保单号
    public String productName;
    public String productImg;
    //订单时间
    public String orderTimeStr;
    public String orderTime;

    public Double orderAmount;
    public int payStatus;
    public String payStatusDesc;
    public String pcId;
    public String insureAmount;//保费
    public String orderNo;// 订单号

    public int status;
    public String statusDesc;

    /**
     * An empty insureAmount gives "--"; otherwise appendText adds "元".
     */
    public String getInsureAmount() {
        if (TextUtils.isEmpty(insureAmount)) {
            return "--";
        }
        return StringUtils.appendText(new StringBuilder(), insureAmount, "元");
    }

    public String getApplicant() {
        if (TextUtils.isEmpty(applicant)) {
            return "--";
        }
        return applicant;
    }

    /**
     * Returns statusDesc rather than payStatusDesc or payStatus, and may return null.
     */
    public String getPayStatus() {
        return statusDesc;
    }

    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) {
            return "--";
        }
        return nickname;
    }

    public String getPolicyNo() {
        if(TextUtils.isEmpty(policyNo)){
            return "--";
        }
        return policyNo;
    }

}
