/*
 * Vertical letter index for a client list. The letters are drawn centred on the view's middle at a
 * fixed spacing. A touch picks the letter nearest the finger and enlarges it while the finger is
 * down. On release the list is scrolled to the first client group whose section matches the
 * letter. Touch state is kept in selectedLetter and touching, and each event ends with a redraw.
 */
package com.fs.diyi.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fs.diyi.R;
import com.fs.diyi.network.bean.MyClientInfo;
import com.fs.diyi.ui.MyClientActivity;

import app.ui.MyClientLetterListener;
import app.data2.CollectionUtils;
import app.ui.dialog.ViewUtils;

import java.util.List;

public class LetterQuickIndexView extends View {

    /**
     * Twenty-seven labels, so the middle index used for centring is 27 / 2 - 1 = 12, the letter M.
     */
    public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    public String selectedLetter;
    public float cellSize;  //每个字母的格子尺寸
    public boolean touching;    //是否点中
    public Paint paint;        //画笔
    public Context context;    //上下文

    public SideBarTouchListener listener;

    public LetterQuickIndexView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        paint = new Paint();        //创建初始化画笔
        paint.setAntiAlias(true);   //去锯齿
        paint.setTextSize(ViewUtils.scaleSize(getContext(), 10.0F));//设置文字大小
        paint.setColor(Color.BLACK);//设置字体颜色
        // Spacing is twice the width of the first letter at the unselected size; every row in
        // onDraw and every hit in onTouchEvent uses this one value.
        cellSize = paint.measureText(letters[0]) * 2;   //每个格子的宽度，paint.measureText()方法是计算字符串的绘制宽度
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int selectedIndex = letters.length / 2 - 1;//中点字母下标
        int cy = getHeight() / 2;   //控件高的一半
        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i];
            Rect rect = new Rect();
            paint.getTextBounds(letter, 0, letter.length(), rect);//字母所占范围，Rect类似于区域类
            // The paint keeps its default left alignment, so each letter starts at the horizontal
            // centre rather than being centred on it.
            float cx = getWidth() / 2;  //控件宽的一半
            // Letter i sits (i - 12) cells from the vertical centre. With a height of 600 and
            // cellSize 20, index 14 is drawn at y 340 and index 11 at y 280.
            int offset = selectedIndex - i;//偏移量

            float letterY;
            if (offset >= 0) {//位于中点字母以上
                letterY = cy - Math.abs(offset) * cellSize;
            } else {//位于中点字母以下
                letterY = cy + Math.abs(offset) * cellSize;
            }
            // Only the selected letter, and only while touching, is drawn at the larger size and
            // darker color; the size is reset for every other letter, so the paint ends each pass
            // at the size of the last letter drawn.
            if (letters[i].equals(selectedLetter) && touching) {//选中的字母
                paint.setTextSize(ViewUtils.scaleSize(context, 16.0F));
                paint.setColor(context.getResources().getColor(R.color.c_1e1e1e));//选中的字母的颜色
                canvas.drawText(letter, cx, letterY, paint);    //绘制该字母
            } else {
                paint.setTextSize(ViewUtils.scaleSize(context, 10.0F));//设置文字大小
                paint.setColor(context.getResources().getColor(R.color.c_999999));
                canvas.drawText(letter, cx, letterY, paint);    //绘制该字母
            }

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Offset of the touch from the centre, computed with int arithmetic before it
                // becomes a float.
                float offset = (int) event.getY() - getHeight() / 2;//点击的y轴位置与中心点y的偏移量
                int selectedIndex = letters.length / 2 - 1;
                int moveLetterOffset;   //移动的字母偏移

                float absOffset = Math.abs(offset);
                // Below the centre the cell count is rounded up, above it is rounded down. With
                // height 600, cellSize 20 and y 335: offset 35, n 1.75, ceil 2, index 14. At y
                // 265: floor 1, index 11.
                float n = absOffset / cellSize;
                if (offset > 0) {
                    moveLetterOffset = (int) Math.ceil(n);
                    selectedIndex += moveLetterOffset;
                } else {
                    moveLetterOffset = (int) Math.floor(n);
                    selectedIndex -= moveLetterOffset;
                }
                // The index is clamped so that touches past either end select the first or the
                // last letter.
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
                if (selectedIndex > letters.length - 1) {
                    selectedIndex = letters.length - 1;
                }
                selectedLetter = letters[selectedIndex];    //选中的字母
                touching = true;
                break;
            // On release the client list is scanned for the first client whose section equals the
            // selected letter. If its group position is above 0 the list smooth-scrolls there;
            // otherwise it jumps to the top. No match leaves the list where it is.
            case MotionEvent.ACTION_UP:
                touching = false;
                if (null != listener) {
                    // 抬起时把列表滚动到选中字母对应的分组
                    String letter = selectedLetter;
                    // The listener must be a MyClientLetterListener; the scroll uses that
                    // listener's activity adapter, layout manager and smooth scroller.
                    MyClientLetterListener letterListener = (MyClientLetterListener) listener;
                    List<MyClientInfo> clientInfos = letterListener.activity.clientListAdapter.clients;
                    if (!CollectionUtils.isEmpty(clientInfos)) {
                        for (int i = 0; i < clientInfos.size(); i++) {
                            if (letter.equals(clientInfos.get(i).section)) {
                                int position = letterListener.activity.clientListAdapter.getGroupPosition(i);
                                if (position > 0) {
                                    letterListener.activity.smoothScroller.setTargetPosition(position);
                                    MyClientActivity activity = letterListener.activity;
                                    activity.layoutManager.startSmoothScroll(activity.smoothScroller);
                                    break;
                                }
                                letterListener.activity.layoutManager.scrollToPosition(0);
                                break;
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        // Every event triggers a redraw and is consumed, so this view keeps receiving the rest of
        // the gesture.
        invalidate();
        return true;
    }

    /**
     * 设置字母触摸监听
     */
    public void setOnSideBarTouchListener(SideBarTouchListener listener) {
        this.listener = listener;
    }

    public void setmLetters(String[] mLetters) {
        if (mLetters == null || mLetters.length == 0) {
            return;
        }
        // The new spacing is measured with whatever size the paint holds now, which onDraw may
        // have left at the selected size.
        cellSize = paint.measureText(mLetters[0]) * 2;   //每个格子的宽度
        this.letters = mLetters;
        invalidate();
    }

    public interface SideBarTouchListener {
    }
}
