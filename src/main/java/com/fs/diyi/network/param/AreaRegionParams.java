/*
 * Pairs a scheme number with an insured province and city, each as a code plus a display name. It
 * implements CommonBean instead of extending CommonParams like the other types here.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.bean.CommonBean;

public class AreaRegionParams implements CommonBean {

    /**
     * These fields are public and mutable, so callers may change them after construction.
     */
    public String schemePcNo;
    public String insureProvince;
    public String insureProvinceName;
    public String insureCity;
    public String insureCityName;

    public AreaRegionParams(String schemePcNo, String insureProvince, String insureProvinceName, String insureCity, String insureCityName) {
        this.schemePcNo = schemePcNo;
        this.insureProvince = insureProvince;
        this.insureProvinceName = insureProvinceName;
        this.insureCity = insureCity;
        this.insureCityName = insureCityName;
    }
}
