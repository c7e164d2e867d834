/*
 * Pairs a scheme uuid with an insured province and city code, without the display names that
 * AreaRegionParams carries.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetInsureAreaAddParams extends CommonParams {

    private String schemeUuid;
    private String insureProvince;
    private String insureCity;

    /**
     * Province comes before city here, and both are stored as given.
     */
    public GetInsureAreaAddParams(String schemeUuid, String insureProvince, String insureCity) {
        this.schemeUuid = schemeUuid;
        this.insureProvince = insureProvince;
        this.insureCity = insureCity;
    }
}
