// Stand-in for com.tencent.wework.api.model.WWMediaImage (WeCom SDK, not served here): an image
// to share, kept as PNG bytes.
package com.tencent.wework.api.model;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class WWMediaImage extends WWMediaMessage.WWMediaObject {
    public byte[] imageData;

    public WWMediaImage(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        imageData = out.toByteArray();
    }
}
