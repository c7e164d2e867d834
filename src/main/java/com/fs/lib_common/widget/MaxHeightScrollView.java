/*
 * NestedScrollView whose height is capped by maxHeight, read from the first AttrIds.extraAttrs
 * attribute or set in code; a cap of 0 or less leaves measuring unchanged.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import app.base.AttrIds;

public class MaxHeightScrollView extends NestedScrollView {
    public int maxHeight = 0;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.extraAttrs);
        maxHeight = ta.getLayoutDimension(0, maxHeight);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = heightMeasureSpec;
        if (maxHeight > 0) {
            // Replaces the parent's spec with AT_MOST maxHeight, so the cap also overrides an
            // exact height given by the parent.
            height = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, height);
    }

    public void setMaxHeight(int maxValue) {
        maxHeight = maxValue;
        invalidate();
    }
}
