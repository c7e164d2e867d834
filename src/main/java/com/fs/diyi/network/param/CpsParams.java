/*
 * Holds a pid with an insured city and province.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class CpsParams extends CommonParams {

    private String pid;
    private String insureCity;
    private String insureProvince;

    /**
     * Takes city before province, which is the reverse of the order used by AreaRegionParams and
     * GetInsureAreaAddParams.
     */
    public CpsParams(String pid, String insureCity, String insureProvince) {
        this.pid = pid;
        this.insureCity = insureCity;
        this.insureProvince = insureProvince;
    }

}
