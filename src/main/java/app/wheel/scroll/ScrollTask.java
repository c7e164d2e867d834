/*
 * Eases the wheel across a fixed pixel offset: each run moves totalScrollY by a tenth of the
 * remaining distance, at least 1 px, and sends 1000 to redraw. When 1 px or less remains, or
 * without looping when a step reaches or passes an end, it cancels its future and sends 3000 so
 * the handler reports the selected item.
 */
package app.wheel.scroll;

import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;

import java.util.TimerTask;

/**
 * 滚动任务
 */
public final class ScrollTask extends TimerTask {
    /**
     * wheel view
     */
    public final WheelView wheelView;
    /**
     * 需要滚动的距离
     */
    public int offset;
    /**
     * 剩余距离
     */
    public int remainingDistance;
    /**
     * 偏移步长
     */
    public int step;

    public ScrollTask(WheelView wv, int distance) {
        wheelView = wv;
        offset = distance;
        // MAX_VALUE marks the first run, which loads offset into remainingDistance.
        remainingDistance = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = offset;
        }
        // 35 left gives step 3; 7 left gives 0.7, truncated to 0 and then forced to 1; -7 gives
        // -1.
        step = (int) (remainingDistance * 0.1F);
        if (step == 0) {
            if (remainingDistance < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        if (Math.abs(remainingDistance) <= 1) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(3000);
        } else {
            wheelView.totalScrollY += step;
            if (!wheelView.isLoop) {
                float itemHeight = wheelView.itemHeight;
                float top = (float) (-wheelView.initPosition) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.initPosition) * itemHeight;
                if (wheelView.totalScrollY <= top || wheelView.totalScrollY >= bottom) {
                    // Undoes the step so the offset stays inside the bounds.
                    wheelView.totalScrollY -= step;
                    wheelView.cancelFuture();
                    wheelView.handler.sendEmptyMessage(3000);
                    return;
                }
            }
            wheelView.handler.sendEmptyMessage(1000);
            remainingDistance -= step;
        }
    }
}
