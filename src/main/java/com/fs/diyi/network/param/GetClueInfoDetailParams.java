/*
 * Identifies a lead record by its id together with a fsUserId.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetClueInfoDetailParams extends CommonParams {

    private String fsUserId;
    /**
     * 线索标识ID
     */
    private String id;

    /**
     * Takes id first and fsUserId second; both are Strings, so order matters at call sites.
     */
    public GetClueInfoDetailParams(String id, String fsUserId) {
        this.fsUserId = fsUserId;
        this.id = id;
    }
}
