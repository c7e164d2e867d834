/*
 * Holds one shared Handler, bound to the loading thread's Looper.
 */
package app.data2;

import android.os.Handler;

public class HandlerHolder {
    public static HandlerHolder instance = new HandlerHolder();

    public Handler handler = new Handler();
}
