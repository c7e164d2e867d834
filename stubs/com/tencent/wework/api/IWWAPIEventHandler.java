// Stand-in for com.tencent.wework.api.IWWAPIEventHandler (WeCom SDK, not served here): receives
// the WeCom client's answer to a sent message.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {
    void handleResp(BaseMessage resp);
}
