/*
 * ViewGroup that lays children out left to right and starts a new row when the next child's width
 * with margins would pass the available width, with lineSpacing pixels between rows. onMeasure
 * runs the same row walk to find the height. onLayout places the children and records in
 * lineCounts how many visible children sit in each row, and limitLines uses those counts after
 * layout to keep only the children of the first rows. GONE children take no space and are skipped.
 * Children get MarginLayoutParams through the generateLayoutParams overrides, so their margins are
 * counted.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.base.AttrIds;

import java.util.ArrayList;
import java.util.List;

/**
 * 强行横向换行排版
 */
public class FlowLayout extends ViewGroup {
    /**
     * Visible children per row, from the most recent onLayout; empty until the first layout.
     */
    public final List<Integer> lineCounts = new ArrayList<>();
    public int lineSpacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        new ArrayList<>();
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.listAttrs);
        // Row gap read by index from AttrIds.listAttrs, defaulting to 0.
        lineSpacing = a.getDimensionPixelSize(2, 0);
        a.recycle();
    }

    public void limitLines(final int lines) {
        post(new Runnable() {
            @Override
            public void run() {
                int lineCount = lines;
                if (lineCount > lineCounts.size()) {
                    lineCount = lineCounts.size();
                }
                int viewCount = 0;
                // 计算要展示View的个数
                for (int i = 0; i < lineCount; i++) {
                    viewCount += lineCounts.get(i);
                }

                // 存储需要显示的子View
                final ArrayList<View> flowChilds = new ArrayList<>();

                // Keeps children in their order up to the viewCount-th visible one and drops the rest.
                for (int i = 0, shown = 0; i < getChildCount() && shown < viewCount; i++) {
                    View child = getChildAt(i);
                    // GONE children before the cutoff are kept too, but they do not count toward
                    // viewCount.
                    flowChilds.add(child);
                    if (child.getVisibility() != View.GONE) {
                        shown++;
                    }
                }

                // 移除所有的子View
                removeAllViews();

                // 再将需要展示的View放入到FlowLayout中进行布局
                for (View child : flowChilds) {
                    // Each addView appends at the end, so the kept children keep their original
                    // order; the relayout that follows refills lineCounts.
                    addView(child);
                }
            }
        });

    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Wraps the default params so that a child added without params still gets margins, which
        // start at zero.
        return new MarginLayoutParams(super.generateDefaultLayoutParams());
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    // 获取显示的行数
    public int getLineCount() {
        // Returns the row count from the last layout, or 0 before any layout.
        boolean notEmpty = lineCounts != null && lineCounts.size() != 0;

        return notEmpty ? lineCounts.size() : 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int parentLeft = getPaddingLeft();
        int parentRight = getPaddingRight();
        int parentTop = getPaddingTop();
        // Width of this view; the wrap test compares against it, with padding already folded into
        // lineWidth.
        int parentWidth = r - l;

        int childLeft = parentLeft;
        int childTop = parentTop;
        // lineWidth starts with both paddings, so the row test can compare against the full width.
        int lineWidth = parentLeft + parentRight;
        int lineHeight = 0;
        int lineViewCount = 0;

        // 定义每一行的View的个数
        lineCounts.clear();

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();

            ViewGroup.LayoutParams params = childView.getLayoutParams();
            int leftMargin = 0;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;
            int childFrameLeft;
            int childFrameTop;
            int childFrameRight;
            int childFrameBottom;
            if (params instanceof MarginLayoutParams) {
                leftMargin = ((MarginLayoutParams) params).leftMargin;
                rightMargin = ((MarginLayoutParams) params).rightMargin;
                topMargin = ((MarginLayoutParams) params).topMargin;
                bottomMargin = ((MarginLayoutParams) params).bottomMargin;

                childFrameLeft = childLeft + leftMargin;
                childFrameTop = childTop + topMargin;
                childFrameRight = childLeft + leftMargin + measuredWidth;
                childFrameBottom = childTop + topMargin + measuredHeight;
            } else {
                childFrameLeft = childLeft;
                childFrameTop = childTop;
                childFrameRight = childLeft + measuredWidth;
                childFrameBottom = childTop + measuredHeight;
            }

            // Both margins count toward the width. Example: parentWidth 300, padding 10 + 10,
            // children 100 wide: 120, then 220, then 320 > 300, so the third child wraps. If the
            // first child alone is too wide, it stays on the first row.
            int childViewWidth = leftMargin + measuredWidth + rightMargin;
            int childViewHeight = topMargin + measuredHeight + bottomMargin;

            // 判断是否需要换行
            if (lineWidth + childViewWidth > parentWidth && lineViewCount > 0) {
                // 记录上一行的View个数
                lineCounts.add(lineViewCount);
                // 需要换行
                lineWidth = parentLeft + parentRight;
                // 实际View宽度
                lineWidth += childViewWidth;

                // childLeft returns to the left padding; the new row's top is the old row's top
                // plus that row's height and lineSpacing.
                childLeft = parentLeft;
                // 当前View放到新的一行
                childFrameLeft = childLeft;
                childFrameTop = childTop + lineHeight + lineSpacing;
                childFrameRight = childLeft + measuredWidth;
                childFrameBottom = childTop + lineHeight + lineSpacing + measuredHeight;

                if (params instanceof MarginLayoutParams) {
                    childFrameLeft = childLeft + leftMargin;
                    childFrameTop = childTop + lineHeight + lineSpacing + topMargin;
                    childFrameRight = childLeft + leftMargin + measuredWidth;
                    childFrameBottom = childTop + lineHeight + lineSpacing + topMargin + measuredHeight;
                }

                // 定位上下的变化
                childTop += lineHeight + lineSpacing;
                lineHeight = 0;
                lineViewCount = 0;

                // lineHeight was just reset, so the new row's height starts at this child's height
                // with margins.
                if (childViewHeight > lineHeight) {
                    lineHeight = childViewHeight;
                }
            } else {
                lineWidth += childViewWidth;
                if (childViewHeight > lineHeight) {
                    lineHeight = childViewHeight;
                }
            }

            // 定位左右的变化
            childLeft += childViewWidth;
            // The next child starts after this one's right margin; the count goes into lineCounts
            // when the row closes.
            lineViewCount++;

            // Positions use measured sizes only; a child wider than the row is not clipped or
            // resized here.
            childView.layout(childFrameLeft, childFrameTop, childFrameRight, childFrameBottom);
        }
        // 添加最后一行的View个数
        lineCounts.add(lineViewCount);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // Width is taken from the spec as it stands, whatever its mode, and becomes this view's
        // measured width.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int parentLeft = paddingLeft;
        int parentRight = paddingRight;
        int parentTop = paddingTop;

        int selfHeight = 0;

        // 声明每一行的变量
        int lineHeight = 0;
        int lineWidth = parentLeft + parentRight;
        int childSpaceWidth = 0;
        int childSpaceHeight = 0;

        // 遍历子View，然后计算平铺展示范围，是否强制换行操作
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            if (childView.getVisibility() == View.GONE) {
                continue;
            }

            LayoutParams params = childView.getLayoutParams();

            // 子View间的间隔
            if (params instanceof MarginLayoutParams) {
                // parentTop grows with each finished row, so later children are measured with less
                // height: the top padding plus every row above them is passed as used height.
                measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, parentTop);
                // 获取Margin的值
                childSpaceWidth = ((MarginLayoutParams) params).leftMargin
                        + ((MarginLayoutParams) params).rightMargin;
                childSpaceHeight = ((MarginLayoutParams) params).topMargin
                        + ((MarginLayoutParams) params).bottomMargin;
            } else {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                childSpaceWidth = 0;
                childSpaceHeight = 0;
            }

            // 获取子View测量宽度和高度
            int childViewWidth = childView.getMeasuredWidth();
            int childViewHeight = childView.getMeasuredHeight();

            childViewWidth += childSpaceWidth;
            childViewHeight += childSpaceHeight;

            // 重新定义换行问题
            if (lineWidth + childViewWidth > sizeWidth && lineWidth > parentLeft + parentRight) {
                // 更新累计高度
                parentTop += lineHeight + lineSpacing;
                // 重置新的一行布局信息
                lineWidth = parentLeft + parentRight;
                // A row wraps only when it already has width beyond the padding, so an oversized
                // first child stays on the first row, as in onLayout.
                lineHeight = 0;
            }

            if (childViewHeight > lineHeight) {
                lineHeight = childViewHeight;
            }

            lineWidth += childViewWidth;
        }

        if (modeHeight != MeasureSpec.EXACTLY) {
            // Wrapped height is parentTop (top padding plus all finished rows and gaps), plus the
            // last row's height and the bottom padding. Example: padding 8 and 8, rows of 40 and
            // 40, spacing 10 gives 8 + 50 + 40 + 8 = 106.
            selfHeight = parentTop + lineHeight + paddingBottom;
        }

        setMeasuredDimension(sizeWidth,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : selfHeight);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Lets layout_margin attributes from XML reach children as MarginLayoutParams.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
