/*
 * Wraps a single public userId for a chat message filter request.
 */
package com.fs.diyi.network.param;

import com.fs.lib_common.network.CommonParams;

public class GetChatMsgFilterParams extends CommonParams {

    public String userId;

    public GetChatMsgFilterParams(String userId) {
        this.userId = userId;
    }
}
