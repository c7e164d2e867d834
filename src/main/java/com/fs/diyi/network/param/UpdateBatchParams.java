/*
 * Pairs a scheme uuid with a list of AreaRegionParams, both kept as passed.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

import java.util.List;

public class UpdateBatchParams extends CommonParams {

    private String schemeUuid;
    private List<AreaRegionParams> regionList;


    public UpdateBatchParams(String schemeUuid, List<AreaRegionParams> list) {
        this.schemeUuid = schemeUuid;
        // The list reference is stored, not copied.
        this.regionList = list;
    }
}
