/*
 * Modal confirm dialog with a title, a message and either one or two buttons. Callers fill the
 * public text, gravity and mode fields and set the listener before the dialog is first shown,
 * because onCreate reads them once to build the view. Back presses and outside taps are disabled,
 * so only a button closes it. Every button click dismisses the dialog, and the left and right
 * buttons notify the listener first.
 */
package app.ui.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fs.diyi.R;

public class CommonButtonDialog extends Dialog implements View.OnClickListener {
    public ButtonListener listener;
    public String title = "";
    public String content = "";
    public SpannableString spannableContent;
    public LinearLayout singleButtonLayout, twoButtonLayout;
    public TextView titleView, contentView, leftButton, rightButton, singleButton;
    /**
     * Applied only to spannable or empty content; non-empty plain text is always centered.
     */
    public int contentGravity = Gravity.LEFT;
    /**
     * 按钮模式，一个还是两个
     */
    public int buttonMode = 2;
    public String rightText = "";
    public String leftText = "";
    public String singleText = "";

    public CommonButtonDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    @Override
    public void onClick(View view) {
        // Left and right call the listener if one is set. The single button has no callback here
        // and only closes the dialog.
        if (view.getId() == R.id.tv_btn_left) {
            if (listener != null) {
                listener.onLeftClick();
            }
        } else if (view.getId() == R.id.tv_btn_right) {
            if (listener != null) {
                listener.onRightClick();
            }
        } else if (view.getId() == R.id.tv_btn_single) {
        }
        // Runs for every click, even when no listener is set.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_button);
        singleButtonLayout = findViewById(R.id.ll_single_button);
        twoButtonLayout = findViewById(R.id.ll_two_button);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        leftButton = findViewById(R.id.tv_btn_left);
        rightButton = findViewById(R.id.tv_btn_right);
        singleButton = findViewById(R.id.tv_btn_single);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        singleButton.setOnClickListener(this);

        // A null or empty title hides the title view instead of leaving a blank line.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        // Plain content takes precedence: when content is non-empty, spannableContent is ignored.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            contentView.setGravity(Gravity.CENTER);
        } else {
            if (spannableContent != null) {
                contentView.setText(spannableContent);
                contentView.setMovementMethod(LinkMovementMethod.getInstance());//加这个才能点击
                contentView.setHighlightColor(Color.TRANSPARENT);//点击高亮色设为透明
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            }
            contentView.setGravity(contentGravity);
        }
        // Each label keeps the layout's default unless a non-empty text was supplied.
        if (!TextUtils.isEmpty(rightText)) {
            rightButton.setText(rightText);
        }
        if (!TextUtils.isEmpty(leftText)) {
            leftButton.setText(leftText);
        }
        if (!TextUtils.isEmpty(singleText)) {
            singleButton.setText(singleText);
        }
        // Only mode 1 selects the single-button row. Any other value, including the default 2,
        // shows the two-button row.
        if (buttonMode == 1) {
            twoButtonLayout.setVisibility(View.GONE);
            singleButtonLayout.setVisibility(View.VISIBLE);
        } else {
            twoButtonLayout.setVisibility(View.VISIBLE);
            singleButtonLayout.setVisibility(View.GONE);
        }
        // -1 makes the window span the full width, while its height follows the content.
        getWindow().setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    public interface ButtonListener {
        void onLeftClick();

        void onRightClick();
    }
}
