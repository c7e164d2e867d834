/*
 * Keeps a picker wheel's position as a start index plus a pixel offset: initPosition is the item
 * centred when the offset was zero, totalScrollY counts pixels moved since, and itemHeight
 * converts between them. Dragging changes the offset directly, and at the end of a gesture the
 * remaining distance goes to a repeating task on a one-thread scheduler so the nearest row settles
 * in the middle. onDraw and getCurrentItem derive the shown index from the same pair.
 * setCurrentItem cancels any pending task before it resets the offset.
 */
package com.fs.diyi.ui.dialog.areapicker.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.wheel.adapter.ListItemAdapter;
import app.wheel.listener.OnItemSelectedListener;
import app.wheel.scroll.FlingGestureListener;
import app.wheel.scroll.ScrollTask;
import app.wheel.scroll.WheelHandler;

/**
 * 滚轮控件 <br>
 * Wheel view: draws the items of a ListItemAdapter one under another, the current one between two
 * divider lines. Dragging moves totalScrollY; ScrollTask and FlingTask move it on the executor
 * and WheelHandler redraws and reports the item that ends up in the middle.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    /** FILL draws the dividers across the whole width, WRAP only under the widest text. */
    public enum DividerType {
        FILL, WRAP
    }

    /** Rows shown at once; the middle one is the current item. */
    public static final int VISIBLE_COUNT = 7;

    public final Handler handler = new WheelHandler(this);
    public final ScheduledExecutorService executor = newExecutor();
    /**
     * Handle of the running scroll task; smoothScrollBy cancels the old one before it stores a new
     * one, so at most one is held here.
     */
    public ScheduledFuture<?> scheduledFuture;
    public final GestureDetector gestureDetector;
    public OnItemSelectedListener onItemSelectedListener;
    public ListItemAdapter adapter;

    public boolean isLoop;
    public int initPosition;
    /**
     * Positive values move toward later items: a finger moving up makes downY minus rawY positive,
     * and that difference is added.
     */
    public float totalScrollY;
    /**
     * Set from the text size times lineSpacing, and the constructor calls setTextSize, so every
     * index and offset conversion below has a positive divisor from the start.
     */
    public float itemHeight;
    /**
     * Read only in setTextSize, so a new value changes itemHeight only at the next setTextSize
     * call.
     */
    public float lineSpacing = 1.6F;
    public int gravity = Gravity.CENTER;
    public int dividerColor = 0xFFD5D5D5;
    public DividerType dividerType = DividerType.FILL;
    public final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint paintDivider = new Paint();
    /**
     * Overwritten on every move event, so it holds the last finger position rather than where the
     * press began.
     */
    public float downY;
    /**
     * Compared against the release time to tell a tap (under 120 ms) from a drag.
     */
    public long downTime;

    public WheelView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new FlingGestureListener(this));
        // With long press off, holding a finger still on the wheel produces no long-press
        // callback.
        gestureDetector.setIsLongpressEnabled(false);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        setTextSize(18);
    }

    /** Single worker whose thread ends once no scroll is pending, so a dropped view leaves none behind. */
    private static ScheduledExecutorService newExecutor() {
        ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(1);
        pool.setKeepAliveTime(1, TimeUnit.SECONDS);
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    /** Size in sp, as the picker builder gives it. */
    public final void setTextSize(float size) {
        // Converts sp to pixels: 18 sp at a scaledDensity of 3 gives 54 px.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintCenter.setTextSize(px);
        paintOuter.setTextSize(px);
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // A font 60 px from ascent to descent gives rows 60 × 1.6 = 96 px tall.
        itemHeight = (fm.descent - fm.ascent) * lineSpacing;
        // The measured height is a multiple of itemHeight, so a new row height needs a new layout
        // pass.
        requestLayout();
    }

    public final void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public final void setAdapter(ListItemAdapter adapter) {
        this.adapter = adapter;
        // A new adapter always starts at item 0 with no offset.
        setCurrentItem(0);
    }

    public final void setCurrentItem(int index) {
        // Cancelling first keeps a scroll task that is still running from adding to the offset
        // after it is reset.
        cancelFuture();
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The item in the middle row: wraps around when looping, else stays within the list. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) return 0;
        // With initPosition 3, totalScrollY 250 and rows 96 px tall, 250 / 96 ≈ 2.6 rounds to 3,
        // giving index 6.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        // The double remainder corrects Java's negative remainder: index −2 with 10 items gives
        // (−2 + 10) % 10 = 8.
        return isLoop ? (index % count + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    public final void cancelFuture() {
        if (scheduledFuture != null && !scheduledFuture.isCancelled()) {
            // Passing true interrupts the task if it is running at that moment.
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
    }

    /**
     * Scrolls so that the nearest item sits exactly in the middle row (a click scrolls to the
     * tapped row instead, see onTouchEvent).
     */
    public final void smoothScroll(ACTION action) {
        // Position inside the current row, always in [0, itemHeight): totalScrollY −30 with 96 px
        // rows gives (−30 + 96) % 96 = 66.
        float offset = (totalScrollY % itemHeight + itemHeight) % itemHeight;
        // An offset of 66 is past half a row (48), so the wheel moves +30 to the next row; an
        // offset of 20 moves it −20 back.
        smoothScrollBy((int) (offset > itemHeight / 2 ? itemHeight - offset : -offset));
    }

    public final void smoothScrollBy(int distance) {
        cancelFuture();
        // Runs at once, then again 10 ms after each run ends, on the executor's thread, until the
        // future is cancelled.
        scheduledFuture = executor.scheduleWithFixedDelay(new ScrollTask(this, distance), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec, while height is always seven rows whatever the height
        // spec says: 96 px rows give 672 px.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeight * VISIBLE_COUNT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float center = getHeight() / 2F;
        float top = center - itemHeight / 2, bottom = center + itemHeight / 2;
        float left = 0, right = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float widest = 0;
            // Every item is measured on each draw to find the widest text.
            for (int i = 0; i < count; i++) widest = Math.max(widest, paintCenter.measureText(String.valueOf(adapter.getItem(i))));
            // A 1000 px view with 200 px widest text and 96 px rows gives left = 400 − 24 = 376
            // and right = 624.
            left = (getWidth() - widest) / 2 - itemHeight / 4;
            right = getWidth() - left;
        }
        paintDivider.setColor(dividerColor);
        canvas.drawLine(left, top, right, top, paintDivider);
        canvas.drawLine(left, bottom, right, bottom, paintDivider);
        // The dividers are drawn even when there are no items.
        if (count == 0) return;
        // first is the item whose row sits at or just above the centre, and shift is how far it
        // has moved up: totalScrollY 250 with 96 px rows gives floor 2 and shift 58.
        int first = initPosition + (int) Math.floor(totalScrollY / itemHeight);
        float shift = totalScrollY - (float) Math.floor(totalScrollY / itemHeight) * itemHeight;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Rows −4 to 4 cover the seven visible rows plus one extra at each edge, so rows that are
        // only partly in view still show while scrolling.
        for (int row = -VISIBLE_COUNT / 2 - 1; row <= VISIBLE_COUNT / 2 + 1; row++) {
            int index = first + row;
            if (isLoop) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                // Without looping, positions outside the list leave their rows blank.
                continue;
            }
            float rowCenter = center + row * itemHeight - shift;
            // A row is drawn in the centre colour while its centre lies within half a row of the
            // view's centre.
            Paint paint = Math.abs(rowCenter - center) < itemHeight / 2 ? paintCenter : paintOuter;
            String text = String.valueOf(adapter.getItem(index));
            float x;
            switch (gravity) {
                case Gravity.LEFT:
                    x = itemHeight / 2;
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - paint.measureText(text) - itemHeight / 2;
                    break;
                default:
                    x = (getWidth() - paint.measureText(text)) / 2;
                    break;
            }
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the glyphs vertically on rowCenter.
            canvas.drawText(text, x, rowCenter - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the detector first, but its result is used only on the final event,
        // where true skips the settling step below.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running scroll so the finger takes over from the current
                // offset.
                cancelFuture();
                downY = event.getRawY();
                downTime = System.currentTimeMillis();
                // Keeps an enclosing scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = downY - event.getRawY();
                downY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    // Without looping the first and last items can't leave the middle row.
                    float min = -initPosition * itemHeight;
                    // With 10 items, initPosition 3 and 96 px rows, the offset is held within −288
                    // to 576.
                    float max = (getItemsCount() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(min, Math.min(max, totalScrollY));
                }
                invalidate();
                break;
            // Reached for the release and for every other action, such as a cancel.
            default:
                if (!fling) {
                    if (System.currentTimeMillis() - downTime < 120) {
                        // A tap moves the tapped row into the middle.
                        float shift = (totalScrollY % itemHeight + itemHeight) % itemHeight;
                        // Rows from the centre to the tapped point: height 672 (centre 336), a tap
                        // at y 540 and shift 0 give 204 / 96 ≈ 2.1, which rounds to 2 rows, a 192
                        // px scroll.
                        int rows = Math.round((event.getY() - getHeight() / 2F + shift) / itemHeight);
                        smoothScrollBy((int) (rows * itemHeight - shift));
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                break;
        }
        // Every event is consumed, so the wheel keeps receiving the whole gesture.
        return true;
    }
}
