/*
 * Logs a click on the home fragment's message entry with a fixed id and the fragment's class name,
 * then routes to the Flutter message page.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.flutter.NativeRouter;

import app.base.AppHelper;

/**
 * 消息点击监听
 */
public final class MessageClickListener implements View.OnClickListener {
    /**
     * 首页
     */
    private final HomeFragment fragment;

    public MessageClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 跳转到消息页面
     *
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        String loc = fragment.getClassName();
        AppHelper.trackClick(fragment.getContext(), "BYTAPP932842", loc, null, -1);
        // The false flag and null arguments go to NativeRouter as is; the fragment must be
        // attached to supply the activity.
        NativeRouter.routeFlutter(fragment.getActivity(), false, "flutter://message", null);
    }
}
