/*
 * Order for a customised scheme, with price, status, appointment and payment fields. Getters
 * return "--" for missing values and format the price to two decimals. They also cut the create
 * time down to a day and append a work-period label looked up in DirectoryCache.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.data2.DirectoryCache;
import app.util3.DateUtils;

public class CustomizedInfoData implements CommonBean {

    public Double orderPrice;
    public String workPeriod;
    public int status;
    public int schemeType;
    public boolean isValid;
    public String createTime;
    public String payTime;
    public String createTimeStr;
    public String payTimeStr;
    public String statusDes;
    public boolean isAppointment;
    public String schemeTypeDesc;
    public String appointmentTime;
    public String saleEmpId;
    public String saleEmpName;
    public String clueLevelDesc;
    public String orderNumber;
    public String fsUserId;
    public String nickname;
    public String id;
    public String userId;

    public String getNickname() {
        if (TextUtils.isEmpty(nickname)) {
            return "--";
        }
        return nickname;
    }

    /**
     * With appointmentTime set and workPeriod non-empty, it looks up workPeriod under dictionary
     * type 1075 and appends two spaces plus the dictValue. A missing entry or an empty workPeriod
     * returns appointmentTime unchanged.
     */
    public String getAppointmentTime() {
        if (TextUtils.isEmpty(appointmentTime)) {
            return "--";
        } else if (!TextUtils.isEmpty(workPeriod)) {
            DirectoryData.DirectoryDetailInfo detailInfo = DirectoryCache.getDetail(1075, workPeriod);
            return new StringBuilder().append(appointmentTime)
                    .append(detailInfo == null ? "" : new StringBuilder("  ").append(detailInfo.dictValue).toString()).toString();
        }
        return appointmentTime;
    }

    public String getCreateTime() {
        if (TextUtils.isEmpty(createTimeStr)) {
            return "--";
        } else {
            // createTimeStr is parsed with the pattern "yyyy-MM-dd HH:mm:ss" into millis, then
            // reformatted as "yyyy-MM-dd", dropping the time of day.
            return DateUtils.formatTime(DateUtils.parseMillis(createTimeStr, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
        }
    }

    public String getPayTime() {
        if (TextUtils.isEmpty(payTimeStr)) {
            return "--";
        } else {
            return payTimeStr;
        }
    }

    /**
     * null gives "--" and 0 gives "0.00元"; other values get two decimals, so 12.5 gives "12.50元".
     * String.format uses the default locale here.
     */
    public String getOrderPrice() {
        if (orderPrice == null) {
            return "--";
        } else if (orderPrice == 0) {
            return "0.00元";
        } else {
            return String.format("%.2f", orderPrice) + "元";
        }
    }

    /**
     * Returns clueLevelDesc, not statusDes.
     */
    public String getOrderStatus() {
        return clueLevelDesc;
    }

}
