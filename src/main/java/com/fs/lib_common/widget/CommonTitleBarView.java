/*
 * Title bar view that inflates common_layout_title_bar through data binding and configures its
 * parts from XML attributes: a status view, a left icon button, a title shown as text or as an
 * image, a right side that is either an image or a text label, and a bottom separator. After
 * construction, the public setters change each part through the stored binding.
 * setLeftOnClickListener and setRightOnClickListener wrap the callback interfaces in listener
 * objects set on the binding's views.
 */
package com.fs.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fs.diyi.R;

import app.base.AttrIds;
import app.ui.common.TitleBarBackListener;
import app.ui.common.TitleBarCloseListener;
import app.ui.common.TitleBarPrimaryListener;
import app.ui.common.TitleBarSecondaryListener;
import app.databinding2.AbstractListItemBinding;

import androidx.databinding.DataBindingUtil;

public class CommonTitleBarView extends ConstraintLayout {

    public static final int NONE = 0;
    /**
     * Assigned in the constructor by inflation and used by every other method.
     */
    public AbstractListItemBinding binding;

    public CommonTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Attributes are read by index into AttrIds.mainAttrs, so these indices must follow that
        // array's order; -1 marks a resource that was not set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.mainAttrs);
        boolean visibleStatus = typedArray.getBoolean(7, false);
        int statusBackground = typedArray.getResourceId(6, -1);
        boolean visibleLeft = typedArray.getBoolean(2, true);
        int leftIcon = typedArray.getResourceId(1, -1);
        int rightBtnImage = typedArray.getResourceId(3, -1);
        CharSequence titleText = typedArray.getText(8);
        int textImage = typedArray.getResourceId(10, -1);
        int textColor = typedArray.getColor(11,
                getResources().getColor(android.R.color.black));
        int textSize = typedArray.getDimensionPixelSize(12,
                getResources().getDimensionPixelSize(R.dimen.dp_16));
        int background = typedArray.getResourceId(9, -1);
        CharSequence rightText = typedArray.getText(5);
        // The right label is shown only when this value is 1; the default of 2 leaves it hidden.
        int rightType = typedArray.getInt(4, 2);
        boolean bottomDividerVisible = typedArray.getBoolean(0, false);
        // Recycled before inflation; every value needed was already copied into locals above.
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this view as its child.
        binding = DataBindingUtil.inflate(inflater, R.layout.common_layout_title_bar, this, true);

        binding.viewDivider.setVisibility(visibleStatus ? View.VISIBLE : View.GONE);
        if (statusBackground != -1) {
            binding.viewDivider.setBackgroundResource(statusBackground);
        }

        binding.ivFirst.setVisibility(visibleLeft ? View.VISIBLE : View.GONE);
        if (leftIcon != -1) {
            binding.ivFirst.setImageResource(leftIcon);
        }

        // An icon resource hides the title text; with none (-1), the text shows and the icon is
        // cleared.
        setTitleIcon(textImage);
        binding.tvValue.setText(titleText);
        binding.tvValue.setTextColor(textColor);
        // textSize is already in pixels from getDimensionPixelSize, so COMPLEX_UNIT_PX keeps it
        // from being scaled a second time.
        binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (background != -1) {
            binding.viewBadge.setBackgroundResource(background);
        }

        // Without a right image, the text label may show (only for type 1); with one, the image
        // shows and the label is hidden.
        if (rightBtnImage < 0) {
            binding.tvLabel.setText(rightText);
            binding.tvLabel.setVisibility(rightType == 1 ? View.VISIBLE : View.GONE);
            binding.ivSecond.setVisibility(View.GONE);
        } else {
            binding.ivSecond.setImageResource(rightBtnImage);
            binding.ivSecond.setVisibility(View.VISIBLE);
            binding.tvLabel.setVisibility(View.GONE);
        }

        // Default click handling for the left icon; setLeftOnClickListener replaces it.
        binding.ivFirst.setOnClickListener(new TitleBarCloseListener(this));

        // A true attribute hides the separator and false shows it.
        if (bottomDividerVisible) {
            binding.viewSeparator.setVisibility(View.GONE);
        } else {
            binding.viewSeparator.setVisibility(View.VISIBLE);
        }
    }

    public View getCloseWebView() {
        return binding.ivThird;
    }

    public String getRightText() {
        return binding.tvLabel.getText().toString();
    }

    public TextView getRightTextView() {
        return binding.tvLabel;
    }

    public View getTitleBgView() {
        return binding.viewBadge;
    }

    /**
     * Pads the left icon with dp_15 on the left, top and bottom and none on the right, then shows
     * the third icon with its own listener; getCloseWebView returns that same view.
     */
    public void showCloseButton() {
        binding.ivFirst.setPadding((int) getResources().getDimension(R.dimen.dp_15),
                (int) getResources().getDimension(R.dimen.dp_15), 0,
                (int) getResources().getDimension(R.dimen.dp_15));

        binding.ivThird.setVisibility(View.VISIBLE);
        binding.ivThird.setOnClickListener(new TitleBarBackListener(this));
    }

    /**
     * Same rule as the constructor's attribute: true hides the separator.
     */
    public void setBottomDividerGone(boolean gone) {
        if (gone) {
            binding.viewSeparator.setVisibility(View.GONE);
        } else {
            binding.viewSeparator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置左按钮图片
     *
     * @param imgRes 资源ID
     */
    public void setLeftIcon(int imgRes) {
        binding.ivFirst.setImageResource(imgRes);
    }

    /**
     * 设置左按钮点击事件
     *
     * @param listener 监听接口
     */
    public void setLeftOnClickListener(CommonTitleBarView.OnLeftClickListener listener) {
        binding.ivFirst.setOnClickListener(new TitleBarSecondaryListener(listener));
    }

    /**
     * 设置是否可见
     *
     * @param visibility 可见否
     */
    public void setLeftVisibility(int visibility) {
        binding.ivFirst.setVisibility(visibility);
    }

    /**
     * Enables or disables both the label and the layoutRow that carries the right click listener.
     */
    public void setRightBtnEnabled(boolean enable) {
        binding.tvLabel.setEnabled(enable);
        binding.layoutRow.setEnabled(enable);
    }

    /**
     * 设置右侧按钮图标
     *
     * @param rightBtnImg 资源ID
     */
    public void setRightBtnImage(int rightBtnImg) {
        // Shows the image but leaves tvLabel's visibility unchanged.
        binding.ivSecond.setVisibility(VISIBLE);
        binding.ivSecond.setImageResource(rightBtnImg);
    }

    /**
     * 设置右按钮点击事件
     *
     * @param listener 监听接口
     */
    public void setRightOnClickListener(CommonTitleBarView.OnRightClickListener listener) {
        // The listener is set on layoutRow, not tvLabel, so setRightVisibility and
        // setRightBtnEnabled both affect this click target.
        binding.layoutRow.setOnClickListener(new TitleBarPrimaryListener(listener));
    }

    public void setRightText(String text) {
        binding.tvLabel.setText(text);
    }

    public void setRightTextColor(int color) {
        binding.tvLabel.setTextColor(color);
    }

    public void setRightVisibility(int visibility) {
        binding.layoutRow.setVisibility(visibility);
    }

    public void setStatusBackground(int resId) {
        binding.viewDivider.setBackgroundResource(resId);
    }

    /**
     * 设置当前标题
     *
     * @param title 标题
     */
    public void setTitle(String title) {
        binding.tvValue.setText(title);
    }

    /**
     * Fades the text and the icon together, whichever of them setTitleIcon left visible.
     */
    public void setTitleAlpha(float alpha) {
        binding.tvValue.setAlpha(alpha);
        binding.ivIcon.setAlpha(alpha);
    }

    public void setTitleBackground(int resId) {
        binding.viewBadge.setBackgroundResource(resId);
    }

    public void setTitleIcon(int resId) {
        // Any negative id, such as the -1 default, counts as no icon.
        if (resId < 0) {
            binding.tvValue.setVisibility(View.VISIBLE);
            binding.ivIcon.setImageDrawable(null);
        } else {
            binding.tvValue.setVisibility(View.GONE);
            binding.ivIcon.setImageResource(resId);
        }
    }

    public void setTitleTextColor(int color) {
        binding.tvValue.setTextColor(color);
    }

    public void setTitleTypeFace(Typeface typeface) {
        binding.tvValue.setTypeface(typeface);
    }

    /**
     * Takes a string resource id, unlike the String overload.
     */
    public void setTitle(int title) {
        binding.tvValue.setText(title);
    }

    public interface OnRightClickListener {
        void onClick();
    }

    public interface OnLeftClickListener {
        void onClick();
    }
}
