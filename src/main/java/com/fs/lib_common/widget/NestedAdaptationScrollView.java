/*
 * NestedScrollView that forwards every scroll position change to a single registered listener
 * after the superclass has handled it.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class NestedAdaptationScrollView extends NestedScrollView {

    public OnAdaptationScrollChangedListener scrollListener;

    public NestedAdaptationScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnAdaptationScrollChanged(OnAdaptationScrollChangedListener listener) {
        this.scrollListener = listener;
    }

    public interface OnAdaptationScrollChangedListener {
        /**
         * Receives the new and old scroll offsets in the same order as onScrollChanged.
         */
        void onScrollChanged2(int x, int y, int oldX, int oldY);
    }
}
