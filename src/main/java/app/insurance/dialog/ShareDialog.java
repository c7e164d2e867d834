/*
 * Bottom share sheet that sends a web page, an image or a local file to WeChat friends, WeChat
 * moments or WeCom, or copies the link. Callers load content with showWebpage or showImage, which
 * show the dialog and set kind. A tapped channel is logged by trackShare and then handled by
 * shareTo, which branches on kind and, for pages, on whether a thumbnail URL is present.
 * Per-channel links come from shareParameters through getParamOrDefault, and closing goes through
 * the overridden dismiss, which animates the sheet out first.
 */
package app.insurance.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fs.diyi.R;
import com.fs.diyi.util.WXShareManager;
import com.fs.lib_common.network.bean.ShareInfo;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.wework.api.model.WWMediaFile;
import com.tencent.wework.api.model.WWMediaLink;

import app.databinding.SummaryBinding;
import app.base.AppHelper;
import app.base.BaseApplication;
import app.util3.BitmapUtils;

import java.io.File;
import java.util.Map;

public class ShareDialog extends Dialog implements View.OnClickListener {
    public SummaryBinding binding;
    public ClipboardManager clipboard;
    public final Context context;
    public final View rootView;
    public String pageName;
    public int shareType;
    public String title;
    public String desc;
    public String url;
    public String imageUrl;
    public Bitmap bitmap;
    /**
     * contentType and shareId are used in this class only as extra data for trackShare.
     */
    public String contentType;
    public String shareId;
    /**
     * Selects the shareTo branch: file, image, or anything else handled as a web page.
     */
    public String kind = "webpage";
    public Map shareParameters;//各渠道分享链接参数

    public ShareDialog(Context context, String pageName) {
        super(context, R.style.CommonDialog);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.app_dialog_share, null);
        setContentView(rootView);
        // Full width, with the height wrapping the content.
        getWindow().setLayout(-1, -2);
        this.pageName = pageName;
        binding = (SummaryBinding) DataBindingUtil.bind(rootView);
        clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        binding.flExtraContainer.setOnClickListener(this);
        binding.tvSummaryCount.setOnClickListener(this);
        binding.tvBuyedCount.setOnClickListener(this);
        binding.tvPrompt.setOnClickListener(this);
        binding.tvSummaryTitle.setOnClickListener(this);
        binding.tvSummaryTitle2.setOnClickListener(this);
    }

    /**
     * Returns the channel-specific URL stored in shareParameters under key, or defaultValue when
     * the map is absent or has no entry. This class uses key 1 for WeChat, 2 for WeCom and 3 for
     * copy link. Example: if the map holds only key 2, key 2 gives that URL and key 1 gives the
     * plain url.
     */
    public final String getParamOrDefault(String defaultValue, String key) {
        String value = defaultValue;
        if (shareParameters != null) {
            String nValue = (String) shareParameters.get(key);
            if (nValue != null)
                value = nValue;
        }
        return value;
    }

    // shareType: 1 = WeChat friends, 2 = WeChat moments, 3 = WeCom
    public final void shareTo(int shareType) {
        this.shareType = shareType;
        if ("file".equals(kind)) {
            // For files, url holds a local path; an empty one closes the dialog without sharing.
            if (TextUtils.isEmpty(url)) {
                dismiss();
                return;
            }
            switch (this.shareType) {
                case 1:
                    WXShareManager.ShareHolder.instance.initWxApi(context);
                    WXShareManager.ShareHolder.instance.shareFileToWx(url, "", WXShareManager.ShareType.FRIENDS, null);
                    break;
                case 2:
                    WXShareManager.ShareHolder.instance.initWxApi(context);
                    WXShareManager.ShareHolder.instance.shareFileToWx(url, "", WXShareManager.ShareType.FRIENDSCIRCLE, null);
                    break;
                case 3: {
                    // If initWwApi fails, the method returns with the sheet still open.
                    if (!WXShareManager.ShareHolder.instance.initWwApi(context)) {
                        return;
                    }
                    WXShareManager manager = WXShareManager.ShareHolder.instance;
                    // Clears any callback an earlier share left on the shared manager instance.
                    manager.mCallback = null;
                    File file = new File(url);
                    WWMediaFile mediaFile = new WWMediaFile();
                    mediaFile.fileName = file.getName();
                    // The whole file is read into memory to build the message.
                    mediaFile.fileData = WXShareManager.readFileBytes(file);
                    manager.fillWwMediaMessage(mediaFile, title, "");
                    Resources resources = BaseApplication.getInstance().getResources();
                    // every file type currently gets the PDF logo as thumbnail
                    file.getName().endsWith("pdf");
                    mediaFile.thumbData = BitmapUtils.bitmapToBytes(BitmapUtils.flattenAlpha(BitmapFactory.decodeResource(resources, R.drawable.app_ic_pdf_logo)));
                    manager.wwApi.sendMessage(mediaFile, manager.handler);
                    break;
                }
            }
            dismiss();
            return;
        } else if ("image".equals(kind)) {
            // Image shares need the bitmap from showImage; without it the dialog just closes.
            if (bitmap == null) {
                dismiss();
                return;
            }
            switch (shareType) {
                case 1:
                    WXShareManager.ShareHolder.instance.initWxApi(context);
                    WXShareManager.ShareHolder.instance.shareImageToWx(bitmap, "", "", WXShareManager.ShareType.FRIENDS, null);
                    break;
                case 2:
                    WXShareManager.ShareHolder.instance.initWxApi(context);
                    WXShareManager.ShareHolder.instance.shareImageToWx(bitmap, "", "", WXShareManager.ShareType.FRIENDSCIRCLE, null);
                    break;
                case 3:
                    if (!WXShareManager.ShareHolder.instance.initWwApi(context)) {
                        return;
                    }
                    WXShareManager.ShareHolder.instance.shareImageToWork(bitmap, "", "", null);
                    break;
            }
            dismiss();
            return;
        }
        // Without a thumbnail URL, the app logo scaled to 120 by 120 is used and the message is
        // sent at once. Otherwise the thumbnail loads asynchronously and sending happens in the
        // Glide callback.
        if (TextUtils.isEmpty(imageUrl)) {
            switch (shareType) {
                case 1:
                case 2: {
                    String mUrl = getParamOrDefault(url, "1");
                    WXShareManager.ShareHolder.instance.initWxApi(context);
                    WXShareManager manager = WXShareManager.ShareHolder.instance;
                    WXMediaMessage.IMediaObject webpage = new WXWebpageObject(mUrl);
                    WXShareManager.ShareType type = shareType == 1 ? WXShareManager.ShareType.FRIENDS
                            : WXShareManager.ShareType.FRIENDSCIRCLE;
                    // A new callback is registered on the shared manager for each send.
                    manager.mCallback = new ShareDismissListenerA(this);
                    // An empty desc is replaced by the app's default share text.
                    WXMediaMessage msg = manager.createWxMediaMessage(webpage, title,
                            TextUtils.isEmpty(desc) ? BaseApplication.getInstance().getString(R.string.app_text_share_desc_default) : desc);
                    msg.thumbData = BitmapUtils.bitmapToBytes(Bitmap.createScaledBitmap(BitmapUtils.flattenAlpha(BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.ic_logo)), 120, 120, true));
                    BaseReq req = manager.buildWxRequest(msg, manager.buildTransaction("webpage"), manager.toWxScene(type));
                    manager.wxApi.sendReq(req);
                }
                break;
                case 3:
                    if (!WXShareManager.ShareHolder.instance.initWwApi(context)) {
                        return;
                    }
                    String mUrl = getParamOrDefault(url, "2");
                    WXShareManager manager = WXShareManager.ShareHolder.instance;
                    manager.mCallback = new ShareDismissListenerB(this);
                    WWMediaLink link = new WWMediaLink();
                    link.webpageUrl = mUrl;
                    manager.fillWwMediaMessage(link, title, TextUtils.isEmpty(desc) ?
                            BaseApplication.getInstance().getString(R.string.app_text_share_desc_default) : desc);
                    link.thumbData = BitmapUtils.bitmapToBytes(Bitmap.createScaledBitmap(BitmapUtils.flattenAlpha(BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.ic_logo)), 120, 120, true));
                    manager.wwApi.sendMessage(link, manager.handler);
                    break;
            }
            // Reached after types 1 and 2 and after any unknown type. A failed WeCom init returns
            // above and leaves the sheet open.
            dismiss();
        } else {
            Glide.with(getContext()).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    int width = 200;
                    // Scales to 200 pixels wide and keeps the aspect ratio: an 800 by 600 image
                    // becomes 200 by 150.
                    Bitmap bitmap1 = Bitmap.createScaledBitmap(resource, width, (int) (resource.getHeight() * 1.0f / resource.getWidth() * width), true);
                    switch (shareType) {
                        case 1:
                        case 2: {
                            WXShareManager.ShareHolder.instance.initWxApi(context);
                            String mUrl = getParamOrDefault(url, "1");
                            WXShareManager manager = WXShareManager.ShareHolder.instance;
                            WXShareManager.ShareType type = shareType == 1 ? WXShareManager.ShareType.FRIENDS
                                    : WXShareManager.ShareType.FRIENDSCIRCLE;
                            manager.mCallback = new ShareDismissListenerC(ShareDialog.this);
                            WXMediaMessage msg = manager.createWxMediaMessage(new WXWebpageObject(mUrl), title,
                                    TextUtils.isEmpty(desc) ? BaseApplication.getInstance().getString(R.string.app_text_share_desc_default) : desc);
                            if (bitmap1 != null) {
                                msg.setThumbImage(bitmap1);
                            }
                            BaseReq req = manager.buildWxRequest(msg, manager.buildTransaction("webpage"), manager.toWxScene(type));
                            manager.wxApi.sendReq(req);
                            dismiss();
                            break;
                        }
                        case 3:
                            // When WeCom init fails, nothing is sent and the sheet stays open.
                            if (WXShareManager.ShareHolder.instance.initWwApi(context)) {
                                WXShareManager manager = WXShareManager.ShareHolder.instance;
                                manager.mCallback = new ShareDismissListenerD(ShareDialog.this);
                                WWMediaLink link = new WWMediaLink();
                                link.webpageUrl = getParamOrDefault(url, "2");
                                manager.fillWwMediaMessage(link, title, TextUtils.isEmpty(desc) ?
                                        BaseApplication.getInstance().getString(R.string.app_text_share_desc_default) : desc);
                                // WeCom gets a square 120 by 120 thumbnail, so non-square images
                                // are stretched to fit.
                                link.thumbData = BitmapUtils.bitmapToBytes(Bitmap.createScaledBitmap(bitmap1, 120, 120, true));
                                manager.wwApi.sendMessage(link, manager.handler);
                                dismiss();
                            }
                            break;
                        // Unknown types only close the sheet.
                        default:
                            dismiss();
                            break;
                    }
                    // createScaledBitmap can return the source itself when the size already
                    // matches. Only a separate copy is recycled, which leaves Glide's bitmap
                    // untouched.
                    if (bitmap1 != resource) {
                        bitmap1.recycle();
                    }
                }
            });
        }
    }

    public void showImage(Bitmap bitmap) {
        // 80 is Gravity.BOTTOM.
        getWindow().setGravity(80);
        show();
        kind = "image";
        this.bitmap = bitmap;
        binding.tvSummaryCount.setVisibility(View.GONE);
        // Image shares are tracked with a fixed content type and an empty share id.
        contentType = "其他";
        shareId = "";
    }

    @Override
    public void dismiss() {
        // The real Dialog.dismiss runs only when the slide animation ends, so the sheet stays
        // showing for those 300 ms.
        Animator.AnimatorListener visibilityListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ShareDialog.super.dismiss();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
        // Fades the extra container over 300 ms while clContainer slides down by its own height,
        // which moves it fully below its resting place.
        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(300);
        binding.flExtraContainer.startAnimation(animation);

        int transY = binding.clContainer.getHeight();
        final PropertyValuesHolder pvholder = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, transY);
        final ObjectAnimator objanimator = new ObjectAnimator();
        objanimator.setTarget(binding.clContainer);
        objanimator.setValues(pvholder);
        objanimator.setDuration(300);
        objanimator.start();
        objanimator.addListener(visibilityListener);

    }

    /**
     * Loads a web page share from info and shows the sheet at the bottom; shareTo reads these
     * fields later when a channel is tapped.
     */
    public void showWebpage(ShareInfo info) {
        getWindow().setGravity(80);
        show();
        kind = "webpage";
        this.url = info.url;
        this.imageUrl = info.imageUrl;
        this.title = info.title;
        this.desc = info.desc;
        this.contentType = info.contentType;
        this.shareId = info.shareId;
        shareParameters = info.shareParameters;

    }

    /**
     * Reports a share click for pageName with the channel label plus the current contentType and
     * shareId.
     */
    public final void trackShare(String shareChanel) {
        GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
        extend.shareChanel = shareChanel;
        extend.contentType = contentType;
        extend.shareId = shareId;
        AppHelper.trackClick(context, "BYTAPP677081", pageName, extend, -1);
    }

    @Override
    public void onBackPressed() {
        // Back also goes through the animated dismiss.
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Each share button logs the channel before sharing, so the click is tracked even when
        // sharing returns early.
        if (v.getId() == R.id.tv_wxcircle_share) {
            trackShare("朋友圈");
            shareTo(2);
        } else if (v.getId() == R.id.tv_wxfriend_share) {
            trackShare("微信好友");
            shareTo(1);
        } else if (v.getId() == R.id.tv_enterprisewx_share) {
            trackShare("企业微信");
            shareTo(3);
        } else if (v.getId() == R.id.tv_linkurl_share) {
            trackShare("复制链接");
            // Copy link uses the link stored under key 3, or the plain url.
            ClipData clip = ClipData.newPlainText("text", getParamOrDefault(url, "3"));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "复制完成", Toast.LENGTH_LONG).show();
            dismiss();
        } else if (v.getId() == R.id.rootView || v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }
}
