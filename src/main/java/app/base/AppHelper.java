/*
 * Static helpers shared across the app. They read and write login state and flags in the default
 * SharedPreferences, build H5 page URLs from fixed hosts, load images through Glide, post EventBus
 * events, and assemble and send tracking records. Login data written by saveLoginInfo or
 * saveAccountLogin is what getToken, getEmpId and hasToken later read, and appendAuthParams and
 * getApiOrderDetailKey copy those values into URLs. Every track method first calls buildTrackParam
 * for the device, network and time fields, then sets its own action fields and hands off to
 * sendTrack. The static pushExtras field holds a push payload that handlePushJump could not yet
 * route.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.fs.diyi.R;
import com.fs.diyi.push.PushExtras;
import com.fs.lib_common.network.AppApiRequest;
import com.fs.lib_common.network.bean.CommonBean;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.fs.lib_common.util.ChannelManager;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;

import app.paging.EndlessScrollListener;
import app.action.CallbackConsumer;
import app.action.CallbackConsumerDuplicate;
import app.callback.Callbacks;
import app.base.config.AppConfig;
import app.util2.TaggedValue;
import app.image.ImageRequestBuilder;
import app.image.ImageRequestManager;
import app.net.callback.SilentCallback;
import app.util3.ActivityHolder;
import app.util3.AppUtils;
import app.util3.DateUtils;
import app.util3.LogUtils;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public final class AppHelper {
    /**
     * Set by handlePushJump when neither app screen is open, and set to null once a jump is
     * routed.
     */
    public static PushExtras pushExtras;

    /**
     * Defaults to true when the flag has never been saved; saveFycVisible writes it.
     */
    public static boolean isFycVisible(Context context) {
        return getBooleanPreference(context, "is_fyc_visible", true);
    }

    /**
     * True once a login save has stored a non-empty token; a missing or empty token counts as
     * logged out.
     */
    public static boolean hasToken(Context context) {
        return !TextUtils.isEmpty(getToken(context));
    }

    /**
     * Stays false until saveLoginInfo or saveAccountLogin sets it to true.
     */
    public static boolean isLoginAgreed(Context context) {
        return getBooleanPreference(context, "is_login_agreed", false);
    }

    /**
     * Written only by setUserAuthorized; false if it was never set.
     */
    public static boolean isUserAuthorized(Context context) {
        return getBooleanPreference(context, "is_user_authorization", false);
    }

    /**
     * When once is true, every click goes to a CallbackConsumer. Otherwise throttleFirst passes
     * the first click of each one-second window to a CallbackConsumerDuplicate and drops the later
     * ones in that window.
     */
    public static void setClickListener(View view, Callbacks callback, boolean once) {
        if (once) {
            RxView.clicks(view).subscribe(new CallbackConsumer(callback));
        } else {
            // clicks throttled to one per second
            RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(new CallbackConsumerDuplicate(callback));
        }
    }

    /**
     * addOnScrollListener adds rather than replaces, so repeated calls stack several
     * EndlessScrollListener instances on one RecyclerView.
     */
    public static void addScrollCallback(RecyclerView recyclerView, Callbacks<Integer> callback) {
        recyclerView.addOnScrollListener(new EndlessScrollListener(callback));
    }

    /**
     * The id is wrapped with the payload in a TaggedValue, so subscribers to that one type can
     * tell events apart by id.
     */
    public static void postEvent(int notificationId, Object obj) {
        EventBus.getDefault().post(new TaggedValue(notificationId, obj));
    }

    /**
     * EventBus keeps the latest sticky TaggedValue and delivers it to subscribers that register
     * later, until removeStickyEvent clears it.
     */
    public static void postStickyEvent(int notificationId, Object obj) {
        EventBus.getDefault().postSticky(new TaggedValue(notificationId, obj));
    }

    /**
     * EventBus removes the sticky event only if the given one equals the event it holds for that
     * type.
     */
    public static void removeStickyEvent(TaggedValue event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Uses commit, so the write runs on the calling thread and the returned boolean reports
     * whether it reached storage. The other savers here use apply instead.
     */
    public static boolean saveFycVisible(Context context, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean("is_fyc_visible", value);
        return editor.commit();
    }

    /**
     * Also sets is_login_agreed, so isLoginAgreed returns true after any login save. apply writes
     * in the background, but reads in this process see the new values at once.
     */
    public static void saveLoginInfo(Context context, String token, String empId, String onlineType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("token", token)
                .putString("emp_id", empId)
                .putString("onlineType", onlineType)
                .putBoolean("is_login_agreed", true)
                .apply();
    }

    /**
     * Writes the same keys as saveLoginInfo, plus the account name, the password and the current
     * time in pwd_save_time.
     */
    public static void saveAccountLogin(Context context, String token, String accountName, String accountPwd, String empId, String onlineType) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("token", token)
                .putString("account_name", accountName)
                .putString("account_pwd", accountPwd)
                .putString("emp_id", empId)
                .putString("onlineType", onlineType)
                .putBoolean("is_login_agreed", true)
                .putLong("pwd_save_time", System.currentTimeMillis())
                .apply();
    }

    /**
     * Stored as Gson JSON under personal_data. getPersonalData returns the raw string, or an empty
     * string when nothing was saved.
     */
    public static void savePersonalData(Context context, CommonBean commonBean) {
        saveString(context, "personal_data", new Gson().toJson(commonBean));
    }

    /**
     * The only writer of the flag that isUserAuthorized reads.
     */
    public static void setUserAuthorized(Context context, boolean isAuthorized) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean("is_user_authorization", isAuthorized)
                .apply();
    }

    public static GetTrackCommonParam buildTrackParam(Context context, GetTrackCommonParam param) {
        GetTrackCommonParam trackParam = new GetTrackCommonParam();
        String networkType = "";
        // The device id is generated once, saved, and reused on every later call, so all records
        // from one install share it until preferences are cleared.
        String deviceId = getStringPreference(context, "pref_device_unique_id", "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            saveString(context, "pref_device_unique_id", deviceId);
        }
        String empId = AppHelper.getEmpId(context);
        // With no stored empId, the record carries user id "1".
        if (TextUtils.isEmpty(empId)) empId = "1";
        // A new random click id on every call, so each record gets its own.
        trackParam.setClick_id(UUID.randomUUID().toString());
        trackParam.setOs_version("Android" + Build.VERSION.RELEASE);
        trackParam.setMobile_id(Build.BRAND + "_" + Build.MODEL);
        // The version and the channel are read through the application instance, not through the
        // passed context.
        Context app = BaseApplication.getInstance();
        String clientVersion = "";
        try {
            clientVersion = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the running app's own package; a NameNotFoundException is rethrown
            // as an AssertionError rather than leaving the version empty.
            throw new AssertionError(e);
        }
        trackParam.setClient_version(clientVersion);
        trackParam.setConnection_id(BaseApplication.connectionId);
        trackParam.setUser_id(empId);
        trackParam.setUser_type("empId");
        trackParam.setUtd_id(deviceId);
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        // For example, a 1080 by 2340 display gives "1080*2340".
        trackParam.setResolution_ratio(dm.widthPixels + "*" + dm.heightPixels);
        trackParam.setArise_time(DateUtils.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo;
        // No ConnectivityManager, no active network, or an unavailable one gives network type "6".
        if (cm != null && (activeNetworkInfo = cm.getActiveNetworkInfo()) != null && activeNetworkInfo.isAvailable()) {
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Wi-Fi that is connected or connecting gives "4" and skips the cellular lookup.
            if (wifi != null && (wifi.getState() != null && (wifi.getState() == NetworkInfo.State.CONNECTED || wifi.getState() == NetworkInfo.State.CONNECTING))) {
                networkType = "4";
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // 100 matches none of the cases below. If the permission is missing or
                // getNetworkType throws, the switch falls to default and the type stays empty.
                int telNetType = 100;
                try {
                    boolean hasPermission = (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), "android.permission.READ_PHONE_STATE")
                            == PackageManager.PERMISSION_GRANTED);
                    if (hasPermission) {
                        telNetType = tm.getNetworkType();
                    }
                } catch (Exception e) {
                }
                // 1xRTT, CDMA, GPRS, iDEN and EDGE map to "1"; the UMTS, EVDO, HSPA and eHRPD
                // group maps to "2"; LTE maps to "3". Any other type leaves the empty string.
                switch (telNetType) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        networkType = "1";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        networkType = "2";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = "3";
                        break;
                    default:
                        break;

                }

            }
        } else {
            networkType = "6";
        }
        trackParam.setNetwork_type(networkType);
        String channel = ChannelManager.getChannel(BaseApplication.getInstance());
        trackParam.setClient_channel(channel);
        return trackParam;
    }

    public static void loadAvatar(ImageView imageView, String avatarUrl, int defaultAvatar) {
        // An empty URL returns without touching the view, so any image it already shows stays.
        // Otherwise the placeholder shows until the load finishes.
        if (TextUtils.isEmpty(avatarUrl)) return;
        Glide.with(imageView.getContext()).load(avatarUrl)
                .apply(new RequestOptions().placeholder(defaultAvatar)
                )
                .into(imageView);
    }

    public static void saveLoginType(Context context, int type) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("login_type", type)
                .apply();
    }

    /**
     * apply writes asynchronously; the value is visible to readers in this process right away.
     */
    public static void saveString(Context context, String key, String value) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Passes an empty current view id, which trackPageShowExtended turns into "APP", and no
     * extend.
     */
    public static void trackPageShow(Context context, String actionId, String preViewId) {
        trackPageShowExtended(context, actionId, preViewId, "", null);
    }

    public static void trackPageShowExtended(Context context, String actionId, String preViewId, String currentViewId, GetTrackCommonParam.Extend extend) {
        //初始化埋点数据
        GetTrackCommonParam trackParam = buildTrackParam(context, null);
        //预设置数据
        preViewId = TextUtils.isEmpty(preViewId) ? "APP" : preViewId;
        // Empty view ids become "APP" before they are set on the record.
        currentViewId = TextUtils.isEmpty(currentViewId) ? "APP" : currentViewId;
        trackParam.setAction_id(actionId);
        trackParam.setAction_type("show_page");
        trackParam.setPre_view_id(currentViewId);
        trackParam.setCurrent_view_id(preViewId);
        //发送埋点
        AppHelper.sendTrack(context, trackParam, extend);

    }

    /**
     * preViewId is written as the current view id, defaulting to "APP". position is copied
     * unchanged into position_num.
     */
    public static void trackElementShow(Context context, String actionId, String preViewId, GetTrackCommonParam.Extend extend, int position) {
        //初始化埋点数据
        GetTrackCommonParam trackParam = buildTrackParam(context, null);
        //预设置数据
        String currentViewId = TextUtils.isEmpty(preViewId) ? "APP" : preViewId;
        trackParam.setAction_id(actionId);
        trackParam.setAction_type("show_element");
        trackParam.setCurrent_view_id(currentViewId);
        trackParam.setPosition_num(position);
        //发送埋点
        AppHelper.sendTrack(context, trackParam, extend);
    }

    /**
     * Exceptions from EventBus are swallowed, so teardown code can call this without its own try.
     */
    public static void unregisterEvent(Object object) {
        try {
            EventBus.getDefault().unregister(object);
        } catch (Exception e) {

        }
    }

    /**
     * The cast throws ClassCastException unless Glide.with returns an ImageRequestManager; every
     * load helper below goes through it.
     */
    public static ImageRequestManager getGlideRequests(Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    /**
     * For example, id "42" gives the sell-share base followed by "apiOrderDetail?id=42". The id is
     * appended without encoding.
     */
    public static String getApiOrderDetailUrl(String apiOrderId) {
        StringBuilder builder = new StringBuilder();
        builder.append(getSellShareBaseUrl());
        builder.append("apiOrderDetail?id=");
        builder.append(apiOrderId);
        return builder.toString();
    }

    /**
     * Joins the OAuth URL for "apiOrderDetail", the order id and the stored empId with "-". With
     * no empId, the key ends in "-".
     */
    public static String getApiOrderDetailKey(String apiOrderId) {
        return getOauthUrl("apiOrderDetail") + "-" + apiOrderId + "-" + getEmpId(BaseApplication.getInstance());
    }

    /**
     * Values are appended in the order pcId, provinceCode, cityCode without encoding; a null value
     * becomes the text "null".
     */
    public static String getCommissionRateUrl(String pcId, String provinceCode, String cityCode) {
        StringBuilder builder = new StringBuilder();
        builder.append(getSellShareBaseUrl());
        builder.append("commissionRate?pcId=");
        builder.append(pcId);
        builder.append("&provinceCode=");
        builder.append(provinceCode);
        builder.append("&cityCode=");
        builder.append(cityCode);
        return builder.toString();
    }

    /**
     * placeholder is a gender code, not a URL. getAvatarDrawable turns it into the default avatar,
     * which is used both while loading and on error, and the loaded image is circle-cropped.
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String url, String placeholder) {
        RequestBuilder builder = getGlideRequests(imageView.getContext()).asDrawable();
        builder.load(url);
        ImageRequestBuilder requestBuilder = ((ImageRequestBuilder) builder)
                .placeholder(getAvatarDrawable(placeholder))
                .error(getAvatarDrawable(placeholder));
        CircleCrop transformation = new CircleCrop();
        requestBuilder.apply((RequestOptions) new RequestOptions().transform(transformation))
                .into(imageView);
    }

    /**
     * Same shape as getApiOrderDetailUrl, with "orderDetail?id=" in place of the api path.
     */
    public static String getOrderDetailUrl(String orderId) {
        StringBuilder builder = new StringBuilder();
        builder.append(getSellShareBaseUrl());
        builder.append("orderDetail?id=");
        builder.append(orderId);
        return builder.toString();
    }

    /**
     * Loads the local default avatar chosen by the code in imageUrl and circle-crops it; nothing
     * is fetched from a URL.
     */
    public static void loadCircleImage(ImageView imageView, String imageUrl) {
        ImageRequestManager requests = getGlideRequests(imageView.getContext());
        Drawable avatar = getAvatarDrawable(imageUrl);
        ImageRequestBuilder requestBuilder = (ImageRequestBuilder) requests
                .asDrawable()
                .load(avatar);
        CircleCrop transformation = new CircleCrop();
        requestBuilder.apply((RequestOptions) new RequestOptions().transform(transformation))
                .into(imageView);
    }

    /**
     * Throws NullPointerException if AppConfig has no instance. Each of the four values is
     * URL-encoded, so a name like "A & B" cannot split the query; a null value throws from
     * URLEncoder.
     */
    public static String buildClueAppealUrl(String appealId, String allocateOrderNo, String customerName, String allocatedTime) {
        Objects.requireNonNull(AppConfig.getInstance());
        String dispute = "disputeClueCode";
        StringBuilder builder = new StringBuilder();
        builder.append("https://m.acme.example/test/h5_new_media/");
        builder.append("sellShareAllNew");
        builder.append("/#/");
        builder.append("sellShareAllNew");
        builder.append("/clueAppeal");
        builder.append("?");
        builder.append("orderNumber");
        builder.append("=");
        builder.append(URLEncoder.encode(allocateOrderNo));
        builder.append("&nickname=");
        builder.append(URLEncoder.encode(customerName));
        builder.append("&allocateTime=");
        builder.append(URLEncoder.encode(allocatedTime));
        builder.append("&");
        builder.append(dispute);
        builder.append("=");
        builder.append(URLEncoder.encode(appealId));
        return builder.toString();

    }

    /**
     * Shows the fixed default cover while loading and when the load fails.
     */
    public static void loadCoverImage(ImageView imageView, String imageUrl) {
        RequestBuilder builder = getGlideRequests(imageView.getContext()).asDrawable();
        builder.load(imageUrl);
        ((ImageRequestBuilder) builder).placeholder(R.drawable.ic_default_cover)
                .error(R.drawable.ic_default_cover)
                .into(imageView);
    }

    /**
     * The separator depends on the query. "p?x=1" becomes "p?x=1&token=..."; "p?" gets no extra
     * "&" and becomes "p?token=..."; "p" becomes "p?token=...". A "?" at index 0 counts as no
     * query, so another "?" is added. The token and empId values are appended without encoding.
     */
    public static String appendAuthParams(String url) {
        boolean hasParams = false;
        int end = url.indexOf("?");
        if (end > 0) {
            hasParams = true;
        }
        if (hasParams) {
            String params = url.substring(end + 1);
            if (!TextUtils.isEmpty(params)) {
                url = url + "&";
            }
        }
        if (!hasParams) {
            url = url + "?";
        }
        StringBuilder urlBuilder = new StringBuilder(url);
        urlBuilder.append("token=");
        urlBuilder.append(getToken(BaseApplication.getInstance()));
        urlBuilder.append("&empId=");
        urlBuilder.append(getEmpId(BaseApplication.getInstance()));
        String realUrl = urlBuilder.toString();
        // the token is left out of the log
        LogUtils.logDebug("WebView", "url -> " + url);
        return realUrl;
    }

    /**
     * Skips the load when the view has no context or its Activity is finishing or destroyed,
     * because Glide.with rejects a destroyed Activity. Non-Activity contexts always load.
     */
    public static void loadImageWithListener(ImageView imageView, String url, RequestListener<Drawable> listener) {
        Context context = imageView.getContext();
        SparseArray<WeakReference<AppCompatActivity>> activities = ActivityHolder.activitiesByClass;
        boolean destroyed;
        if (context != null) {
            if (!(context instanceof Activity)) {
                destroyed = false;
            } else {
                Activity activity = (Activity) context;
                if (!activity.isFinishing()) {
                    destroyed = activity.isDestroyed();
                } else {
                    destroyed = true;
                }
            }
        } else {
            destroyed = true;
        }
        if (destroyed) {
            return;
        }
        RequestBuilder builder = getGlideRequests(imageView.getContext()).asDrawable();
        builder.load(url);
        ((ImageRequestBuilder) builder).listener(listener)
                .into(imageView);
    }

    /**
     * fallbackUrl is a gender code passed to getAvatarDrawable. That default avatar shows while
     * loading and on error, without circle-cropping.
     */
    public static void loadImageWithFallback(ImageView imageView, String url, String fallbackUrl) {
        RequestBuilder builder = getGlideRequests(imageView.getContext()).asDrawable();
        builder.load(url);
        ((ImageRequestBuilder) builder).placeholder(getAvatarDrawable(fallbackUrl))
                .error(getAvatarDrawable(fallbackUrl))
                .into(imageView);
    }

    /**
     * Sets the same fields as trackElementShow, but with action type "click".
     */
    public static void trackClick(Context context, String actionId, String preViewId, GetTrackCommonParam.Extend extend, int position) {
        //初始化埋点数据
        GetTrackCommonParam trackParam = buildTrackParam(context, null);
        //预设置数据
        String currentViewId = TextUtils.isEmpty(preViewId) ? "APP" : preViewId;
        trackParam.setAction_id(actionId);
        trackParam.setAction_type("click");
        trackParam.setCurrent_view_id(currentViewId);
        trackParam.setPosition_num(position);
        //发送埋点
        AppHelper.sendTrack(context, trackParam, extend);

    }

    /**
     * Throws NullPointerException if AppConfig has no instance. Otherwise it returns the same
     * fixed host and path every time, which the URL builders below extend.
     */
    public static String getH5BaseUrl() {
        Objects.requireNonNull(AppConfig.getInstance());
        int defaultValue = Defaults.DEFAULT;
        return "https://m.acme.example/test/h5_new_media/";
    }

    /**
     * Capitalizes the first character of path and places it between the fixed OAuth base and
     * "Prod". For example, "apiOrderDetail" becomes the base plus "ApiOrderDetailProd". An empty
     * or null path gives the base plus "Prod".
     */
    public static String getOauthUrl(String path) {
        Objects.requireNonNull(AppConfig.getInstance());
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(path)) {
            builder.append(Character.toUpperCase(path.charAt(0)));
            builder.append(path.substring(1));
        }
        return new StringBuilder("https://m.acme.example/weixin/oauth3/acme").append(builder.toString())
                .append("Prod").toString();
    }

    /**
     * native2 picks both an extra fixed segment and the case of the first character. With true,
     * "home" becomes segment plus "HomeProd"; with false, "Home" becomes "homeProd" with no
     * segment.
     */
    public static String getWeixinUrl(String path, boolean native2) {
        Objects.requireNonNull(AppConfig.getInstance());
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(path)) {
            char first = path.charAt(0);
            builder.append(native2 ? Character.toUpperCase(first) : Character.toLowerCase(first));
            builder.append(path.substring(1));
        }
        return new StringBuilder("https://webpub.acme.example/enter/weixin/").append(native2 ? "acme" : "")
                .append(builder.toString()).append("Prod").toString();
    }


    /**
     * For example, "privacy" gives the H5 base plus "madePlanV3/#/privacy".
     */
    public static String getMadePlanUrl(String path) {
        return getH5BaseUrl() + "madePlanV3/#/" + path;
    }

    public static String getH5AppUrl() {
        Objects.requireNonNull(AppConfig.getInstance());
        int defaultValue = Defaults.DEFAULT;
        return "https://h5-app.acme.example/";
    }

    /**
     * For example, "a/b" gives the H5 base plus "wxWork/#/a/b".
     */
    public static String getWxWorkUrl(String relativePath) {
        return getH5BaseUrl() + "wxWork/#/" + relativePath;
    }

    /**
     * Dots in the version name become underscores, so 2.3.1 is sent as 2_3_1. shareId and pcId are
     * not encoded.
     */
    public static String getProductDetailUrl(String shareId, String pcId) {
        String adaptedUrl = getWxWorkUrl("sellShareAllNew/productDetail?appSkipLogin=true&shareId=" + shareId
                + "&pcId=" + pcId + "&appVersion=" + AppUtils.getVersionName(BaseApplication.getInstance())
                .replace('.', '_'));
        return adaptedUrl;
    }

    /**
     * The shared prefix of the order, api-order and commission-rate URLs: the H5 base, then
     * "sellShareAllNew/#/sellShareAllNew/".
     */
    public static String getSellShareBaseUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append(getH5BaseUrl())
                .append("sellShareAllNew/#/")
                .append("sellShareAllNew/");
        return builder.toString();
    }

    public static boolean getBooleanPreference(Context context, String prefKey, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(prefKey, defValue);
    }

    /**
     * An empty code counts as 0 and gives the neutral head, "2" gives the female head, and any
     * other number, such as "1", gives the male head. A non-numeric string throws
     * NumberFormatException.
     */
    public static Drawable getAvatarDrawable(String avatar) {
        int defaultDrawable;
        switch (Integer.parseInt(TextUtils.isEmpty(avatar) ? "0" : avatar)) {
            case 0:
                defaultDrawable = R.drawable.icon_dedault_head;
                break;
            case 2:
                defaultDrawable = R.drawable.icon_dedault_head_female;
                break;
            default:
                defaultDrawable = R.drawable.icon_dedault_head_male;
                break;
        }
        Resources resources = BaseApplication.getInstance().getResources();
        return ResourcesCompat.getDrawable(resources, defaultDrawable, null);
    }

    public static String getEmpId(Context context) {
        return getStringPreference(context, "emp_id", "");
    }

    public static String getToken(Context context) {
        return getStringPreference(context, "token", "");
    }

    /**
     * Defaults to "1" when no login has saved one.
     */
    public static String getOnlineType(Context context) {
        return getStringPreference(context, "onlineType", "1");
    }

    /**
     * Reads through the application instance, so it needs no context.
     */
    public static String getPersonalData() {
        return getStringPreference(BaseApplication.getInstance(), "personal_data", "");
    }

    public static String getPrivacyUrl() {
        return getMadePlanUrl("privacy");
    }

    /**
     * "1" gives the male icon and "2" the female one. Empty or any other number gives 0, which is
     * not a valid resource id; a non-numeric string throws NumberFormatException.
     */
    public static int getGenderIcon(String gender) {
        int value = Integer.parseInt(TextUtils.isEmpty(gender) ? "0" : gender);
        return value == 1 ? R.drawable.app_icon_gender_male : value == 2 ? R.drawable.app_icon_gender_female : 0;
    }

    public static String getStringPreference(Context context, String prefKey, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(prefKey, defValue);
    }

    public static String getDeclareUrl() {
        return getMadePlanUrl("declare_byt");
    }

    /**
     * A null extend leaves the param's extend as it was. The request goes through AppApiRequest
     * with a SilentCallback, and nothing is returned to the caller.
     */
    public static void sendTrack(Context context, GetTrackCommonParam param, GetTrackCommonParam.Extend extend) {
        if (extend != null) param.setExtend(extend);
        AppApiRequest.getInstance().track(param, new SilentCallback(context));
    }

    /**
     * Looks up the two screens by class name; if either is open, the app counts as started. Any
     * exception is swallowed and keeps whatever flags were set before it.
     */
    public static void handlePushJump(Context context, PushExtras pushExtras) {
        boolean started = false;
        boolean hasMainActivity = false;
        boolean hasMessageListActivity = false;
        try {
            AppCompatActivity messageActivity = ActivityHolder.getActivity(Class.forName("com.fs.diyi.mvvmui.ExternalPartnerBrokerMainActivity"));
            if (messageActivity != null) {
                started = true;
                hasMessageListActivity = true;
            } else {
                started = false;
                hasMessageListActivity = false;
            }
            AppCompatActivity mainActivity = ActivityHolder.getActivity(Class.forName("com.fs.diyi.ui.MainActivity"));
            if (mainActivity != null) {
                started = true;
                hasMainActivity = true;
            }
        } catch (Exception ignore) {

        }
        // With neither screen open, the payload is kept in pushExtras for later, and the splash
        // screen is started only if no activity at all is on top. pushExtras is not cleared on
        // this path.
        if (!started) {
            AppHelper.pushExtras = pushExtras;
            AppCompatActivity activity = ActivityHolder.getTopActivity();
            if (activity == null) {
                Intent intent = new Intent();
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context needs FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName(context, "com.fs.diyi.splash.SplashActivity");
                context.startActivity(intent);
            }
            return;
        }
        if (pushExtras == null) return;
        // Only the message-list keyword is routed: it opens the message list when the partner
        // screen is open, and posts event_open_message when the main screen is open. Either way
        // pushExtras is cleared after, dropping any payload saved by an earlier call.
        if ("lichenAppMsgList".equals(pushExtras.pageJumpKeyword)) {
            if (hasMessageListActivity) {
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClassName(context, "com.fs.diyi.ui.MessageListActivity");
                context.startActivity(intent);
            }
            if (hasMainActivity) {
                AppHelper.postEvent(R.id.event_open_message, null);
            }
        }
        AppHelper.pushExtras = null;
    }
}
