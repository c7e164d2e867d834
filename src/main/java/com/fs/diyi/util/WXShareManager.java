/*
 * Shares images and files through the IWXAPI and IWWAPI messaging SDK clients, using one shared
 * instance reached through ShareHolder.instance. initWxApi or initWwApi must run before the
 * matching share method, because the share methods call the client fields directly. Each share
 * call builds a media message and returns the SDK's send result. A WXMediaMessage is wrapped in a
 * SendMessageToWX.Req for IWXAPI; for IWWAPI, a WWMediaMessage is filled with the app name and
 * package. The caller's ShareCallback is kept in mCallback, which the IWWAPI event handler reads
 * and clears when a response arrives.
 */
package com.fs.diyi.util;

import android.widget.Toast;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.fs.diyi.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.IWWAPIEventHandler;
import com.tencent.wework.api.WWAPIFactory;
import com.tencent.wework.api.model.BaseMessage;
import com.tencent.wework.api.model.WWAuthMessage;
import com.tencent.wework.api.model.WWBaseRespMessage;
import com.tencent.wework.api.model.WWMediaImage;
import com.tencent.wework.api.model.WWMediaMessage;

import app.base.BaseApplication;
import app.util3.AppUtils;
import app.util3.BitmapUtils;
import app.util3.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

/**
 * 微信分享功能
 */
public class WXShareManager {
    /**
     * Null until initWxApi runs; shareImageToWx and shareFileToWx send through it.
     */
    public IWXAPI wxApi;
    /**
     * Null until initWwApi runs; shareImageToWork sends through it and registers handler for the
     * reply.
     */
    public IWWAPI wwApi;

    /**
     * 分享到微信的位置
     *
     * 分享到好友, 朋友圈, 收藏
     */
    public enum ShareType {
        FRIENDS,
        FRIENDSCIRCLE,
        FAVOURITE
    }

    /**
     * Private so that callers reach the shared object through ShareHolder.instance.
     */
    private WXShareManager() {
    }

    /**
     * The instance is created when ShareHolder is initialized, which happens on the first access
     * to ShareHolder.instance.
     */
    public static class ShareHolder {
        public static WXShareManager instance = new WXShareManager();
    }

    /**
     * 获取wxapi
     */
    public void initWxApi(Context context) {
        // The client is created and registered only once; later calls with a different Context
        // keep the first client.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
            wxApi.registerApp("YOUR_WX_APP_ID");
        }
    }

    /**
     * 获取wwapi，并检查企业微信是否已安装
     */
    public boolean initWwApi(Context context) {
        if (wwApi == null) {
            wwApi = WWAPIFactory.createWWAPI(context);
            wwApi.registerApp("YOUR_WW_SCHEMA");
        }

        // The install check runs on every call, even when the client already exists; a false
        // result shows a short toast and tells the caller not to share.
        if (!wwApi.isWWAppInstalled()) {
            ToastUtils.showToast("\u672a\u5b89\u88c5\u4f01\u4e1a\u5fae\u4fe1", Toast.LENGTH_SHORT);
            return false;
        }

        return true;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; any exception, for example a missing
     * file, is printed and the method returns null.
     */
    public static byte[] readFileBytes(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            byte[] data = bos.toByteArray();
            bos.close();
            return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public interface ShareCallback {
        void onResult(boolean result);
    }

    /**
     * Sends the full bitmap as the image and a 120x120 copy as the thumbnail; scaling ignores the
     * aspect ratio, so a 400x200 bitmap gets a squeezed square thumbnail.
     */
    public boolean shareImageToWx(Bitmap bitmap, String title, String description, ShareType type, ShareCallback callback) {
        // Replaces any earlier callback, so only the callback of the latest share is kept.
        this.mCallback = callback;

        WXMediaMessage message = null;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        WXImageObject imageObject = new WXImageObject(bitmap);
        message = this.createWxMediaMessage(imageObject, title, description);
        message.setThumbImage(thumbBmp);
        // The transaction is "image" followed by the current time in milliseconds.
        BaseReq req = this.buildWxRequest(message, this.buildTransaction("image"), this.toWxScene(type));

        return wxApi.sendReq(req);
    }


    /**
     * 以图文消息形式分享到企业微信
     * @return 分享结果
     */
    public boolean shareImageToWork(Bitmap bitmap, String title, String description, ShareCallback callback) {
        // Requires initWwApi to have created wwApi; the response reaches handler, which reports to
        // this callback.
        this.mCallback = callback;

        WWMediaImage imageObject = new WWMediaImage(bitmap);
        // The filled media object is itself the message that is sent, so setting its thumbnail
        // afterwards still applies to what goes out.
        WWMediaMessage message = this.fillWwMediaMessage(imageObject, title, description);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
        imageObject.setThumbImage(thumbBmp);

        return wwApi.sendMessage(message, handler);
    }

    /**
     * 以文件形式分享到微信
     * @return 分享结果
     */
    public boolean shareFileToWx(String filePath, String description, ShareType type, ShareCallback callback) {
        this.mCallback = callback;

        WXMediaMessage message = null;
        File file = new File(filePath);
        WXFileObject fileObject = new WXFileObject();
        // If the file cannot be read, fileData is set to null.
        fileObject.fileData = readFileBytes(file);
        message = this.createWxMediaMessage(fileObject, file.getName(), description);

        file.getName().endsWith("pdf");

        // The thumbnail is decoded from the app_ic_pdf_logo drawable for every file, then
        // converted to bytes by BitmapUtils for thumbData.
        Bitmap bmp = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.app_ic_pdf_logo);
        message.thumbData = BitmapUtils.bitmapToBytes(BitmapUtils.flattenAlpha(bmp));

        BaseReq req = this.buildWxRequest(message, this.buildTransaction("file"), this.toWxScene(type));

        return wxApi.sendReq(req);
    }

    /**
     * Only wraps the media object with title and description; the caller adds the thumbnail and
     * builds the request.
     */
    public final WXMediaMessage createWxMediaMessage(WXMediaMessage.IMediaObject mediaObject, String title, String description) {
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = mediaObject;
        message.title = title;
        message.description = description;
        return message;
    }

    /**
     * Sets title, description, the fixed agent and corp ids, the app label and the package name on
     * the media object, and returns that same object as the message.
     */
    public final WWMediaMessage fillWwMediaMessage(WWMediaMessage.WWMediaObject mediaObject, String title, String description) {
        mediaObject.title = title;
        mediaObject.description = description;
        mediaObject.agentId = "YOUR_WW_AGENT_ID";
        mediaObject.appId = "YOUR_WW_CORP_ID";
        // 应用名称
        Context context = BaseApplication.getInstance();
        String appName;
        synchronized (AppUtils.class) {
            try {
                // Resolves the label string resource from the package info; if the lookup fails,
                // the exception is printed and appName stays null.
                int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
                appName = context.getResources().getString(labelRes);
            } catch (Exception e) {
                e.printStackTrace();
                appName = null;
            }
        }
        mediaObject.appName = appName;
        // 应用包名
        Context pkgContext = BaseApplication.getInstance();
        String pkgName = null;
        try {
            // Package name lookup; if it fails, appPkg is set to null.
            pkgName = pkgContext.getPackageManager().getPackageInfo(pkgContext.getPackageName(), 0).packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaObject.appPkg = pkgName;
        return mediaObject;
    }

    public final BaseReq buildWxRequest(WXMediaMessage message, String transaction, int scene){
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.transaction = transaction;
        req.scene = scene;
        return req;
    }

    /**
     * With prefix "file" at millis 1234 the result is "file1234"; a null or empty prefix gives
     * just "1234".
     */
    public final String buildTransaction(String prefix) {
        return TextUtils.isEmpty(prefix) ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    /**
     * A null type matches no branch and fails with a NullPointerException from type.name() in the
     * last branch.
     */
    public final int toWxScene(ShareType type) {
        if (type == ShareType.FRIENDS) {
            return SendMessageToWX.Req.WXSceneSession;
        } else if (type == ShareType.FRIENDSCIRCLE) {
            return SendMessageToWX.Req.WXSceneTimeline;
        } else if (type == ShareType.FAVOURITE) {
            return SendMessageToWX.Req.WXSceneFavorite;
        } else {
            throw new IllegalArgumentException("\u975e\u6cd5\u53c2\u6570: \u4e0d\u8bc6\u522b\u7684ShareType -> " + type.name());
        }
    }

    /**
     * Set by each share method and cleared by handler after one response.
     */
    public ShareCallback mCallback;

    public IWWAPIEventHandler handler = new IWWAPIEventHandler() {
        @Override
        public void handleResp(BaseMessage resp) {
            boolean isSuccess = false;
            // The callback fires at most once per share: clearing it means a second response finds
            // mCallback null.
            if (mCallback != null) {
                mCallback.onResult(isSuccess);
                mCallback = null;
            }

            if (resp instanceof WWAuthMessage.Resp) {
            } else if (resp instanceof WWBaseRespMessage) {
            }
        }
    };

}
