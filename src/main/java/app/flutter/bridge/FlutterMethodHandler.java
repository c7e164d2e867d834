/*
 * Answers Flutter-to-native calls arriving on a MethodChannel for one FlutterPage. onMethodCall
 * parses a String argument as a JSON object into a raw Map and then dispatches on the method name.
 * The queryData method returns native values in a c/m/d envelope. The newPage method routes to a
 * native page through NativeRouter. The pushData method triggers side effects such as file or link
 * sharing, tracking events and stored flags. newPage and pushData reply with a JSON object holding
 * a boolean result, and each reply is sent as a JSON string through methodResult.success.
 */
package app.flutter.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.ui.flutter.FlutterOriginActivity;
import com.fs.diyi.ui.flutter.NativeRouter;
import com.fs.lib_common.network.CommonApiConfig;
import com.fs.lib_common.network.bean.ShareInfo;
import com.fs.lib_common.network.params.GetTrackCommonParam;
import com.google.gson.Gson;

import app.base.AppHelper;
import app.base.BaseApplication;
import app.insurance.dialog.ShareDialog;
import app.ui.dialog.ViewUtils;
import app.util3.AppUtils;
import app.util3.FileDownloader;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FlutterMethodHandler implements MethodChannel.MethodCallHandler {

    /**
     * Supplies the host. Wherever a branch needs an activity, page.host is cast to
     * FlutterOriginActivity, so a page built with any other FlutterHost fails there with
     * ClassCastException.
     */
    public final FlutterPage page;


    public FlutterMethodHandler(FlutterPage page) {
        this.page = page;
    }

    /**
     * argument is parsed only when methodCall.arguments is a String holding a JSON object. String-valued
     * fields must arrive as JSON strings, because Gson reads JSON numbers into a raw Map as Double
     * and the (String) casts below would throw ClassCastException.
     */
    @Override
    public final void onMethodCall(MethodCall methodCall, MethodChannel.Result methodResult) {
        /// Flutter --> Native
        FlutterPage page = this.page;
        // Stays null when arguments is absent or is not a String, for example a Map sent by the
        // standard codec; queryData then replies with c "0", while newPage and pushData reply with
        // result false.
        Map<String, Object> argument = null;
        if (null != methodCall.arguments && methodCall.arguments instanceof String) {
            // Gson also turns nested JSON objects into Maps, which the later Map casts of
            // page_arguments, detail_arguments and eventParams rely on.
            argument = new Gson().fromJson((String) methodCall.arguments, Map.class);
        }

        if (methodCall.method.equals("K_Flutter_Native_action_queryData")) {
            // The envelope starts as success, with c "1" and an empty m, and only the
            // null-argument case rewrites it. So {"detail_action": ""} replies {"c":"1","m":""}
            // with no d key, while an unlisted action gets d as an empty object.
            Map<String, Object> originDic = new HashMap<String, Object>();
            originDic.put("c", "1");
            originDic.put("m", "");
            if (null != argument) {
                // detail_action must be a non-empty JSON string, otherwise no value group is read
                // and only the bare envelope is returned.
                if (!TextUtils.isEmpty((String) argument.get("detail_action"))) {
                    String action = (String) argument.get("detail_action");
                    Object param;
                    if (argument.get("detail_arguments") == null) {
                        param = null;
                    } else {
                        param = argument.get("detail_arguments");
                    }
                    // The host is cast to FlutterOriginActivity before being widened to Activity,
                    // so a host of another type throws here.
                    Activity activity = (FlutterOriginActivity) page.host;
                    Map<String, Object> data = new HashMap<>();
                    // An action not listed below leaves data as the empty map created above.
                    switch (action) {
                        case "getLoginInfo":
                            data.put("empId", AppHelper.getEmpId(BaseApplication.getInstance()));
                            data.put("token", AppHelper.getToken(BaseApplication.getInstance()));
                            // isLogin is sent as the constant 1, next to whatever empId and token
                            // AppHelper returns.
                            data.put("isLogin", 1);
                            break;
                        case "getNetProxy":
                            // Reports the proxy values held in ViewUtils' static fields at the
                            // moment of the call.
                            data.put("host", ViewUtils.proxyHost);
                            data.put("port", ViewUtils.proxyPort);
                            break;
                        case "getEnvInfo":
                            data.put("envType", CommonApiConfig.getEnvType());
                            data.put("envHost", CommonApiConfig.getBaseUrl());
                            break;
                        case "getIsShowCommission":
                            data.put("isShow", AppHelper.isFycVisible(activity));
                            break;
                        case "getAppInfo":
                            data.put("appName", activity.getResources().getString(R.string.app_name));
                            data.put("appVersion", AppUtils.getVersionName(activity));
                            break;
                        case "getEntrypointArgs":
                            // Reads the Map stored under the intent extra "params". getExtras()
                            // must be non-null and the extra must be a Map, or this line throws.
                            Map<String, Object> pageArguments = (Map<String, Object>) activity.getIntent().getExtras().get("params");
                            if (pageArguments != null) {
                                // Replaces data wholesale with the entrypointArgs entry, so d
                                // carries exactly those arguments; when that entry is missing,
                                // data and d become null.
                                data = (Map<String, Object>) pageArguments.get("entrypointArgs");
                            }
                            break;
                    }
                    originDic.put("d", data);
                }
            } else {
                // Reached only when argument is null, that is, when arguments was missing, was not
                // a String or parsed to null.
                originDic.put("c", "0");
                originDic.put("m", "调用失败，没有找到native方法");
            }
            // The reply is a JSON string rather than a map, so the Dart side has to decode it.
            methodResult.success(new Gson().toJson(originDic));

        } else if (methodCall.method.equals("K_Flutter_Native_action_newPage")) {
            // result stays false unless page_name is a non-empty string and NativeRouter.routeUrl
            // reports success.
            boolean result = false;
            if (null != argument && !TextUtils.isEmpty((String) argument.get("page_name"))) {
                String fv_url = (String) argument.get("page_name");
                Map<String, Object> param;
                if (argument.get("page_arguments") == null) {
                    param = null;
                } else {
                    // page_arguments must be a JSON object; any other non-null type makes this
                    // cast throw.
                    param = (Map<String, Object>) argument.get("page_arguments");
                }
                FlutterOriginActivity activity = (FlutterOriginActivity) page.host;
                // page_name is passed to NativeRouter.routeUrl unchanged, and its boolean becomes
                // the reply's result.
                result = NativeRouter.routeUrl(activity, fv_url, param);
            }
            Map<String, Object> originDic = new HashMap<String, Object>();
            originDic.put("result", result);
            methodResult.success(new Gson().toJson(originDic));

        } else if (methodCall.method.equals("K_Flutter_Native_action_pushData")) {
            // result becomes true only for share, share_local_file, isShowCommission, and
            // bury_point with a known type. share_file and induction_flowStatus do their work but
            // still reply false.
            boolean result = false;
            // detail_message must be a non-empty string, otherwise nothing runs and the reply is
            // result false.
            if (null != argument && !TextUtils.isEmpty((String) argument.get("detail_message"))) {
                String msg = (String) argument.get("detail_message");
                Map<String, Object> param;
                if (argument.get("detail_arguments") == null) {
                    param = null;
                } else {
                    param = (Map<String, Object>) argument.get("detail_arguments");
                }
                FlutterOriginActivity activity = (FlutterOriginActivity) page.host;
                // Without detail_arguments no message is handled, including induction_flowStatus,
                // which reads no parameters.
                if (param != null) {
                    switch (msg) {
                        case "share_file": {
                            // A missing or empty fileUrl skips the download entirely.
                            String fileUrl = "";
                            if (!TextUtils.isEmpty((String) param.get("fileUrl"))) {
                                fileUrl = (String) param.get("fileUrl");
                            }
                            if (!TextUtils.isEmpty(fileUrl)) {
                                // The URL arrives percent-encoded, and decoding first makes both
                                // the download address and the derived name readable; for example,
                                // .../report%20v1.pdf becomes .../report v1.pdf.
                                String decodedUrl = URLDecoder.decode(fileUrl);
                                // FileDownloader.init runs with the activity before each download,
                                // and FileSaveCallback then shares the saved file. A URL with no
                                // '/' gives lastIndexOf -1, so the whole decoded string becomes
                                // the name.
                                FileDownloader.init(activity);
                                // the file name is the last path segment of the url
                                FileDownloader.download(activity, decodedUrl.substring(decodedUrl.lastIndexOf('/') + 1), decodedUrl, new FileSaveCallback(activity));
                            }
                            break;
                        }
                        case "induction_flowStatus":
                            // Stores onlineType as "-99" through AppHelper.saveString; this
                            // message ignores its parameters.
                            AppHelper.saveString(BaseApplication.getInstance(), "onlineType", "-99");
                            break;
                        case "share": {
                            // title, url and imageUrl fall back to "" when empty or missing.
                            // describe, contentType and shareId pass through unchanged and may be
                            // null.
                            String title = TextUtils.isEmpty((String) param.get("title")) ? "" : (String) param.get("title");
                            String url = TextUtils.isEmpty((String) param.get("url")) ? "" : (String) param.get("url");
                            String describe = (String) param.get("describe");
                            String contentType = (String) param.get("contentType");
                            String shareId = (String) param.get("shareId");
                            ShareInfo info = ShareInfo.createOrderLinkShareInfo(title, describe, url,
                                    !TextUtils.isEmpty((String) param.get("imageUrl")) ? (String) param.get("imageUrl") : "",
                                    contentType, shareId);
                            // The dialog is tagged with the activity's class name and shows the
                            // link share straight away.
                            new ShareDialog(activity, activity.getClass().getName()).showWebpage(info);
                            result = true;
                            break;
                        }
                        case "bury_point": {
                            // type and action_id are both required; if either is empty the event
                            // is dropped and result stays false.
                            String type = (String) param.get("type");
                            String actionId = (String) param.get("action_id");
                            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(actionId)) {
                                break;
                            }
                            // Each Extend field is filled only when the matching eventParams entry
                            // is a non-empty string, so a partial eventParams is accepted.
                            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                            // eventParams is optional, but when present it must be a JSON object
                            // or the Map cast throws.
                            if (param.get("eventParams") != null) {
                                Map<String, Object> eventParams = (Map<String, Object>) param.get("eventParams");
                                String pbType = (String) eventParams.get("pbType");
                                if (!TextUtils.isEmpty(pbType)) {
                                    extend.pbType = pbType;
                                }
                                String pcId = (String) eventParams.get("pcId");
                                if (!TextUtils.isEmpty(pcId)) {
                                    extend.pcId = pcId;
                                }
                                String content = (String) eventParams.get("content");
                                if (!TextUtils.isEmpty(content)) {
                                    extend.content = content;
                                }
                                // The source keys fsUserID and schemeID differ in letter case from
                                // the Extend fields they fill.
                                String fsUserId = (String) eventParams.get("fsUserID");
                                if (!TextUtils.isEmpty(fsUserId)) {
                                    extend.fsUserId = fsUserId;
                                }
                                String customerType = (String) eventParams.get("customerType");
                                if (!TextUtils.isEmpty(customerType)) {
                                    extend.customerType = customerType;
                                }
                                String customerId = (String) eventParams.get("customerId");
                                if (!TextUtils.isEmpty(customerId)) {
                                    extend.customerId = customerId;
                                }
                                String number = (String) eventParams.get("number");
                                if (!TextUtils.isEmpty(number)) {
                                    extend.number = number;
                                }
                                String name = (String) eventParams.get("name");
                                if (!TextUtils.isEmpty(name)) {
                                    extend.name = name;
                                }
                                String orderType = (String) eventParams.get("orderType");
                                if (!TextUtils.isEmpty(orderType)) {
                                    extend.orderType = orderType;
                                }
                                String isRead = (String) eventParams.get("isRead");
                                if (!TextUtils.isEmpty(isRead)) {
                                    extend.isRead = isRead;
                                }
                                String schemeId = (String) eventParams.get("schemeID");
                                if (!TextUtils.isEmpty(schemeId)) {
                                    extend.schemeId = schemeId;
                                }
                                String person = (String) eventParams.get("person");
                                if (!TextUtils.isEmpty(person)) {
                                    extend.person = person;
                                }
                                String templateName = (String) eventParams.get("templateName");
                                if (!TextUtils.isEmpty(templateName)) {
                                    extend.templateName = templateName;
                                }
                                String reportForm = (String) eventParams.get("reportForm");
                                if (!TextUtils.isEmpty(reportForm)) {
                                    extend.reportForm = reportForm;
                                }
                                String reportModule = (String) eventParams.get("reportModule");
                                if (!TextUtils.isEmpty(reportModule)) {
                                    extend.reportModule = reportModule;
                                }
                                String member = (String) eventParams.get("member");
                                if (!TextUtils.isEmpty(member)) {
                                    extend.member = member;
                                }
                                String policyNumber = (String) eventParams.get("policyNumber");
                                if (!TextUtils.isEmpty(policyNumber)) {
                                    extend.policyNumber = policyNumber;
                                }
                                String productName = (String) eventParams.get("productName");
                                if (!TextUtils.isEmpty(productName)) {
                                    extend.productName = productName;
                                }
                                String applicant = (String) eventParams.get("applicant");
                                if (!TextUtils.isEmpty(applicant)) {
                                    extend.applicant = applicant;
                                }
                                String insured = (String) eventParams.get("insured");
                                if (!TextUtils.isEmpty(insured)) {
                                    extend.insured = insured;
                                }
                                String category = (String) eventParams.get("category");
                                if (!TextUtils.isEmpty(category)) {
                                    extend.category = category;
                                }
                                String timeRange = (String) eventParams.get("timeRange");
                                if (!TextUtils.isEmpty(timeRange)) {
                                    extend.timeRange = timeRange;
                                }
                            }
                            // type selects the tracker: "1" tracks a click, "2" a page show and
                            // "3" an element show, each with the activity's class name. Any other
                            // value sends nothing and leaves result false.
                            switch (type) {
                                case "1":
                                    AppHelper.trackClick(activity, actionId, activity.getClass().getName(), extend, -1);
                                    result = true;
                                    break;
                                case "2":
                                    AppHelper.trackPageShowExtended(activity, actionId, activity.getClass().getName(), "", extend);
                                    result = true;
                                    break;
                                case "3":
                                    AppHelper.trackElementShow(activity, actionId, activity.getClass().getName(), extend, -1);
                                    result = true;
                                    break;
                            }
                            break;
                        }
                        case "share_local_file": {
                            // Builds the same ShareInfo as the share message; only the restricted
                            // channel set and the file kind below differ.
                            String title = TextUtils.isEmpty((String) param.get("title")) ? "" : (String) param.get("title");
                            String url = TextUtils.isEmpty((String) param.get("url")) ? "" : (String) param.get("url");
                            String describe = (String) param.get("describe");
                            String contentType = (String) param.get("contentType");
                            String shareId = (String) param.get("shareId");
                            ShareInfo info = ShareInfo.createOrderLinkShareInfo(title, describe, url,
                                    !TextUtils.isEmpty((String) param.get("imageUrl")) ? (String) param.get("imageUrl") : "",
                                    contentType, shareId);
                            // share channels offered for a local file
                            ArrayList<Integer> channels = new ArrayList<>();
                            channels.add(0);
                            channels.add(2);
                            ShareDialog dialog = new ShareDialog(activity, activity.getClass().getName());
                            // Channel codes 0 to 3 control, in order, tvSummaryTitle2,
                            // tvSummaryTitle, tvPrompt and tvSummaryCount. With the list holding 0
                            // and 2, only tvSummaryTitle2 and tvPrompt stay visible.
                            dialog.binding.tvSummaryTitle2.setVisibility(channels.contains(0) ? View.VISIBLE : View.GONE);
                            dialog.binding.tvSummaryTitle.setVisibility(channels.contains(1) ? View.VISIBLE : View.GONE);
                            dialog.binding.tvPrompt.setVisibility(channels.contains(2) ? View.VISIBLE : View.GONE);
                            dialog.binding.tvSummaryCount.setVisibility(channels.contains(3) ? View.VISIBLE : View.GONE);
                            dialog.showWebpage(info);
                            dialog.kind = "file";
                            result = true;
                            break;
                        }
                        case "isShowCommission":
                            // isShow must be an integer inside a JSON string. "0" stores false,
                            // "1" or any other integer stores true, and a missing or non-numeric
                            // value throws NumberFormatException.
                            AppHelper.saveFycVisible(activity, Integer.parseInt((String) param.get("isShow")) != 0);
                            result = true;
                            break;
                    }
                }
            }
            // pushData replies {"result": bool} even for unknown messages or missing parameters.
            Map<String, Object> originDic = new HashMap<String, Object>();
            originDic.put("result", result);
            methodResult.success(new Gson().toJson(originDic));

        } else {
            // Any other methodCall.method value gets methodResult.notImplemented() and no JSON reply.
            methodResult.notImplemented();
        }
    }
}
