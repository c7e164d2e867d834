/*
 * Search box built from an inflated layout holding an input field and a clear icon. Watchers and
 * listeners from the search package are attached at construction and given this view. It also
 * offers helpers to clear, focus, set the hint and listen for focus or the search key.
 */
package com.fs.diyi.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.databinding.EditTextImageBinding;
import app.ui.dialog.ViewUtils;
import g.d.a.k.search.ClearTextClickListener;
import g.d.a.k.search.SearchKeyListener;
import g.d.a.k.search.SearchTextWatcher;

/**
 * 搜索输入框
 */
public class SearchInputView extends ConstraintLayout {

    public static final int DEFAULT_INPUT_TYPE;
    public EditTextImageBinding binding;

    static {
        DEFAULT_INPUT_TYPE = 0;
    }

    public SearchInputView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflated with attachToRoot true, so the binding's views are children of this layout from
        // construction on.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.app_layout_input_search_keywords, SearchInputView.this, true);
        binding.inputText.addTextChangedListener(new SearchTextWatcher(this));
        binding.clearIcon.setOnClickListener(new ClearTextClickListener(this));
    }


    public EditText getEditText() {
        return binding.inputText;
    }

    /**
     * Empties the text, then hides the keyboard and drops focus, in that order.
     */
    public void clearInput() {
        binding.inputText.setText("");
        ViewUtils.hideKeyboard(binding.inputText);
        binding.inputText.clearFocus();
    }

    /**
     * Requests focus and moves the caret to the end of any existing text; an empty field is left
     * with the default caret.
     */
    public void focusInput() {
        binding.inputText.requestFocus();
        String text = binding.inputText.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            binding.inputText.setSelection(text.length());
        }
    }

    public void setHintText(CharSequence hintText) {
        binding.inputText.setHint(hintText);
    }

    public void setHintText(int id) {
        binding.inputText.setHint(id);
    }

    /**
     * The listener is set on the inner edit text, replacing any focus listener already there.
     */
    public void setOnEditFocusChangeListener(OnFocusChangeListener listener) {
        binding.inputText.setOnFocusChangeListener(listener);
    }


    /**
     * Callback that receives the edit text and the keywords when a search is triggered.
     */
    public interface OnSearchClickListener {
        void onSearch(EditText editText, String keywords);
    }

    /**
     * Each call installs a new key listener that wraps the given callback, replacing the previous
     * one.
     */
    public void setOnSearchClickListener(OnSearchClickListener listener) {
        binding.inputText.setOnKeyListener(new SearchKeyListener(this,listener));
    }
}
