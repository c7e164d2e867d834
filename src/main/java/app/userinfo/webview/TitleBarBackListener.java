/*
 * Handles the title bar's left button like a browser back: it goes back in the web view's history
 * when possible, and otherwise, including when webView is null, finishes the activity.
 */
package app.userinfo.webview;

import com.fs.diyi.ui.third.EWebViewActivity;
import com.fs.lib_common.widget.CommonTitleBarView;

public final class TitleBarBackListener implements CommonTitleBarView.OnLeftClickListener {
    public final EWebViewActivity activity;

    public TitleBarBackListener(EWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick() {
        EWebViewActivity activity = this.activity;
        if(activity.webView != null && activity.webView.canGoBack()){
            activity.webView.goBack();
        }else{
            activity.finish();
        }
    }
}
