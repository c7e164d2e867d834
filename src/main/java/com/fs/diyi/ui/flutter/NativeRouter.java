/*
 * Turns route strings from Flutter or native callers into screen launches. Strings starting with
 * "flutter" are looked up in flutterRouteMap and opened as Flutter pages in FlutterOriginActivity
 * on a newly named engine. Other non-http strings go through dbyRouteMap to a short name, while
 * http URLs pass unchanged. An if/else chain on that name then starts the matching native Activity
 * with values read from params. routeUrl returns true once a mapped name reaches the chain without
 * throwing, and false otherwise.
 */
package com.fs.diyi.ui.flutter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.fs.diyi.mvvmui.ClueInformationActivity;
import com.fs.diyi.mvvmui.HistoricalPlanActivity;
import com.fs.diyi.mvvmui.ProductionPlanActivity;
import com.fs.diyi.mvvmui.ProspectusActivity;
import com.fs.diyi.mvvmui.ProspectusSearchActivity;
import com.fs.diyi.mvvmui.SwitchCompanyActivity;
import com.fs.diyi.network.bean.PersonalDataInfo;
import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.diyi.ui.ClueInfoDetailActivity;
import com.fs.diyi.ui.FamilyMemberInfoManageActivity;
import com.fs.diyi.ui.IntegralMallActivity;
import com.fs.diyi.ui.InviteJoinActivity;
import com.fs.diyi.ui.MessageListActivity;
import com.fs.diyi.ui.MyClientActivity;
import com.fs.diyi.ui.MyFYCActivity;
import com.fs.diyi.ui.PhoneDisplayActivity;
import com.fs.diyi.ui.ProductLockedActivity;
import com.fs.diyi.ui.ResetPwdActivity;
import com.fs.diyi.ui.ResourceAllocationActivity;
import com.fs.diyi.ui.SearchActivity;
import com.fs.diyi.ui.SettingActivity;
import com.fs.diyi.ui.UpdatePasswordActivity;
import com.fs.diyi.ui.UpdateUserInfoActivity;
import com.fs.diyi.ui.UserInfoActivity;
import com.fs.diyi.ui.WebViewActivity;
import com.fs.diyi.ui.team.MyTeamActivity;
import com.fs.diyi.ui.third.EWebViewActivity;
import com.fs.lib_common.network.bean.ProductInfoBean;
import com.fs.lib_common.network.bean.ShareInfo;
import com.google.gson.internal.LinkedTreeMap;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.util3.GsonHelper;
import app.util.AppUtils;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class NativeRouter {


    public static final Map<String, String> flutterRouteMap = new HashMap<String, String>() {

        {
            put("flutter://about_us", "about_us");
            put("flutter://my_insurance_bill", "my_insurance_bill");
            put("flutter://message", "message");
            put("flutter://task", "task");
            put("flutter://make_plan_book", "make_plan_book");
            put("flutter://history_plan_book", "history_plan_book");
            put("flutter://family_plan_book", "family_plan_book");
            put("flutter://induction_applicate_status_result", "induction_applicate_status_result");
            put("flutter://induction_applicate_code", "induction_applicate_code");
            put("flutter://fill_info", "fill_info");
            put("flutter://id_card_check", "id_card_check");
            put("flutter://insurance_check", "insurance_check");
            put("flutter://insurance_check_fsuser_list", "insurance_check_fsuser_list");

            put("flutter://my_performance", "my_performance");

        }
    };


    public static final Map<String, String> dbyRouteMap = new HashMap<String, String>() {

        {
            put("dby://login", "login");
            put("dby://my-client-detail", "my-client-detail");
            put("dby://clue-detail", "clue-detail");
            put("dby://settings", "settings");
            put("dby://my-client", "my-client");
            put("dby://invite-download", "invite-download");
            put("dby://modify-password", "modify-password");
            put("dby://personal-info", "personal-info");
            put("dby://check-phone", "check-phone");
            put("dby://change-phone", "change-phone");
            put("dby://change-company", "change-company");
            put("dby://plan-book", "plan-book");
            put("dby://history-plan-book", "history-plan-book");
            put("dby://plan=book-search-product", "plan=book-search-product");
            put("dby://forget-password", "forget-password");
            put("dby://lock-product", "lock-product");
            put("dby://search-product", "search-product");
            put("dby://search-company", "search-company");
            put("dby://choose-company", "choose-company");
            put("dby://my-fyc", "my-fyc");
            put("dby://fyc-or-team", "fyc-or-team");
            put("dby://resource", "resource");
            put("dby://xiansuo-list", "xiansuo-list");
            put("dby://search-client", "search-client");
            put("dby://message-list", "message-list");
            put("dby://make-plan-book", "make-plan-book");


            put("dby://family-info", "family-info");

        }
    };


    /**
     * Unknown routes launch nothing. params must be a Gson LinkedTreeMap; another map type throws
     * ClassCastException, which the catch swallows. The method returns false in every case, even
     * after a page starts.
     */
    public static boolean routeFlutter(final Context context, boolean needCache, final String router, final Map params){
        String pageName = flutterRouteMap.get(router);
        try {
            if (!TextUtils.isEmpty(pageName)) {
                startFlutterPage(context, pageName, needCache, (LinkedTreeMap) params);
            }
        }catch (Throwable e){

        }

        return false;
    }
    public static void startFlutterPage(Context context, String pageName, boolean needCache, LinkedTreeMap<String, Object> params){
        // nextInt(88888888) gives a suffix in [0, 88888887], so opening the same page twice
        // usually yields distinct engine ids, e.g. "task" + 4210 gives "task4210".
        int random = new Random().nextInt(88888888);
        // The engine is created before the activity starts; FlutterOriginActivity.onCreate passes
        // the same two ids to getOrCreateFlutterEngine.
        AppUtils.getOrCreateFlutterEngine(context, pageName + random, pageName);
        String cachedEngineId = pageName + random ;//"multiple_flutters"注册engine的id起名需要注意重复不能覆盖问题
        String backgroundMode = FlutterActivityLaunchConfigs.DEFAULT_BACKGROUND_MODE;
        Intent intent = new Intent(context, FlutterOriginActivity.class).//启动的就是本地创建的Activity
                putExtra("cached_engine_id", cachedEngineId).//传入刚才的id
                putExtra("destroy_engine_with_activity", false).//该页面销毁后不会同时销毁对应的engine
                putExtra("background_mode", backgroundMode);
        // Read back in FlutterOriginActivity.onCreate; false makes its onDestroy remove this
        // engine from FlutterEngineCache and destroy it.
        intent.putExtra("need_cache", needCache);
        intent.putExtra("engineId", pageName);
        if (params != null) {
            // LinkedTreeMap is Serializable, so this resolves to the putExtra(String,
            // Serializable) overload.
            intent.putExtra("params", params);
        }
        context.startActivity(intent);
    }

    /**
     * url must be non-null, because startsWith runs before the empty check and outside the try.
     * The result is true only when a mapped name reached the branch chain without an exception.
     */
    public static boolean routeUrl(final Context context, final String url, final Map params){
        String compare = url;
        if (url.startsWith("flutter")){
            // Flutter routes opened from here are never cached, and this path reports false even
            // when the page launches.
            routeFlutter(context, false, url, params);
            return false;
        }
        if (!TextUtils.isEmpty(compare)) {
            if (!compare.startsWith("http")) {
                // An unmapped string yields null, which TextUtils.isEmpty treats as empty, so the
                // chain is skipped and false is returned.
                compare = dbyRouteMap.get(compare);
            }

            // Any Throwable thrown below, such as a ClassCastException from a non-Activity context
            // or a NullPointerException from null params, is swallowed, and the method returns
            // false.
            try {
                if (TextUtils.isEmpty(compare)) {
                } else {
                    if (compare.equals("settings")){
                        boolean fyc = AppHelper.isFycVisible(context);
                        Intent intent = new Intent(context, SettingActivity.class);
                        intent.putExtra("visible_state",fyc);
                        context.startActivity(intent);
                    }else if (compare.equals("make-plan-book")) {
                        Intent intent = new Intent(context, ProductionPlanActivity.class);
                        Bundle bundle = new Bundle();
                        boolean isEdit = false;
                        // This branch needs non-null params. Numbers decoded by Gson arrive as
                        // Double, hence the (double) then (int) casts below.
                        if (params.get("is_edit_production_plan") != null){
                            isEdit = (boolean) params.get("is_edit_production_plan");
                        }
                        // Edit mode sends only the scheme uuid, or "" when missing; a new plan
                        // sends a ProductInfoBean built from pbName, pcId and pbType.
                        if (isEdit){
                            bundle.putString("production_plan_quickSchemeUuid", !TextUtils.isEmpty((String) params.get("production_plan_quickSchemeUuid")) ?
                                    (String) params.get("production_plan_quickSchemeUuid") : "");

                        }else {
                            ProductInfoBean productInfoBean = new ProductInfoBean();
                            productInfoBean.productName = TextUtils.isEmpty((String) params.get("pbName")) ? "" : (String) params.get("pbName");
                            // For example, pcId 123.0 becomes the int 123 and then the string
                            // "123"; a missing pcId becomes "".
                            productInfoBean.setProductId(params.get("pcId") == null ? "" : ((int)((double)params.get("pcId"))) + "");
                            productInfoBean.pbType = params.get("pbType") != null ? ((int) (double) params.get("pbType")) + "" : "";
                            bundle.putSerializable("production_plan_extra", productInfoBean);
                        }

                        bundle.putBoolean("is_edit_production_plan", isEdit);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (compare.equals("message-list")){
                        // Needs an Activity context; any other Context throws ClassCastException,
                        // so false is returned.
                        Activity activity = ((Activity) context);
                        activity.startActivity(new Intent(activity, MessageListActivity.class));
                    } else if (compare.equals("search-client")){
                    } else if (compare.equals("my-fyc")) {
                        Intent intent = new Intent(context, MyFYCActivity.class);
                        context.startActivity(intent);
                    } else if (compare.equals("fyc-or-team")) {
                        Intent intent = new Intent(context, MyTeamActivity.class);
                        context.startActivity(intent);
                    } else if (compare.equals("resource")) {
                        Intent intent = new Intent(context, ResourceAllocationActivity.class);
                        context.startActivity(intent);
                    } else if (compare.equals("xiansuo-list")) {
                        Intent intent = new Intent(context, ClueInformationActivity.class);
                        context.startActivity(intent);
                    } else if (compare.equals("forget-password")) {
                        ResetPwdActivity.start(context);
                    } else if (compare.equals("lock-product")) {
                        // With no products, nothing launches and false is returned.
                        if (AppUtils.getProductCount() < 1)
                            return false;
                        ProductLockedActivity.start(context);
                    } else if (compare.equals("search-product")) {
                        // SearchActivity is started in mode 0 for products and in mode 2 for
                        // choose-company; both casts require an Activity.
                        SearchActivity.start((Activity) context, 0);
                    } else if (compare.equals("search-company")) {
                    } else if (compare.equals("choose-company")) {
                        SearchActivity.start((Activity) context, 2);
                    } else if (compare.equals("history-plan-book")) {
                        context.startActivity(new Intent(context, HistoricalPlanActivity.class));
                    } else if (compare.equals("plan=book-search-product")) {
                        context.startActivity(new Intent(context, ProspectusSearchActivity.class));
                    } else if (compare.equals("plan-book")) {
                        context.startActivity(new Intent(context, ProspectusActivity.class));
                    } else if (compare.equals("change-company")) {
                        context.startActivity(new Intent(context, SwitchCompanyActivity.class));
                    } else if (compare.equals("check-phone")) {
                        // The stored personal-data JSON decides the target: an empty mobile opens
                        // the edit screen with request code 1000, otherwise the current number is
                        // shown.
                        PersonalDataInfo personalDataInfo =  GsonHelper.getInstance().fromJson(AppHelper.getPersonalData(), PersonalDataInfo.class);
                        if (TextUtils.isEmpty(personalDataInfo.mobile))
                            UpdateUserInfoActivity.launch((Activity) context, 1000);
                        else
                            PhoneDisplayActivity.start(context, personalDataInfo.mobile);
                    } else if (compare.equals("change-phone")) {
                        UpdateUserInfoActivity.launch((Activity) context, 1000);
                    } else if (compare.equals("invite-download")) {
                        context.startActivity(new Intent(context, InviteJoinActivity.class));
                    } else if (compare.equals("modify-password")) {
                        context.startActivity(new Intent(context, UpdatePasswordActivity.class));
                    } else if (compare.equals("personal-info")) {
                        Intent intent = new Intent(context, UserInfoActivity.class);
                        context.startActivity(intent);
                    } else if (compare.equals("my-client")) {
                        // Only a value whose string form is exactly "1" selects mode 5; a missing
                        // value or any other value selects mode 4.
                        String isTourist = "";
                        if (params != null && params.get("isTourist") != null){
                            isTourist = params.get("isTourist").toString();
                        }

                        if (isTourist.equals("1")) {
                            MyClientActivity.start(context, 5);
                        } else {
                            MyClientActivity.start(context, 4);
                        }
                    } else if (compare.equals("login")) {
                        // The login route only turns debug mode off through the application and
                        // then returns true.
                        BaseApplication.getInstance().setDebugMode(false);
                    } else if (compare.startsWith("my-client-detail")) {
                        if (params != null) {
                            String fsUserId = "";
                            if (params.get("fsUserId") != null){
                                fsUserId = params.get("fsUserId").toString();
                            }
                            // Type 4 is used when fsUserId is present and type 6 when it is
                            // missing or empty; userId defaults to "".
                            int type = 4;
                            if (TextUtils.isEmpty(fsUserId)) {
                                type = 6;
                            }
                            String userId = "";
                            if (params.get("userId") != null) {
                                userId = params.get("userId").toString();
                            }
                            ClientInfoActivity.start(context,
                                    userId,
                                    fsUserId, type);
                        }
                    } else if (compare.startsWith("clue-detail")) {
                        if (params != null) {
                            // The stored login_type picks the mode: 1 gives mode 1, and any other
                            // value, including the default 0, gives mode 2.
                            if (PreferenceManager.getDefaultSharedPreferences(context).getInt("login_type", 0) == 1) {
                                ClueInfoDetailActivity.start(context,
                                        (String) params.get("mid"),
                                        (String) params.get("fsUserId"),
                                        1);
                            } else {
                                ClueInfoDetailActivity.start(context,
                                        (String) params.get("mid"),
                                        (String) params.get("fsUserId"),
                                        2);
                            }
                        }
                    } else if (compare.startsWith("family-info")) {
                        if (params != null) {
                            Intent intent = new Intent(context, FamilyMemberInfoManageActivity.class);
                            intent.putExtra("type", 2);
                            intent.putExtra("fsUserId", (String) params.get("fsUserId"));
                            intent.putExtra("familyMemberCode", "");
                            // An Activity starts the screen with request code 0, which
                            // FlutterOriginActivity.onActivityResult treats as a refresh signal on
                            // RESULT_OK.
                            if (context instanceof Activity) {
                                ((Activity) context).startActivityForResult(intent, 0);
                            } else {
                                context.startActivity(intent);
                            }
                        }
                    } else if (compare.startsWith("http")) {
                        // The http url itself is never loaded; the page comes from params'
                        // linkUrl, and when that is missing or empty the method returns false.
                        if (params == null || TextUtils.isEmpty((String) params.get("linkUrl"))) return false;
                        // Only presence counts, so any isESign value, false included, selects the
                        // e-sign screen unless full screen applies.
                        boolean isESign = params.get("isESign") != null ;
                        String isFullScreen = "0";
                        if (params.get("isFullScreen") != null){
                            isFullScreen = params.get("isFullScreen").toString();
                        }
                        String linkUrl = (String) params.get("linkUrl");
                        String title = "";
                        if (params.get("title")!= null){
                            title = (String) params.get("title");
                        }
                        ShareInfo shareInfo = null;
                        if (params.get("share") != null) {
                            Map map = (Map)params.get("share");
                            // Missing or empty share fields become "" before the ShareInfo is
                            // built.
                            String shareTitle = TextUtils.isEmpty((String) map.get("title")) ? "" : (String) map.get("title");
                            String shareUrl = TextUtils.isEmpty((String) map.get("url")) ? "" : (String) map.get("url");
                            String shareDesc = TextUtils.isEmpty((String) map.get("describe")) ? "" : (String) map.get("describe");
                            String contentType = TextUtils.isEmpty((String) map.get("contentType")) ? "" : (String) map.get("contentType");
                            String shareId = TextUtils.isEmpty((String) map.get("shareId")) ? "" : (String) map.get("shareId");
                            String imageUrl = (!TextUtils.isEmpty((String) map.get("imageUrl")) ? (String) map.get("imageUrl") : "");

                            shareInfo = new ShareInfo(shareTitle, shareDesc, imageUrl, shareUrl, contentType, shareId);
                        }

                        // Full screen "1" is checked first, then e-sign, then the plain web view;
                        // shareInfo is passed only to the plain web view.
                        if (isFullScreen.equals("1")) {
                            Activity activity = (Activity) context;
                            Intent intent = new Intent(activity, IntegralMallActivity.class);
                            intent.putExtra("url", linkUrl);
                            intent.putExtra("unwanted_need_wrap", true);
                            activity.startActivity(intent);
                        } else if (isESign) {
                            Intent intent = new Intent(context, EWebViewActivity.class);
                            intent.putExtra("url", linkUrl);
                            intent.putExtra("title", title);
                            context.startActivity(intent);
                        } else {
                            WebViewActivity.startWithShare(context,linkUrl,title,0, null,shareInfo);
                        }
                    }

                    // Reached for every mapped name, including those with empty branches
                    // (search-client, search-company) and detail routes skipped for null params.
                    return true;
                }
            }catch (Throwable e){

            }
        }

        return false;
    }


}
