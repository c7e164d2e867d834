/*
 * Turns a fling on the wheel into a FlingTask run on the wheel's executor at once and then every 5
 * ms, carrying the fling's vertical velocity.
 */
package app.wheel.scroll;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;

import java.util.concurrent.TimeUnit;

/**
 * 手势监听 <br>
 * Fling Gesture listener
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelView wheelView;

    /**
     * 构造 <br>
     * Constructor
     *
     * @param wheelView 滚轮控件 <br>
     *                  Wheel view
     */
    public FlingGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                 float velocityY) {
        // The wheel's pending future is cancelled before a new one is scheduled and stored;
        // FlingTask calls cancelFuture again once its velocity runs down.
        wheelView.cancelFuture();
        wheelView.scheduledFuture = wheelView.executor
                .scheduleWithFixedDelay(new FlingTask(wheelView, velocityY), 0, 5,
                        TimeUnit.MILLISECONDS);
        // Returning true reports the fling as consumed.
        return true;
    }
}
