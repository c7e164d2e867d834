/*
 * Shows a row of labels with an icon above each one, built from two array resources named in the
 * layout attributes. If there are more labels than itemsPerPage, the row goes inside an
 * AdaptiveHorizontalScrollView and a small scroll indicator is drawn under it. The constructor
 * reads sizes and colours, then setupTabs loads the arrays and chooses between a weighted row and
 * a scrolling row. onDraw draws a rounded track and a thumb shifted by scrollOffset, but only in
 * the scrolling case, where setupTabs has created the paints and indicatorPoint.
 */
package com.fs.lib_common.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fs.diyi.R;

import androidx.core.content.res.ResourcesCompat;

import app.base.AttrIds;
import app.webview.ScrollItemClickListener;
import app.ui.common.AdaptiveHorizontalScrollView;

import java.util.List;

/**
 * 带有滚动指示器, 自定义标签的水平滚动条
 */
public class CustomHorizontalScrollView extends FrameLayout implements
        AdaptiveHorizontalScrollView.AdaptationScrollListener,
        AdaptiveHorizontalScrollView.HorizontalScrollListener {
    /**
     * 默认的条目个数 每页5个
     */
    public int itemsPerPage = 5;
    /**
     * 滚动控件的宽度
     */
    public int viewWidth = 0;
    /**
     * 滚动指示器偏移量
     */
    public int indicatorOffset = 0;
    /**
     * 标签文字
     */
    public String [] labels;
    /**
     * Typed array of icon resources from the layout attribute; it is valid only inside setupTabs,
     * which recycles it once the items are built.
     */
    public TypedArray iconArray;
    /**
     * When non-null, createItemLayout takes icon IDs from here by label index instead of
     * iconArray, so it must have at least as many entries as labels.
     */
    public List<Integer> iconIds;

    public Paint trackPaint;
    public Paint thumbPaint;
    public int trackColor;
    public int thumbColor;
    /**
     * Despite the names, onDraw uses thumbWidth as the track length and thumbGap as the thumb
     * length; thumbHeight is the height of both bars.
     */
    public float thumbWidth;
    public float thumbHeight;
    public float thumbGap;
    public float indicatorTopMargin;
    /**
     * 条目图标的高度
     */
    public int itemHeight = 0;
    /**
     * 滚动指示器的位置
     */
    public Point indicatorPoint;
    /**
     * Pixel shift added to the thumb's x position in onDraw; 0 places the thumb at the track's
     * left edge.
     */
    public int scrollOffset = 0;
    /**
     * 滚动指示器移动的范围
     */
    public int thumbRange = 0;

    public interface OnHorizontalScrollListener {
    }

    public interface OnClickContainerListener {
        void onItemClick(String label);
    }

    public OnClickContainerListener clickContainerListener;
    public OnHorizontalScrollListener horizontalScrollListener;

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // ViewGroups skip onDraw by default; clearing this flag lets the indicator be drawn.
        setWillNotDraw(false);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        // All item and indicator sizes use the full display width in pixels, not the view's
        // measured width.
        viewWidth = display.getWidth();
        // Attribute indices read below: 0 icon array, 1 label array, 2 track colour, 3 track
        // length, 4 thumb colour, 5 thumb length, 6 bar height, 7 gap above the indicator.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.cardAttrs);
        int labelArrayId = typedArray.getResourceId(1, -1);
        int iconArrayId = typedArray.getResourceId(0, -1);
        // thumb和track样式尺寸
        thumbWidth = typedArray.getDimensionPixelOffset(3, getResources().getDimensionPixelOffset(R.dimen.dp_22));
        thumbGap = typedArray.getDimensionPixelOffset(5, getResources().getDimensionPixelOffset(R.dimen.dp_16));
        thumbHeight = typedArray.getDimensionPixelOffset(6, getResources().getDimensionPixelOffset(R.dimen.dp_4));
        trackColor = typedArray.getColor(2, context.getResources().getColor(R.color.c_ececec));
        thumbColor = typedArray.getColor(4, context.getResources().getColor(R.color.c_7c75ff));
        indicatorTopMargin = typedArray.getDimensionPixelOffset(7, getResources().getDimensionPixelOffset(R.dimen.dp_12));
        // Tabs are built only when both arrays are given; otherwise labels stays null and onDraw
        // draws nothing.
        if (labelArrayId != -1 && iconArrayId != -1) {
            setupTabs(context, labelArrayId, iconArrayId);
        }
        typedArray.recycle();
    }

    /**
     * Needs labels to be set. When isWrap is true, each item has zero width and weight 1, so the
     * items share viewWidth evenly. Otherwise each item is viewWidth/itemsPerPage wide, for
     * example 1080/5 = 216 px, so eight items make a 1728 px row.
     */
    public final LinearLayout createItemLayout(Context context, boolean isWrap) {
        LayoutParams layoutParams = new LayoutParams(viewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_5), getResources().getDimensionPixelOffset(R.dimen.dp_18));
        for (int index = 0; index < labels.length; index++) {
            TextView label = new TextView(context);
            label.setText(labels[index]);
            // iconIds is used when present; otherwise the icon comes from iconArray, which must
            // not be recycled yet at this point.
            int resId = iconIds==null? iconArray.getResourceId(index, 0) : iconIds.get(index) ;
            Resources res = getResources();
            Drawable drawable = ResourcesCompat.getDrawable(res, resId, context.getTheme());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // This is overwritten for each item, so itemHeight ends up as the last icon's height,
            // which sets where the indicator sits.
            itemHeight = drawable.getMinimumHeight();
            label.setCompoundDrawables(null, drawable, null, null);
            label.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.dp_8));
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelOffset(R.dimen.dp_12));
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            label.setTextColor(context.getResources().getColor(R.color.c_333333));
            if (isWrap) {
                // 为item设置权重
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                label.setLayoutParams(lp);
            }else {
                label.setLayoutParams(new LinearLayout.LayoutParams(viewWidth/itemsPerPage, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            label.setOnClickListener(new ScrollItemClickListener(this, index));
            container.addView(label);
        }
        container.setLayoutParams(layoutParams);
        return container;
    }

    /**
     * The paints are created only in the scrolling branch of setupTabs, which is the only case
     * where onDraw draws.
     */
    public final void initPaints() {
        // 初始化Paint
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(trackColor);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(thumbColor);
    }

    /**
     * Loads the labels and icons. It then either adds a weighted row directly, or wraps a
     * fixed-width row in an AdaptiveHorizontalScrollView that has this view as both of its scroll
     * listeners.
     */
    public void setupTabs(Context context, int labelRes, int iconRes) {
        // 资源文件中的值
        labels = getResources().getStringArray(labelRes);
        iconArray = getResources().obtainTypedArray(iconRes);
        if (labels.length <= itemsPerPage) {
            LinearLayout itemLayout = createItemLayout(context, true);
            addView(itemLayout);
        }else {
            // 如果数量大于5 进行滚动
            // 指示器偏移量 (全部-每页展示的)*每一个元素的宽度 - 表示每次滚动的位置
            indicatorOffset = ((labels.length - itemsPerPage)*(viewWidth/itemsPerPage))+getResources().getDimensionPixelOffset(R.dimen.dp_10);
            // indicatorOffset is how far the row can scroll: with 8 labels on a 1080 px screen it
            // is (8 - 5) * 216 = 648 px plus dp_10. thumbRange is the track length minus the thumb
            // length.
            thumbRange = (int)(thumbWidth-thumbGap);
            // 初始化画笔大小/颜色
            initPaints();
            // This must run before indicatorPoint is computed below, because it sets itemHeight.
            LinearLayout itemLayout = createItemLayout(context, false);
            AdaptiveHorizontalScrollView horizontalScrollView = new AdaptiveHorizontalScrollView(context);
            horizontalScrollView.setHorizontalScrollBarEnabled(false);
            horizontalScrollView.addView(itemLayout);
            horizontalScrollView.setOnAdaptationScrollChanged(this);
            horizontalScrollView.setOnHorizontalScrollChanged(this);
            addView(horizontalScrollView);
            // 滚动指示器位置
            indicatorPoint = new Point(viewWidth / 2, getResources().getDimensionPixelOffset(R.dimen.dp_38)+itemHeight+(int)indicatorTopMargin);
        }
        // Recycled after createItemLayout has read every icon ID, so iconArray must not be read
        // after this point.
        iconArray.recycle();
    }

    public RectF trackRect = new RectF();
    public RectF thumbRect = new RectF();
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The same condition as the scrolling branch of setupTabs, which is the only place
        // indicatorPoint and the paints are created.
        if (labels != null && labels.length > itemsPerPage) {
            trackRect.left = indicatorPoint.x-thumbWidth/2;
            trackRect.top = indicatorPoint.y-thumbHeight/2;
            trackRect.right = indicatorPoint.x+thumbWidth/2;
            trackRect.bottom = indicatorPoint.y+thumbHeight/2;
            // 绘制Track
            canvas.drawRoundRect(trackRect, getResources().getDimensionPixelOffset(R.dimen.dp_3), getResources().getDimensionPixelOffset(R.dimen.dp_3), trackPaint);

            // The thumb starts at the track's left edge plus scrollOffset and is thumbGap long;
            // with x = 540, thumbWidth 66, thumbGap 48 and offset 0, it spans 507 to 555 inside
            // the 507 to 573 track.
            thumbRect.left = indicatorPoint.x-thumbWidth/2+scrollOffset;
            thumbRect.top = indicatorPoint.y-thumbHeight/2;
            thumbRect.right = indicatorPoint.x+(thumbGap -thumbWidth/2)+scrollOffset;
            thumbRect.bottom = indicatorPoint.y+thumbHeight/2;
            // 绘制 Thumb
            canvas.drawRoundRect(thumbRect, getResources().getDimensionPixelOffset(R.dimen.dp_3), getResources().getDimensionPixelOffset(R.dimen.dp_3), thumbPaint);
        }
    }

    public void setOnClickContainerListener(OnClickContainerListener listener) {
        clickContainerListener = listener;
    }

    public void setOnHorizontalScrollChanged(OnHorizontalScrollListener listener) {
        horizontalScrollListener = listener;
    }
}
