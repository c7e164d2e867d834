/*
 * Promotion link for an order: the order id, a numeric address type and the URL, with no logic.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class CpsInfo implements CommonBean {

    /**
     * 订单ID
     */
    public String orderUuid;
    /**
     * 地址类型
     */
    public int promoteUrlType;
    /**
     * 推广地址
     */
    public String url;
}
