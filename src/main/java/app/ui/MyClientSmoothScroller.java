/*
 * Smoothly scrolls a list so the target item lines up with the start of the list, which is the top
 * for a vertical list, instead of the nearest edge.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.fs.diyi.ui.MyClientActivity;

/**
 * 平滑移动到当前位置
 */
public class MyClientSmoothScroller extends LinearSmoothScroller {
    public MyClientSmoothScroller(MyClientActivity activity, Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
