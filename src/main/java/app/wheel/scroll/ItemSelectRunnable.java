package app.wheel.scroll;

import com.fs.diyi.ui.dialog.areapicker.lib.WheelView;

/**
 * 选中条目任务 <br>
 * Item select runnable
 */
public final class ItemSelectRunnable implements Runnable {

    public final WheelView wheelView;

    /**
     * 构造 <br>
     * Constructor
     *
     * @param wheelView 滚轮控件 <br>
     *                     Wheel view
     */
    public ItemSelectRunnable(final WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        // The runnable is posted only when a listener was set as message 3000 was handled.
        wheelView.onItemSelectedListener.onItemSelected(wheelView.getCurrentItem());
    }
}
