/*
 * When the view it listens to gains focus, scrolls the client info screen's scroll view to its
 * bottom. Losing focus does nothing.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.ClientInfoManageActivity;

public class ClientInfoFocusListener implements View.OnFocusChangeListener {
    public final ClientInfoManageActivity activity;

    public ClientInfoFocusListener(ClientInfoManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            //获取焦点时滚动至底部
            activity.binding.scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }
}
