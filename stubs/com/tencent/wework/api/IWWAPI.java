// Stand-in for com.tencent.wework.api.IWWAPI (the WeCom/WeWork open SDK, which no registry here
// serves): the app's handle on the WeCom client.
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPI {
    boolean registerApp(String schema);

    boolean isWWAppInstalled();

    boolean sendMessage(BaseMessage message, IWWAPIEventHandler handler);
}
