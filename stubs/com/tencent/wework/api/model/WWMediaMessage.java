// Stand-in for com.tencent.wework.api.model.WWMediaMessage (WeCom SDK, not served here): a shared
// item (title, description, thumbnail and the sending app's ids) and its media kinds.
package com.tencent.wework.api.model;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WWMediaMessage extends BaseMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public String appPkg;
    public String appName;
    public String appId;
    public String agentId;

    /** Keeps the bitmap as the JPEG-compressed thumbnail. */
    public void setThumbImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }

    public static class WWMediaObject extends WWMediaMessage {
    }
}
