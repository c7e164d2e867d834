/*
 * Order row with order numbers, applicant, premium, product and payment fields, including
 * payTimes, isOrder and unpaidUrl. All fields are public and there is no logic, so values are
 * shown exactly as received.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class CustomerOrderData implements CommonBean {

    public String orderNo;
    public String detailOrderNo;
    public String nickname;
    public String applicant;
    public String insurancePremium;
    public String orderType;
    public String pbName;
    public String icName;
    public String policyNumber;
    public String orderTime;
    public boolean payStatus;
    public String statusDesc;
    public boolean hasRate;
    public String orderItemNo;
    public String productPic;
    public int payTimes;
    public boolean isOrder;
    public String unpaidUrl;
    public boolean hasOperateUrl;
}
