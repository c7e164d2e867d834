package app.flutter.bridge;

import android.app.Activity;

import h.a.c.a.h_2;

/**
 * Flutter页面
 */

public class FlutterPage {

    public h_2 channel;
    public FlutterHost host;
    public Activity activity;
    public h.a.b.b.b messenger;
    public String pageName;
    public String pageParams;

    /**
     * Stores references only; channel and messenger stay null until assigned elsewhere.
     */
    public FlutterPage(Activity activity, FlutterHost host, String pageName, String pageParams) {
        this.activity = activity;
        this.host = host;
        this.pageName = pageName;
        this.pageParams = pageParams;
    }

}
