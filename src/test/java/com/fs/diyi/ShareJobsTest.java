/*
 * Checks the app's share and save flows end to end under Robolectric: the product poster, the
 * sample-plan shares, the share sheet opened from a web page's bridge call or a Flutter message,
 * and the invite poster. Each test signs in, clears the static snackbar and loading dialog, and
 * rebuilds the WeChat handle behind a proxy that records every sendReq in the static sent list, so
 * assertions read what went to WeChat. Gallery saves are captured through an output stream
 * registered on the shadow content resolver, and a custom ImageDecoder shadow lets insertImage
 * decode on this SDK. WeCom is made present by installing a package whose activity accepts shared
 * text.
 */
package com.fs.diyi;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.fs.diyi.ui.InviteJoinActivity;
import com.fs.diyi.ui.PlanCustomActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.diyi.ui.flutter.FlutterOriginActivity;
import com.fs.diyi.ui.ProductPosterActivity;
import com.fs.diyi.util.WXShareManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.wework.api.model.WWBaseRespMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.insurance.dialog.ShareDialog;
import app.insurance.dialog.ShareDismissListenerA;
import app.insurance.dialog.ShareDismissListenerB;
import app.insurance.dialog.ShareDismissListenerC;
import app.insurance.dialog.ShareDismissListenerD;
import app.ui.dialog.LoadingDialog;
import app.util3.SnackbarHolder;

import static com.fs.diyi.AccountJobsTest.start;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.fs.diyi.Screens.*;

/** Share jobs: product poster, sample plan share, the share sheet's channels; invite poster save. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobsTest {
    static final List<BaseReq> sent = new ArrayList<>();
    Application app;
    WXShareManager wx = WXShareManager.ShareHolder.instance;

    /**
     * Robolectric 4.18.1's legacy ImageDecoder shadow covers the file-descriptor native only in its
     * SDK 30-33 form; SDK 35 calls nCreate(fd, length, ...), left unshadowed, so every
     * MediaStore.Images.Media.insertImage(path) gets a null decoder. This reads that fd through
     * the stream form the shadow does cover.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            // The length is dropped: the stream reads the descriptor from its current position to
            // its end, using the 8192-byte buffer the stream form takes.
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, src);
        }
    }

    @BeforeClass
    public static void gateway() {
        TestGateway.fresh();
    }

    /** The app's WeChat handle is the real SDK's; what the app hands to its sendReq is kept in `sent`. */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestGateway.signIn(app, "A1001");
        // Both are statics that outlive a test; clearing them keeps message() and the loading
        // dialog from seeing a previous test's leftovers.
        SnackbarHolder.snackbar = null;
        LoadingDialog.instance = null;
        sent.clear();
        // Nulling both handles first means the handle taken as real below comes from this
        // initWxApi call and not from an earlier test's proxy.
        wx.wxApi = null;
        wx.wwApi = null;
        wx.initWxApi(app);
        IWXAPI real = wx.wxApi;
        // Every call is forwarded to the real SDK handle; sendReq is recorded before forwarding,
        // so the request is kept whatever the real call does.
        wx.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class}, (p, f, args) -> {
            if (f.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
            return f.invoke(real, args);
        });
    }

    /** The app's WeChat and WeCom handles are kept in a static; the next class makes its own. */
    @After
    public void tearDown() {
        wx.wxApi = null;
        wx.wwApi = null;
        // Clearing the callback keeps the next test's instanceof checks on its own share.
        wx.mCallback = null;
    }

    static ShareDialog sheet() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The newest dialog must be a showing share sheet; a missing or closed one fails here
        // rather than at the tap.
        assertTrue(d instanceof ShareDialog && d.isShowing());
        return (ShareDialog) d;
    }

    static SendMessageToWX.Req lastReq() {
        assertFalse("nothing handed to WeChat", sent.isEmpty());
        return (SendMessageToWX.Req) sent.get(sent.size() - 1);
    }

    static String decodeQr(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Pixels are copied row by row with the bitmap width as stride, turned into a
        // black-and-white matrix by HybridBinarizer, and read as a QR code; decode throws if no
        // code is found, which fails the test.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** The gallery row MediaStore's insertImage makes first on this resolver, written to `out`. */
    static ShadowContentResolver gallery(Context c, ByteArrayOutputStream out) {
        ShadowContentResolver r = shadowOf(c.getContentResolver());
        // Whatever is written through openOutputStream on that row URI lands in out, so the saved
        // image bytes can be decoded afterwards.
        r.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), out);
        return r;
    }

    /** WeCom present: its package with an activity taking shared text, which the SDK hands the message to. */
    void installWeCom() {
        PackageInfo p = new PackageInfo();
        p.packageName = "com.tencent.wework";
        shadowOf(app.getPackageManager()).installPackage(p);
        ComponentName c = new ComponentName(p.packageName, p.packageName + ".Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
        IntentFilter f = IntentFilter.create(Intent.ACTION_SEND, "text/plain");
        // startActivity resolves implicit intents only to activities whose filter has the default
        // category, so without it WeCom would still look absent.
        f.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, f);
    }

    static WebViewActivity webShare(String params) {
        WebViewActivity a = start(WebViewActivity.class, new Intent().putExtra("url", TestGateway.get().getBaseUrl() + "h5/a").putExtra("type", 0));
        // Fires the share action through the page's JS bridge as a page would, with params as the
        // request's JSON.
        WebFlutterJobsTest.bridge(a.webView).execNative("{\"actionName\":\"share\",\"reqParams\":" + params + "}");
        // Idling runs the posted work, so the share sheet is showing when sheet() looks for it.
        ShadowLooper.idleMainLooper();
        return a;
    }

    @Test
    @Config(shadows = FdImageDecoder.class)
    public void productPosterShowsAdviserAndShareLinkQrSavedAndShared() throws Exception {
        ProductPosterActivity a = start(ProductPosterActivity.class, null);
        // The poster is drawn after its data arrives, so the test waits for the bitmap before
        // checking the adviser's name and phone.
        until(() -> a.getPosterBitmap() != null);
        assertEquals("产品海报", title(a));
        assertEquals("张伟", a.viewBinding.nameText.getText().toString());
        assertEquals("13800000001", a.viewBinding.detailText.getText().toString());
        String link = TestGateway.get().getBaseUrl() + "h5/productShare?empId=E1001";
        assertEquals(link, a.getPosterUrl());
        assertEquals(link, decodeQr(((BitmapDrawable) a.viewBinding.avatarImage.getDrawable()).getBitmap()));

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ShadowContentResolver r = gallery(a, jpeg);
        // Granting the storage permission first lets the save go straight through without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a.viewBinding.leftPanel);
        until(() -> "图片已保存到本地相册".equals(message()));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, r.getInsertStatements().get(0).getUri());
        // The saved JPEG's height equals the root layout's, so the saved image spans the full
        // height of the rendered poster.
        assertEquals(a.viewBinding.rootLayout.getHeight(), BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()).getHeight());

        tap(a.viewBinding.rightPanel);
        until(() -> a.getPosterHelper() != null);
        tap(sheet().findViewById(R.id.tv_wxfriend_share));
        SendMessageToWX.Req req = lastReq();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertTrue(((WXImageObject) req.message.mediaObject).imageData.length > 0);
    }

    @Test
    public void productPosterSaveRefusedWithoutStoragePermission() throws Exception {
        ProductPosterActivity a = start(ProductPosterActivity.class, null);
        until(() -> a.getPosterBitmap() != null);
        tap(a.viewBinding.leftPanel);
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest q = shadowOf(a).getLastRequestedPermission();
        // The request is answered by hand with -1, PackageManager.PERMISSION_DENIED, using the
        // code the activity asked with.
        a.onRequestPermissionsResult(q.requestCode, q.requestedPermissions, new int[]{-1});
        until(() -> "请先授予存储权限".equals(message()));
    }

    @Test
    public void paidSampleSharedToWeChatMoments() {
        PlanCustomActivity a = start(PlanCustomActivity.class, null);
        assertEquals("保障计划私人定制", title(a));
        tap(a.binding.ivPaidPlan);
        tap(sheet().findViewById(R.id.tv_wxcircle_share));
        SendMessageToWX.Req req = lastReq();
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("保障计划私人定制", req.message.title);
        String url = ((WXWebpageObject) req.message.mediaObject).webpageUrl;
        // The moments link points at the paid sample and ends with the employee id, unlike the
        // free sample's FreeV3Sample link.
        assertTrue(url, url.contains("MadePlanV3Sample") && url.endsWith("-E1001"));
        assertTrue(req.message.thumbData.length > 0);
        assertTrue(wx.mCallback instanceof ShareDismissListenerA);
    }

    @Test
    public void shareSheetSendsLocalFileToWeChatAndReportsWeComMissing() throws Exception {
        File pdf = new File(app.getCacheDir(), "plan.pdf");
        try (FileOutputStream o = new FileOutputStream(pdf)) {
            o.write("%PDF-1.4 plan".getBytes());
        }
        FlutterOriginActivity f = start(FlutterOriginActivity.class, new Intent().putExtra("engineId", "plan").putExtra("cached_engine_id", "plan1"));
        // The Flutter page asks the native side to share a local file by its path, which opens the
        // share sheet.
        WebFlutterJobsTest.call(f, "K_Flutter_Native_action_pushData", "{\"detail_message\":\"share_local_file\",\"detail_arguments\":{\"title\":\"计划书\",\"url\":\"" + pdf + "\"}}");
        ShareDialog d = sheet();
        tap(d.findViewById(R.id.tv_enterprisewx_share));
        assertEquals("未安装企业微信", message());
        // With no WeCom package, the tap only shows a message and keeps the sheet open, so the
        // same sheet serves the next tap.
        assertTrue(d.isShowing());

        tap(d.findViewById(R.id.tv_wxfriend_share));
        SendMessageToWX.Req req = lastReq();
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        assertEquals("plan.pdf", req.message.title);
        // The file is sent whole and titled by its file name, not by the title argument.
        assertEquals("%PDF-1.4 plan", new String(((WXFileObject) req.message.mediaObject).fileData));
    }

    @Test
    public void eachChannelSendsItsOwnLinkAndWeComAnswerClosesTheSheet() {
        // shareParameters gives one link per channel: key 1 for a WeChat friend, 2 for WeCom and 3
        // for copying. url is what the next test sees sent when no such map is given.
        String p = "{\"title\":\"T\",\"url\":\"https://x.example/u\",\"shareParameters\":{\"1\":\"https://x.example/wx\",\"2\":\"https://x.example/ww\",\"3\":\"https://x.example/copy\"}}";
        webShare(p);
        tap(sheet().findViewById(R.id.tv_linkurl_share));
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://x.example/copy", clip.getPrimaryClip().getItemAt(0).getText().toString());

        webShare(p);
        tap(sheet().findViewById(R.id.tv_wxfriend_share));
        assertEquals("https://x.example/wx", ((WXWebpageObject) lastReq().message.mediaObject).webpageUrl);

        installWeCom();
        webShare(p);
        ShareDialog d = sheet();
        tap(d.findViewById(R.id.tv_enterprisewx_share));
        // WeCom receives the link as EXTRA_TEXT in the intent the SDK starts.
        assertEquals("https://x.example/ww", shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(wx.mCallback instanceof ShareDismissListenerB);
        // An answer from WeCom clears the callback at once, but the sheet closes only after a
        // delay, so the looper runs 400 ms before the check.
        wx.handler.handleResp(new WWBaseRespMessage());
        assertNull(wx.mCallback);
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(d.isShowing());
    }

    @Test
    public void linkWithImageWaitsForItAsThumbnail() throws Exception {
        String p = "{\"title\":\"T\",\"url\":\"https://x.example/u\",\"imageUrl\":\"" + TestGateway.get().getBaseUrl() + "img/cover.png\"}";
        webShare(p);
        tap(sheet().findViewById(R.id.tv_wxfriend_share));
        // The request goes out only after the cover image has been fetched, so the test waits for
        // it; the cover becomes a thumbnail 200 pixels wide.
        until(() -> !sent.isEmpty());
        byte[] thumb = lastReq().message.thumbData;
        assertEquals(200, BitmapFactory.decodeByteArray(thumb, 0, thumb.length).getWidth());
        assertTrue(wx.mCallback instanceof ShareDismissListenerC);

        installWeCom();
        webShare(p);
        tap(sheet().findViewById(R.id.tv_enterprisewx_share));
        // The WeCom route with an image finishes asynchronously, so the test waits for listener D
        // before reading the started intent; with no shareParameters, the plain url is what is
        // sent.
        until(() -> wx.mCallback instanceof ShareDismissListenerD);
        assertEquals("https://x.example/u", shadowOf(app).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @Config(shadows = FdImageDecoder.class)
    public void invitePosterSavedToGallery() throws Exception {
        InviteJoinActivity a = start(InviteJoinActivity.class, null);
        assertEquals("邀请加入", title(a));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ShadowContentResolver r = gallery(a, jpeg);
        tap(a.binding.downloadPic);
        assertEquals("保存成功", message());
        ShadowContentResolver.InsertStatement row = r.getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        assertEquals("image/jpeg", row.getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(a.shareBitmap.getWidth(), BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()).getWidth());
        // The row is inserted pending and then published by an update that sets IS_PENDING to 0,
        // the MediaStore pattern for writes in progress.
        assertEquals(0, (int) r.getUpdateStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING));
    }
}
