/*
 * SwipeRefreshLayout with a fixed progress colour. Once setHorizontalAdapter has been called, it
 * stops intercepting a gesture after the gesture moves sideways past the touch slop, so
 * horizontally scrolling children keep it.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CommonRefreshLayout extends SwipeRefreshLayout {
    public boolean horizontalEnabled = false;
    public float downX;
    public int touchSlop;
    public boolean horizontalDragged;

    public CommonRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setColorSchemeColors(Color.parseColor("#7C75FF"));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!horizontalEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        // Only horizontal distance from the down point is checked. Once the slop is passed,
        // horizontalDragged keeps the gesture uncaptured for its remaining moves, until the next
        // ACTION_DOWN resets it.
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            downX = MotionEvent.obtain(ev).getX();
            horizontalDragged = false;
            break;
        case MotionEvent.ACTION_MOVE:
            float diff = Math.abs(ev.getX() - downX);
            if (horizontalDragged || diff > touchSlop) {
                horizontalDragged = true;
                return false;
            }
        // A move still within the slop falls through to the superclass.
        default:
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Until this is called, interception is left entirely to the superclass.
     */
    public void setHorizontalAdapter(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        horizontalEnabled = true;
    }
}
