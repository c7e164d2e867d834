/*
 * Wraps a single queryTime string for a monthly allocation query; its format is not checked here.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetResAllocationInfoByMonthParams extends CommonParams {

    private String queryTime;

    public GetResAllocationInfoByMonthParams(String queryTime) {
        this.queryTime = queryTime;
    }
}
