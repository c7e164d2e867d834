package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

public class ProductUrlData implements CommonBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
