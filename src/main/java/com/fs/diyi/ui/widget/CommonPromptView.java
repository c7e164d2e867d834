/*
 * Layout combining an icon and a label for empty or notice prompts, inflated from a data-binding
 * layout, with setters for the image and the text.
 */
package com.fs.diyi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.databinding.AbstractIconLabelBinding;

public class CommonPromptView extends ConstraintLayout {

    public AbstractIconLabelBinding binding ;


    public CommonPromptView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Passing true attaches the inflated layout directly to this view, so the bound icon and
        // label are usable as soon as construction ends.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),  R.layout.app_layout_prompt_view, this, true);
    }

    public void setPromptImage(int resId){
        binding.icon.setImageResource(resId);
    }
    public void setPromptText(int id){
        binding.label.setText(id);
    }
    public void setPromptText(String msg){
        binding.label.setText(msg);
    }
}
