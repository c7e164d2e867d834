/*
 * Customised-plan order for a client, with getters that format fields for display and show "--"
 * where a value is missing.
 */
package com.fs.diyi.network.bean;

import android.text.TextUtils;

import com.fs.lib_common.network.bean.CommonBean;

import app.util3.DateUtils;
import app.data2.DirectoryCache;

public class ClientCustomizedInfoData implements CommonBean {

    public String id;
    public String userId;
    public String nickname; //创建人的昵称。
    public boolean appointment; //true-有预约
    public String appointmentTime; //预约时间
    public String createTime;
    public Double orderPrice; //购买套餐的价格
    public int status;  //当前的状态
    public String statusDes;  //当前状态的描述
    public String workPeriod; //预约时段
    public String clueLevelDesc; //订单状态描述
    public int schemeType; //方案类型
    public String schemeTypeDesc; //方案状态的描述
    public String payTimeStr;//支付时间
    public String createTimeStr; //创建时间


    /**
     * When there is a workPeriod, its text from directory 1075 is appended after two spaces; if
     * the directory has no entry for it, the time is shown alone.
     */
    public String getAppointmentTime() {
        if (TextUtils.isEmpty(appointmentTime)) {
            return "--";
        } else {
            if (!TextUtils.isEmpty(workPeriod)) {
                String key = workPeriod;
                DirectoryData.DirectoryDetailInfo directoryInfo = DirectoryCache.getDetail(1075, key);
                return appointmentTime + (directoryInfo == null ? "" : "  " + directoryInfo.dictValue);
            } else {
                return appointmentTime;
            }
        }
    }

    public String getCreateTimeStr() {
        if (TextUtils.isEmpty(createTimeStr)) {
            return "--";
        } else {
            // Drops the seconds: the stored text is parsed with a seconds pattern and written back
            // without them.
            return DateUtils.reformatDate(createTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * Uses Double rather than double so a missing price stays null. Zero gets a fixed "0.00元", and
     * other values are formatted to two decimals, so 12.5 becomes "12.50元".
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

    public String getOrderStatus() {
        return clueLevelDesc;
    }

    public String getPayTime() {
        if (TextUtils.isEmpty(payTimeStr)) {
            return "--";
        } else {
            return payTimeStr;
        }
    }
}
