/*
 * Horizontal scroll view that passes its scrolling on to two registered listeners. On each scroll
 * change it turns the horizontal offset into a thumb position, writes it into the adaptation
 * listener (cast to CustomHorizontalScrollView) and redraws that view. During a drag it sets a
 * pending-refresh flag on the screen that owns the scroll listener's handler, and clears it when
 * the gesture ends. Every touch event still reaches the framework afterwards, so normal scrolling
 * is unaffected.
 */
package app.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.fs.diyi.ui.ClientInfoActivity;
import com.fs.lib_common.ui.CustomHorizontalScrollView;

public class AdaptiveHorizontalScrollView extends HorizontalScrollView {
    /**
     * Typed as the interface, but it must be a CustomHorizontalScrollView, because every scroll
     * change casts it to one.
     */
    public AdaptationScrollListener adaptationListener;
    public HorizontalScrollListener scrollListener;

    public AdaptiveHorizontalScrollView(Context context) {
        super(context);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        AdaptationScrollListener adaptationListener = this.adaptationListener;
        if (adaptationListener != null) {
            CustomHorizontalScrollView listener = (CustomHorizontalScrollView) adaptationListener;
            // An offset past indicatorOffset is clamped to it, so the ratio below stays within
            // 0..1 for non-negative offsets. For example, indicatorOffset 500 and l 250 give 0.5,
            // and l 600 gives 1.0.
            int indicatorOffset = listener.indicatorOffset;
            // 滚动距离占比，接近末端时按满格处理
            double v1 = (indicatorOffset - l < 0 ? indicatorOffset : l) * 1.0F / indicatorOffset;
            // With thumbRange 100, l 250 gives 50 and l 496 (0.992) snaps to 100.
            listener.scrollOffset = (int) ((v1 > 0.989 ? 1.0 : v1) * listener.thumbRange);
            listener.invalidate();
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrollListener != null) {
                    HorizontalScrollListener listener = scrollListener;
                    CustomHorizontalScrollView.OnHorizontalScrollListener horizontalScrollListener = ((CustomHorizontalScrollView) listener).horizontalScrollListener;
                    if (horizontalScrollListener != null) {
                        ClientInfoActivity.HorizontalScrollHandler handler = (ClientInfoActivity.HorizontalScrollHandler) horizontalScrollListener;
                        // The gesture has ended, so the flag is cleared. The listener must be a
                        // CustomHorizontalScrollView whose handler is a
                        // ClientInfoActivity.HorizontalScrollHandler, or these casts throw.
                        handler.outer.pendingRefresh = false;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollListener != null) {
                    HorizontalScrollListener listener2 = scrollListener;
                    CustomHorizontalScrollView.OnHorizontalScrollListener horizontalScrollListener2 = ((CustomHorizontalScrollView) listener2).horizontalScrollListener;
                    if (horizontalScrollListener2 != null) {
                        ClientInfoActivity.HorizontalScrollHandler handler2 = (ClientInfoActivity.HorizontalScrollHandler) horizontalScrollListener2;
                        handler2.outer.pendingRefresh = true;
                    }
                }
                break;
        }
        // Returning the framework's result keeps drag and fling scrolling working. The flag
        // updates above are only side effects.
        return super.onTouchEvent(ev);
    }

    public void setOnAdaptationScrollChanged(AdaptationScrollListener listener) {
        this.adaptationListener = listener;
    }

    public void setOnHorizontalScrollChanged(HorizontalScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface AdaptationScrollListener {
    }

    public interface HorizontalScrollListener {
    }
}
