/*
 * Holds the user and token for a call request, with the scene and token type fixed.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetCallParams extends CommonParams {

    private String userId;
    /**
     * 场景 默认为0
     */
    private String scene;
    /**
     * token如果是登录的请传登录的token,没登陆传游客的token
     */
    private String token;
    /**
     * token类型 1、游客 2、公司员工 3、游客员工
     */
    private String type;

    /**
     * Whatever token is passed, scene is always "0" and type is always "2", which the field
     * comment maps to company staff.
     */
    public GetCallParams(String userId, String token) {
        this.userId = userId;
        this.scene = "0";
        this.token = token;
        this.type = "2";
    }
}
