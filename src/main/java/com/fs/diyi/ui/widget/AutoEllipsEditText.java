/*
 * Edit text that, when it loses focus, measures its own text and hands an over-long value to a
 * separate label, hiding itself. The focus listener is the view itself, and a text watcher is
 * attached at construction.
 */
package com.fs.diyi.ui.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ClientInfoEllipsListener;
import g.d.a.k.search.EllipsTextWatcher;

public class AutoEllipsEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    /**
     * Snapshot of the text taken on focus loss; an empty string when getText returns null.
     */
    public String mOriginText;
    public EllipsEditEventListener ellipsListener;

    public AutoEllipsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 监听焦点变化,进行添加或移除省略号
        setOnFocusChangeListener(this);

        addTextChangedListener(new EllipsTextWatcher(this));

    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            mOriginText = getText() != null ? getText().toString() : "";
            String str = mOriginText;
            float textSize = getTextSize();

            // Held as an int, so the float width is truncated by the compound assignment: a
            // measured 120.7 px becomes 120.
            int measureTextWidth = 0;

            if (TextUtils.isEmpty(str)) {
                measureTextWidth += 0;
            } else {
                // A fresh Paint carrying only this view's text size does the measuring.
                Paint paint = new Paint();
                paint.setTextSize(textSize);
                measureTextWidth += paint.measureText(str);
            }

            int tvWidth = getWidth(); // 获得控件宽度
            // The label swap happens only when the text is strictly wider than the view; text that
            // fits leaves both views unchanged.
            if (measureTextWidth > tvWidth) { // 如果字符串的长度大于TextView的长度
                // 超出宽度时隐藏输入框, 改为显示省略文本
                if(ellipsListener!=null){
                    // The listener must actually be a ClientInfoEllipsListener, or this cast
                    // throws ClassCastException.
                    ClientInfoEllipsListener listener = (ClientInfoEllipsListener) ellipsListener;
                    listener.activity.binding.etClientName.setVisibility(View.GONE);
                    listener.activity.binding.tvClientType.setVisibility(View.VISIBLE);
                    listener.activity.binding.tvClientType.setText(mOriginText);
                }
            }
        }
    }

    public void setEllipsEditEventListener(EllipsEditEventListener listener) {
        this.ellipsListener = listener;
    }

    public void setOriginText(String originText) {
        this.mOriginText = originText;
    }

    public static interface EllipsEditEventListener {

    }

}
