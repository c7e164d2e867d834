/*
 * Carries the scroll tasks' requests onto the handler's looper thread: 1000 redraws the wheel,
 * 2000 calls smoothScroll with FLING, and 3000 posts an ItemSelectRunnable 200 ms later to report
 * the current item.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;

/**
 * 滚轮控件滚动 <br>
 * Scrolling View handler
 */
public final class WheelHandler extends Handler {

    /**
     * wheel view
     */
    public final WheelView wheelView;

    /**
     * 构造  <br>
     * Constructor
     *
     * @param wheelView wheel view
     */
    public WheelHandler(final WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(final Message msg) {
        switch (msg.what) {
            case 1000:
                //刷新
                wheelView.invalidate();
                break;
            //继续滑动
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            //通知选中的条目
            case 3000:
                // ItemSelectRunnable calls the listener directly, so it is posted only when one is
                // set.
                if (wheelView.onItemSelectedListener != null) {
                    wheelView.postDelayed(new ItemSelectRunnable(wheelView), 200L);
                }
                break;
            default:
                break;
        }
    }
}
