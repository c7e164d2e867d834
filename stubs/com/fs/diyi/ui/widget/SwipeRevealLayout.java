// Stand-in for the swipe-to-reveal row layout (SwipeRevealLayout, whose library no registry here
// serves), under the name the code imports. The first child is the hidden menu, laid at the right
// edge under the second child, the row's main view; a horizontal drag (unless locked) slides the
// main view left to reveal the menu, and on release it opens or closes by whichever is nearer.
package com.fs.diyi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private boolean lockDrag;
    private boolean opened;
    private float downX, downY, startOffset;
    private boolean dragging;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View main() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private int range() {
        View menu = menu();
        return menu == null ? 0 : menu.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View menu = menu();
        if (menu != null) {
            int w = menu.getMeasuredWidth();
            // The menu is always laid against the right edge, and the main view only slides left.
            // The library also lets the menu sit on another edge, set by its drag-edge attribute.
            menu.layout(right - left - getPaddingRight() - w, menu.getTop(), right - left - getPaddingRight(), menu.getBottom());
        }
        if (main() != null) main().setTranslationX(opened ? -range() : 0);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        return opened;
    }

    public void open(boolean animation) {
        moveTo(true, animation);
    }

    public void close(boolean animation) {
        moveTo(false, animation);
    }

    private void moveTo(boolean open, boolean animation) {
        opened = open;
        View main = main();
        if (main == null) return;
        float target = open ? -range() : 0;
        main.animate().cancel();
        if (animation) main.animate().translationX(target).setDuration(200).start();
        else main.setTranslationX(target);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return !lockDrag && menu() != null;
    }

    private void track(MotionEvent ev) {
        View main = main();
        if (lockDrag || main == null || menu() == null) return;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = main.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) main.setTranslationX(Math.max(-range(), Math.min(0, startOffset + dx)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release settles by position alone, opening only when the main view has moved
                // past half the menu width (a 120 px menu opens past -60). The library also
                // settles on a fast fling, so a quick short swipe opens there but snaps back here.
                if (dragging) moveTo(main.getTranslationX() < -range() / 2f, true);
                dragging = false;
                break;
            default:
                break;
        }
    }
}
