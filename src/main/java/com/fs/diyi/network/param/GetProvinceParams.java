/*
 * Requests provinces under a fixed parent id.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetProvinceParams extends CommonParams {

    private String parentId;

    /**
     * parentId is always this constant, and callers cannot choose it.
     */
    public GetProvinceParams() {
        this.parentId = "100000";
    }
}
