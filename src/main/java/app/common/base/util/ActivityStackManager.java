package app.common.base.util;

import android.app.Activity;

import app.util3.ActivityHolder;

public class ActivityStackManager {
    /**
     * The activity on top, as the base activities record it; null when none is alive.
     */
    public static Activity getCurrentActivity() {
        return ActivityHolder.getTopActivity();
    }
}
