/*
 * Routes three JsBridge callbacks from the page to EWebViewActivity.handleJsAction, naming each by
 * an action string: title, go_back or share. goBack passes no params, so the receiving code must
 * accept null. The activity is held separately from the context given to JsBridge.
 */
package app.userinfo.webview;

import android.webkit.WebView;

import app.webview.BaseActivity;

import app.fyc.callback.JsBridge;

import com.fs.diyi.ui.third.EWebViewActivity;
import com.fs.lib_common.data.JSParams;

public class WebJsBridgeHandler extends JsBridge {
    public final EWebViewActivity activity2;

    public WebJsBridgeHandler(EWebViewActivity activity, BaseActivity context, WebView webView) {
        super(context, webView);
        this.activity2 = activity;
    }

    @Override
    public void handleTitle(JSParams.ReqParams reqParams){
        EWebViewActivity.handleJsAction(activity2, "title", reqParams);
    }

    @Override
    public void goBack(){
        EWebViewActivity.handleJsAction(activity2, "go_back", null);
    }

    @Override
    public void share(JSParams.ReqParams reqParams){
        EWebViewActivity.handleJsAction(activity2, "share", reqParams);
    }
}
