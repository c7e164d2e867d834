/*
 * Animates a fling frame by frame: each run moves the wheel's totalScrollY by the velocity's share
 * of 10 ms, slows it by 20 px/s, and sends 1000 so the handler redraws. Once the velocity is
 * within 20 of zero it cancels its future and sends 2000 for a FLING smooth scroll. Without
 * looping, reaching an end clamps the offset and reverses with 40 px/s.
 */
package app.wheel.scroll;

import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;

import java.util.TimerTask;

/**
 * 滑动任务
 */
public final class FlingTask extends TimerTask {
    /**
     * 滚轮控件
     */
    public final WheelView wheelView;
    // 速度
    public final float flingVelocity;
    // 惯性速度
    public float currentVelocity;

    /**
     * 构造 <br>
     * Constructor
     *
     * @param wheelView    滚轮控件 <br>
     *                     Wheel view
     * @param flingVelocity 惯性速度 （像素/s）<br>
     *                     Fling velocity ( pixels per second)
     */
    public FlingTask(WheelView wheelView, float flingVelocity) {
        this.wheelView = wheelView;
        this.flingVelocity = flingVelocity;
        // Integer.MAX_VALUE marks a task that has not run yet; the first run replaces it with the
        // capped fling velocity.
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(flingVelocity) > 2000F) {
                // Capped to ±2000 px/s; e.g. -3500 becomes -2000.
                currentVelocity = flingVelocity > 0 ? 2000F : -2000F;
            } else {
                currentVelocity = flingVelocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(2000);
            return;
        }
        // Pixels per run, treating a run as 10 ms: 2000 px/s gives 20 px and 500 gives 5.
        int step = (int) (currentVelocity * 10F / 1000);
        wheelView.totalScrollY -= step;
        if (!wheelView.isLoop) {
            float itemHeight = wheelView.itemHeight;
            float top = (float) (-wheelView.initPosition) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;
            // Within a quarter item of an end, that end is moved to the offset before this step,
            // so the check below clamps back to it.
            if (wheelView.totalScrollY - itemHeight * 0.25D < top) {
                top = wheelView.totalScrollY + step;
            } else if (wheelView.totalScrollY + itemHeight * 0.25D > bottom) {
                bottom = wheelView.totalScrollY + step;
            }
            if (wheelView.totalScrollY <= top) {
                currentVelocity = 40F;
                wheelView.totalScrollY = (int) top;
            } else if (wheelView.totalScrollY >= bottom) {
                wheelView.totalScrollY = (int) bottom;
                currentVelocity = -40F;
            }
        }

        if (currentVelocity < 0.0F) {
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }
        wheelView.handler.sendEmptyMessage(1000);
    }
}
