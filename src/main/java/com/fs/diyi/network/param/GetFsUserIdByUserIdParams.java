/*
 * Wraps a userId whose matching fsUserId is being looked up; the value is stored unchanged.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetFsUserIdByUserIdParams extends CommonParams {

    private String userId;

    public GetFsUserIdByUserIdParams(String userId) {
        this.userId = userId;
    }
}
