/*
 * Hosts a web page in WebViewActivity2. loadPage checks that url is non-empty, adds authentication
 * parameters through AppHelper.appendAuthParams and loads the result, and onCreate attaches a
 * SoftKeyboardHelper to the activity.
 */
package com.fs.diyi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.fs.lib_common.data.JSParams;

import app.base.AppHelper;
import app.webview.WebViewActivity2;
import app.util3.ToastUtils;
import app.fyc.callback.JsBridge;
import g.d.a.k.search.SoftKeyboardHelper;

/**
 * desc: 投诉建议
 */
public class ComplaintActivity extends WebViewActivity2 {
    public static final int defaultValue = 0;

    @Override
    public app.base.js.JsBridge createJsInterface() {
        return new JsBridge(this, webView) {
            @Override
            public void share(JSParams.ReqParams params) {

            }
        };
    }

    @Override
    public void loadPage() {
        // A blank url shows a toast and closes the activity instead of loading an empty page.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast("地址不能为空", Toast.LENGTH_SHORT);
            finish();
            return;
        }
        String requestUrl = AppHelper.appendAuthParams(url);
        webView.loadUrl(requestUrl);
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the construction is needed here; the helper instance is not kept in a field.
        new SoftKeyboardHelper(this);
    }
}
