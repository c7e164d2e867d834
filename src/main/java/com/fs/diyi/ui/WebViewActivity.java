/*
 * Web page screen built on WebViewActivity2 and configured through the intent extras url, title
 * and type, plus share_info, content_ids and fsUserId for share flows. The inherited type field
 * steers behavior. It decides whether auth params are appended in loadPage and which tracking
 * events fire. It also sets the right button's action: type 1 saves a share record for the content
 * ids, type 7 syncs a scheme before sharing, other types open ShareDialog. JavaScript bridge
 * callbacks are forwarded to JsActionTask on the UI thread, and PDF links are downloaded after
 * storage permissions are requested.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fs.diyi.network.param.SaveInsureAreaParams;
import com.fs.diyi.network.param.UpdateShareParams;
import com.fs.lib_common.data.JSParams;
import com.fs.lib_common.network.RequestBodyUtils;
import com.fs.lib_common.network.bean.ShareInfo;
import com.fs.lib_common.network.params.GetTrackCommonParam;

import app.base.AppHelper;
import app.webview.WebViewActivity2;
import app.ui.dialog.LoadingDialog;
import app.base.js.JsBridge;
import app.util3.LogUtils;
import app.util3.ToastUtils;
import app.network.api.InsuranceRepository;
import app.ui.JsActionTask;
import app.ui.SaveShareRecordCallback;
import app.ui.ShareResultCallback;
import app.ui.WebViewFileDownloadListener;
import app.insurance.dialog.ShareDialog;
import app.permission.PermissionHelper;

import java.util.ArrayList;

/**
 * 网页界面
 */

public class WebViewActivity extends WebViewActivity2 {

    public static final int NONE = 0;

    /**
     * Filled only for type 1 in initPage, which is also the only type for which onRightClick
     * iterates it; for other types it stays null.
     */
    public String[] contentIds;

    public static void sendJsEvent(WebViewActivity activity, String action, JSParams.ReqParams params) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so bridge callbacks can call this from any thread.
        activity.runOnUiThread(new JsActionTask(activity, action, params));
    }

    public static void start(Context context, String url, String title, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startWithShare(Context context, String url, String title, int type, String[] contentIds, ShareInfo shareInfo) {
        // Delegates with an empty fsUserId.
        startWithShareAndUser(context, url, title, type, contentIds, "", shareInfo);
    }

    public static void startWithShareAndUser(Context context, String url, String title, int type, String[] contentIds, String fsUserId, ShareInfo shareInfo) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("share_info", shareInfo);
        intent.putExtra("content_ids", contentIds);
        intent.putExtra("fsUserId", fsUserId);
        context.startActivity(intent);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        super.initPage(savedInstanceState);

        if (type == 1) {
            contentIds = getIntent().getStringArrayExtra("content_ids");
        }
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public JsBridge createJsInterface() {
        return new app.fyc.callback.JsBridge(this, webView) {
            @Override
            public void handleTitle(JSParams.ReqParams request) {
                sendJsEvent(WebViewActivity.this, "title", request);
            }

            @Override
            public void goBack() {
                sendJsEvent(WebViewActivity.this, "go_back", null);
            }

            @Override
            public void share(JSParams.ReqParams request) {
                sendJsEvent(WebViewActivity.this, "share", request);
            }
        };
    }

    @Override
    public boolean shouldOverrideUrl(String stubUrl) {
        // Handles a combined "A&&B" form ending in .pdf. If both parts start with http, count 2
        // equals length 2, so only the first part is downloaded and true stops the load. If any
        // part fails the check, false leaves the URL to the WebView.
        if (stubUrl.contains("&&") && stubUrl.endsWith(".pdf")){
            // 拆分两个路径，如果都是有效的http路径就下载pdf
            String[] split = stubUrl.split("&&");
            int count = 0;
            for (String s : split) {
                if (s.startsWith("http")) {
                    count += 1;
                }
            }
            if (count == split.length) {
                downloadPdf(split[0]);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean interceptUrl(String url) {
        // Any URL ending in .pdf, whatever its scheme, goes to downloadPdf instead of the WebView.
        if (url.endsWith(".pdf")) {
            downloadPdf(url);
            return true;
        }
        return false;
    }

    /**
     * 加载链接
     */
    @Override
    public void loadPage() {
        // An empty or null url shows a toast and closes the screen before the WebView is touched.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("地址不能为空", Toast.LENGTH_SHORT);
            finish();
            return;
        }

        // Types 3 and 0 log the url and load it unchanged; every other type loads it through
        // AppHelper.appendAuthParams.
        if (3 == type || 0 == type) {
            LogUtils.logDebug("WebView", "url -> " + url);
            webView.loadUrl(url);
        } else {
            webView.loadUrl(AppHelper.appendAuthParams(url));
        }
    }

    @Override
    public void onRightClick() {
        // Builds one InsureAreaParams per content id. SaveShareRecordCallback receives the result
        // of saveInsureArea.
        if (type == 1) {
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            extend.articleCode = getIntent().getStringExtra("code");
            AppHelper.trackClick(this, "BYTAPP920274", getClassName(), extend, -1);

            String[] contentIds = this.contentIds;
            LoadingDialog.showLoading(this, false);
            ArrayList<SaveInsureAreaParams.InsureAreaParams> list = new ArrayList<>();
            for (String contentId : contentIds) {
                list.add(new SaveInsureAreaParams.InsureAreaParams(contentId));
            }
            SaveInsureAreaParams params = SaveInsureAreaParams.createProductRecord(list);
            InsuranceRepository.getInstance().saveInsureArea(params, new SaveShareRecordCallback(this, this));
        } else {
            // Type 9 only adds a tracking event, with the code extra as schemeId, before the
            // shared dispatch.
            if (type == 9) {
                GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
                extend.schemeId = getIntent().getStringExtra("code");
                AppHelper.trackClick(this, "BYTAPP601333", getClassName(), extend, -1);
            }
            dispatchContentAction();
        }
    }

    public final void dispatchContentAction() {
        // Without share_info, neither the type 7 sync nor the share dialog runs.
        if(shareInfo == null) {
            return;
        }
        if (7 == type) {
            // Type 7 reads content_ids straight from the intent rather than from the field, and
            // uses only element 0 as the scheme id. ShareResultCallback handles the sync response.
            String[] schemeIds = getIntent().getStringArrayExtra("content_ids");
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            extend.fsUserId = getIntent().getStringExtra("fsUserId");
            extend.schemeId = schemeIds[0];
            AppHelper.trackClick(this, "BYTAPP109895", getClassName(), extend, -1);
            LoadingDialog.showLoading(this, false);
            InsuranceRepository repository = InsuranceRepository.getInstance();
            String schemeId = schemeIds[0];
            ShareResultCallback callback = new ShareResultCallback(this, this);
            repository.getPublicApi().syncDraftToProd(RequestBodyUtils.createRequestBody(new UpdateShareParams(schemeId))).enqueue(callback);
        } else {
            new ShareDialog(this,getClassName()).showWebpage(shareInfo);
        }
    }

    public final void downloadPdf(String url) {
        // Storage permissions are requested first, and WebViewFileDownloadListener receives the
        // result together with the url.
        new PermissionHelper(this)
                .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                .request(new WebViewFileDownloadListener(this, url));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Only type 1 reports a page-show event, on every resume, with the code extra as
        // articleCode.
        if(1 == type){
            GetTrackCommonParam.Extend extend = new GetTrackCommonParam.Extend();
            extend.articleCode = getIntent().getStringExtra("code");
            AppHelper.trackPageShowExtended(
                    this, "BYTAPP988294", getClassName(),
                    "-1", extend);
        }
    }

}
