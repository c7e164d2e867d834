/*
 * Runs one web page action on an EWebViewActivity. title sets the title bar, but only when params
 * carry a non-empty title. go_back steps back in the web view's history, or finishes the activity
 * when there is no history or no web view. Any other action string falls through both branches and
 * does nothing.
 */
package app.userinfo.webview;

import android.text.TextUtils;

import com.fs.diyi.ui.third.EWebViewActivity;
import com.fs.lib_common.data.JSParams;

public class JsActionTask implements Runnable {
    public final EWebViewActivity activity;
    public final String action;
    public final JSParams.ReqParams params;

    public JsActionTask(EWebViewActivity activity, String action, JSParams.ReqParams params) {
        this.activity = activity;
        this.action = action;
        this.params = params;
    }

    @Override
    public void run() {
        if("title".equals(action)){
            if(params != null && !TextUtils.isEmpty(params.title)){
                activity.titleBar.setTitle(params.title);
            }
        }else if("go_back".equals(action)){
            if(activity.webView != null && activity.webView.canGoBack()){
                activity.webView.goBack();
            }else{
                activity.finish();
            }
        }
    }
}
