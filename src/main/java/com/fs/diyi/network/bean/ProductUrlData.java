package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

/**
 * The trial page of a product that generateOrderNoToEmp opens for an order number.
 */
public class ProductUrlData implements CommonBean {

    public String url;

    public String getUrl() {
        return url;
    }
}
