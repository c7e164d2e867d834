/*
 * Groups a list of insurable provinces under a pcId value, as deserialized.
 */
package com.fs.diyi.network.bean;

import com.fs.lib_common.network.bean.CommonBean;

import java.util.List;

public class InsureAreaList implements CommonBean {

    public String pcId;
    public List<InsureAreaInfo> regionList;

}
