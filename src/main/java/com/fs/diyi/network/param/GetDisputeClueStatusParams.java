/*
 * Wraps a single ufiId string, stored unchanged, for a dispute status lookup.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetDisputeClueStatusParams extends CommonParams {

    private String ufiId;

    public GetDisputeClueStatusParams(String ufiId) {
        this.ufiId = ufiId;
    }
}
