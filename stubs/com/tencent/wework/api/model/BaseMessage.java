// Stand-in for com.tencent.wework.api.model.BaseMessage (WeCom SDK, not served here): the base of
// every message sent to or answered by the WeCom client.
package com.tencent.wework.api.model;

public class BaseMessage {
}
