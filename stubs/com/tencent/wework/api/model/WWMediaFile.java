// Stand-in for com.tencent.wework.api.model.WWMediaFile (WeCom SDK, not served here): a file to
// share, by name and contents.
package com.tencent.wework.api.model;

public class WWMediaFile extends WWMediaMessage.WWMediaObject {
    public String fileName;
    public byte[] fileData;
}
