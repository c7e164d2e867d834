// Stand-in for com.tencent.wework.api.model.WWBaseRespMessage (WeCom SDK, not served here): an
// answer from the WeCom client.
package com.tencent.wework.api.model;

public class WWBaseRespMessage extends BaseMessage {
    public int errCode;
}
