/*
 * Holds the state of one Flutter page. The constructor stores the activity, host, page name and
 * params string, and leaves channel and messenger null for callers to assign; FlutterMethodHandler
 * reads host from it.
 */
package app.flutter.bridge;

import android.app.Activity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

/**
 * Flutter页面
 */

public class FlutterPage {

    public MethodChannel channel;
    public FlutterHost host;
    public Activity activity;
    public FlutterEngine messenger;
    public String pageName;
    public String pageParams;

    public FlutterPage(Activity activity, FlutterHost host, String pageName, String pageParams) {
        this.activity = activity;
        this.host = host;
        this.pageName = pageName;
        this.pageParams = pageParams;
    }

}
