/*
 * Makes a span of text act as a link: a click starts the stored intent from the stored context,
 * and drawing removes the underline, paints a white background and colors the text.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * 点击后启动指定 Intent 的文字样式
 */

public class IntentClickableSpan extends ClickableSpan {

    public final int color;
    public final Context context;
    public final Intent intent;

    public IntentClickableSpan(Context context, Intent intent, int color) {
        this.context = context;
        this.intent = intent;
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Log.e("setClickableSpan", "点击");
        // If the context is not an Activity, the intent needs FLAG_ACTIVITY_NEW_TASK or
        // startActivity throws.
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);//不显示下划线
        textPaint.bgColor = 0xFFFFFFFF;
        // color is a color resource id resolved on every draw; passing a raw ARGB value makes
        // getColor throw Resources.NotFoundException.
        int col = ContextCompat.getColor(context, color);
        textPaint.setColor(col);
    }
}
