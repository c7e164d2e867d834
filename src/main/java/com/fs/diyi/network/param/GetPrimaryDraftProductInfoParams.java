/*
 * Holds a recommend type, scheme uuid and sfmId for a draft product lookup.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetPrimaryDraftProductInfoParams extends CommonParams {

    private String recommendType;
    private String schemeUuid;
    private String sfmId;

    /**
     * The no-argument form leaves all three fields null.
     */
    public GetPrimaryDraftProductInfoParams() {
    }

    public GetPrimaryDraftProductInfoParams(String recommendType, String schemeUuid, String sfmId) {
        this.recommendType = recommendType;
        this.schemeUuid = schemeUuid;
        this.sfmId = sfmId;
    }
}
