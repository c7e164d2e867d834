/*
 * Draws the view's text itself, breaking it into lines by measured pixel width rather than at word
 * boundaries, so runs of Chinese characters wrap too. onDraw splits the text into line strings,
 * then draws them top to bottom using the paint's font metrics.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;

/**
 * 新的文字绘制控件，实现了单行或多行文字的自动换行（支持汉字）
 */
public class AutoLayoutTextView extends AppCompatTextView {

    public AutoLayoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Line height from the font metrics; each later line moves down by this plus fm.leading.
        float textHeight = fm.descent - fm.ascent;

        float localTextHeight = 0;
        // 确定文字绘制的原点坐标
        float textOriginX = 0 + getPaddingLeft();
        float textOriginY = localTextHeight;

        String content = getText().toString();
        // Usable width is the view width less both paddings and a further 10 pixels.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight() - 10;
        int i = 0;
        int length = content.length();
        // 计算出文字的总宽度
        float textWidth = textPaint.measureText(content);
        String[] stringIndex;
        if (textWidth <= viewWidth) {
            stringIndex = new String[1];
            stringIndex[0] = content;
        } else {
            // 将内容全部截取下来看能切成几行，发现第n个字的宽度>控件的宽度时，放一行
            stringIndex = new String[length + 1];
            int index = 1;
            int j = 0;
            while (i < length) {
                // The range [i, index) grows one character at a time. A line is cut just before the
                // character that makes its measured width pass viewWidth.
                if (textPaint.measureText(content, i, index) > viewWidth) {
                    // Example: with i = 0 and the fourth character pushing the width over, index
                    // is 4 and the line is characters 0 to 2. A single character wider than
                    // viewWidth still gets a line of its own, so the loop keeps advancing.
                    int end = index - 1 > i ? index - 1 : index;
                    stringIndex[j] = (String) content.subSequence(i, end);
                    i = end;
                    j++;
                }
                if (index == length) {
                    stringIndex[j] = (String) content.subSequence(i, index);
                    break;
                }
                index += 1;
            }
            stringIndex = Arrays.copyOf(stringIndex, j + 1);
        }

        System.out.printf("line indexs: %s\n", Arrays.toString(stringIndex));

        // 绘制
        textOriginY += textHeight;
        for (String item : stringIndex) {
            canvas.drawText(item, textOriginX, textOriginY, textPaint);
            textOriginY += fm.leading + textHeight;
        }
    }
}
