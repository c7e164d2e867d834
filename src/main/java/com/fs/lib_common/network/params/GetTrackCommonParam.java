/*
 * Holds one tracking-event record whose snake_case field names mirror its keys, filled through
 * setters before being sent. getExtend is the only getter; every other field is write-only from
 * outside. Two setters do more than assign: setRemain_time turns milliseconds into whole seconds,
 * rounding up, and setTime_on_page_type also resets time_interval. position_num and component_num
 * start at -1 to mean unset. Per-module details go in the nested Extend object, whose public
 * fields callers fill directly.
 */
package com.fs.lib_common.network.params;

import com.fs.lib_common.network.CommonParams;

import java.io.Serializable;

/**
 * 大数据埋点清单基础字段
 */
public class GetTrackCommonParam extends CommonParams {


    /**
     * 用户id
     */
    private String user_id;

    private String connection_id;

    /**
     * 端来源标记
     */
    private String client_channel;

    /**
     * 客户端唯一标识
     */
    private String mobile_id;

    /**
     * 客户端UDID
     */
    private String utd_id;

    /**
     * 用户类型
     */
    private String user_type;

    /**
     * 操作系统版本
     */
    private String os_version;

    /**
     * 分辨率
     */
    private String resolution_ratio;

    /**
     * 客户端版本号
     */
    private String client_version;

    /**
     * 网络类型
     */
    private String network_type;

    private String action_type;

    /**
     * 当前VIEW
     */
    private String current_view_id;

    /**
     * 上一个VIEW
     */
    private String pre_view_id;

    /**
     * 时间戳
     */
    private String arise_time;

    /**
     * No setter of its own. Only setTime_on_page_type writes it, so it stays null until then and
     * is "0" after.
     */
    private String time_interval;

    /**
     * 页面停留时间（秒）
     */
    private String remain_time;

    /**
     * 时间类型
     */
    private String time_on_page_type;

    /**
     * 位置
     */
    private int position_num = -1;

    /**
     * 区域或者模块
     */
    private int component_num = -1;

    /**
     * 当前点击的组件
     */
    private String click_id;

    /**
     * 各模块埋点扩展数据
     */
    private Extend extend;

    /**
     * Returns the held Extend reference, not a copy, so callers can fill its fields in place. It
     * is null until setExtend runs.
     */
    public Extend getExtend() {
        return extend;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    /**
     * Declared among the setters. setAction_id is its only writer.
     */
    private String action_id;

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setArise_time(String arise_time) {
        this.arise_time = arise_time;
    }

    public void setClick_id(String click_id) {
        this.click_id = click_id;
    }

    public void setClient_channel(String client_channel) {
        this.client_channel = client_channel;
    }

    public void setClient_version(String client_version) {
        this.client_version = client_version;
    }

    public void setConnection_id(String connection_id) {
        this.connection_id = connection_id;
    }

    public void setCurrent_view_id(String current_view_id) {
        this.current_view_id = current_view_id;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
    }

    public void setMobile_id(String mobile_id) {
        this.mobile_id = mobile_id;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    /**
     * Overwrites the -1 default. component_num has no setter, so it keeps -1.
     */
    public void setPosition_num(int position_num) {
        this.position_num = position_num;
    }

    public void setPre_view_id(String pre_view_id) {
        this.pre_view_id = pre_view_id;
    }

    /**
     * 设置剩余时间 向上取整转换成秒
     *
     * @param remain_time 毫秒
     */
    public void setRemain_time(long remain_time) {
        // Adding 999 before integer division rounds up: 1500 ms gives 2499/1000 = 2, 1000 gives 1,
        // 1 gives 1, 0 gives 0.
        this.remain_time = String.valueOf((remain_time + 999) / 1000);
    }

    public void setResolution_ratio(String resolution_ratio) {
        this.resolution_ratio = resolution_ratio;
    }


    /**
     * 设置时间类型并将停留时间置零
     *
     * @param time_on_page_type 时间类型
     */
    public void setTime_on_page_type(String time_on_page_type) {
        this.time_on_page_type = time_on_page_type;
        // Every change of page type resets the interval to the text "0".
        this.time_interval = String.valueOf(0);
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUtd_id(String utd_id) {
        this.utd_id = utd_id;
    }

    /**
     * A plain Serializable holder. All fields are public Strings that default to null, so only the
     * ones a module sets carry values.
     */
    public static class Extend implements Serializable {

        //扩展字段
        public String applicant;
        public String articleCode;
        public String category;
        public String content;
        public String contentType;
        public String customerId;
        public String customerType;
        public String fsUserId;
        public String insured;
        public String isRead;
        public String member;
        public String name;
        public String number;
        public String orderNumber;
        public String orderType;
        public String pbType;
        public String pcId;
        public String person;
        public String policyNumber;
        public String productName;
        public String reportForm;
        public String reportModule;
        public String schemeId;
        public String shareChanel;
        public String shareId;
        public String templateName;
        public String timeRange;
    }
}
