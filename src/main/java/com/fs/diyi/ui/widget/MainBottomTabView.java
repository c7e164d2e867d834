/*
 * Bottom navigation tab with an icon and a label, configured from XML attributes. It also exposes
 * a second image view and a small flag view. Selection follows the standard selected state, which
 * additionally makes the label bold.
 */
package com.fs.diyi.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.Styleables;
import app.databinding.ImageTextBinding;

public class MainBottomTabView extends ConstraintLayout {


    public ImageTextBinding binding;

    public MainBottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs, -1);

        // Attribute indices follow Styleables.MainBottomTabStyleable: 0 label, 1 plain color, 2
        // color list, 3 text size, 4 icon. The text size defaults to dp_10.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.MainBottomTabStyleable);
        int imageId = typedArray.getResourceId(4, 0);
        CharSequence tabName = typedArray.getText(0);
        int color = typedArray.getColor(1, -1);
        ColorStateList tabTextColor = typedArray.getColorStateList(2);
        int textSize = typedArray.getDimensionPixelSize(3, getResources().getDimensionPixelSize(R.dimen.dp_10));
        // The typed array is recycled once every value has been read, and before inflation.
        typedArray.recycle();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.app_layout_main_bottom_tab, this, true);
        binding.ivLeft.setImageResource(imageId);
        // Text color precedence: the color list first, then the plain color, then the selector
        // resource. A plain color of opaque white has the int value -1, the same as the default,
        // so it also falls through to the selector.
        if (tabTextColor != null) {
            binding.tvText.setTextColor(tabTextColor);
        } else {
            if (color != -1) {
                binding.tvText.setTextColor(color);
            } else {
                binding.tvText.setTextColor(getResources().getColorStateList(R.color.app_color_main_bottom_tab_name_selector));

            }
        }
        binding.tvText.setText(tabName);
        // The size read from the attributes is already in pixels, so it is applied with
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        binding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        // Starts unselected, which also clears the bold text.
        setSelected(false);
    }

    private void setTextBold(boolean bold) {
        binding.tvText.getPaint().setFakeBoldText(bold);
    }

    public ImageView getGifImageView() {
        return binding.ivRight;
    }

    public void setImageResource(int resId) {
        binding.ivLeft.setImageResource(resId);
    }

    /**
     * Bold text is tied to the standard selected state, so callers switch tabs with setSelected
     * alone.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextBold(selected);
    }

    public void setTabMsgFlagVisible(int visible) {
        binding.v1.setVisibility(visible);
    }

}
