package com.fs.diyi.ui.third;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;
import com.fs.lib_common.data.JSParams;
import com.fs.lib_common.widget.CommonTitleBarView;

import app.databinding.WebPageBinding;
import app.userinfo.webview.JsActionTask;
import app.userinfo.webview.TitleBarBackListener;
import app.userinfo.webview.WebJsBridgeHandler;
import app.webview.BaseActivity;

/**
 * E-sign page: loads the url it is given; the page talks back through the NativeCaller bridge
 * (title, go back).
 */
public class EWebViewActivity extends BaseActivity {

    public WebPageBinding binding;
    public CommonTitleBarView titleBar;
    public WebView webView;

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_e_webview);
        titleBar = binding.clTitle;
        webView = binding.webview;
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setLeftOnClickListener(new TitleBarBackListener(this));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.addJavascriptInterface(new WebJsBridgeHandler(this, this, webView), "NativeCaller");
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Bridge calls arrive on a background thread, so the action runs on the UI thread.
     */
    public static void handleJsAction(EWebViewActivity activity, String action, JSParams.ReqParams params) {
        activity.runOnUiThread(new JsActionTask(activity, action, params));
    }
}
