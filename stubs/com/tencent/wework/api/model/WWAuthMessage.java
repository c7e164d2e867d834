// Stand-in for com.tencent.wework.api.model.WWAuthMessage (WeCom SDK, not served here): only its
// answer type is used.
package com.tencent.wework.api.model;

public class WWAuthMessage extends BaseMessage {
    public static class Resp extends WWBaseRespMessage {
        public String code;
    }
}
