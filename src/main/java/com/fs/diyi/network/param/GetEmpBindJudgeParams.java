/*
 * Pairs a fsUserId with an employee-created customer userId; both are Strings taken in that order
 * and stored unchanged.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetEmpBindJudgeParams extends CommonParams {

    /**
     * 用户标识ID
     */
    private String fsUserId;

    /**
     * 员工自建客户id
     */
    private String userId;

    public GetEmpBindJudgeParams(String fsUserId, String userId) {
        this.fsUserId = fsUserId;
        this.userId = userId;
    }
}
