/*
 * Holds one customised scheme order row and turns its raw fields into display text. Each getter
 * falls back to "--" when its source is empty, except getOrderStatus, which returns clueLevelDesc
 * unchanged.
 */
package com.fs.lib_common.network.bean;

import android.text.TextUtils;

import app.util3.DateUtils;

public class CustomizedInfoBean implements CommonBean {

    public String fsUserId;
    //微信名称
    public String nickname;
    //预约时间
    public String appointmentTime;
    //是否预约
    public boolean isAppointment;

    //状态信息
    public int status;
    public String statusDes;

    //下单时间
    public String createTimeStr;
    public String createTime;
    //员工uuid
    public String saleEmpId;
    //员工姓名
    public String saleEmpName;
    //支付时间
    public String payTime;
    //支付时间str
    public String payTimeStr;
    //支付金额
    public Double orderPrice;
    //订单号
    public String orderNumber;
    //方案类型
    public int schemeType;
    public String schemeTypeDesc;
    public String userId;
    //订单状态
    public String clueLevelDesc;
    //是否有效
    public boolean isValid;
    public String id;
    public String workPeriod;

    /**
     * Reads createTimeStr, not createTime. It parses the value with seconds and reformats it to
     * minutes only, so the seconds are dropped.
     */
    public String getCreateTime() {
        if (TextUtils.isEmpty(createTimeStr)) {
            return "--";
        }
        return DateUtils.formatTime(DateUtils.parseMillis(createTimeStr, "yyyy-MM-dd HH:mm:ss"),
                "yyyy-MM-dd HH:mm");
    }

    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) {
            return "--";
        }
        return nickname;
    }


    /**
     * Null shows "--" and zero shows "0.00元". Any other value is rounded to two decimals, so 12.5
     * becomes "12.50元".
     */
    public String getOrderPrice() {
        if (orderPrice == null) {
            return "--";
        }

        double price = orderPrice;
        if (price == 0) {
            return "0.00元";
        } else {
            String result = String.format("%.2f", orderPrice);
            return result + "元";
        }
    }

    public String getPayTime() {
        if (TextUtils.isEmpty(payTimeStr)) {
            return "--";
        }
        return payTimeStr;
    }

    /**
     * Returns clueLevelDesc as is, so the result may be null.
     */
    public String getOrderStatus() {
        return clueLevelDesc;
    }


}
