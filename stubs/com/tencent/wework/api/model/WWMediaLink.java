// Stand-in for com.tencent.wework.api.model.WWMediaLink (WeCom SDK, not served here): a web link
// to share.
package com.tencent.wework.api.model;

public class WWMediaLink extends WWMediaMessage.WWMediaObject {
    public String webpageUrl;
}
