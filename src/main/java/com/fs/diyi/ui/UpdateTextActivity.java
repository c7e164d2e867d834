/*
 * Edits a scheme name passed in through the intent extras scheme_name and scheme_uuid.
 * refreshButtonState enables the confirm button and shows the clear button only when the trimmed
 * text is non-empty. clearData is a view-bound handler that empties the field.
 */
package com.fs.diyi.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.webview.BaseActivity;
import app.databinding.UpdateTextBinding;
import app.ui.UpdateTextClickListener;
import app.core.main.ui.UpdateTextWatcher;

/**
 * 修改文案
 */

public class UpdateTextActivity extends BaseActivity {

    public static final int NONE = 0;

    public UpdateTextBinding binding;
    public String schemeUuid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_update_text);
        binding.setActivity(this);

        binding.titleBar.setTitle("方案名称");
        schemeUuid = getIntent().getStringExtra("scheme_uuid");
        binding.inputEdit.setText(getIntent().getStringExtra("scheme_name"));

        // Runs after the prefill and before the watcher is attached, so the initial button state
        // matches the passed-in name. A missing scheme_name leaves the field empty and confirm
        // disabled.
        refreshButtonState();

        binding.inputEdit.addTextChangedListener(new UpdateTextWatcher(this));
        binding.confirmButton.setOnClickListener(new UpdateTextClickListener(this));
    }


    /**
     * 刷新按钮状态
     */
    public final void refreshButtonState() {
        // Trimming makes whitespace-only text, such as three spaces, count as empty, so confirm
        // stays disabled at 0.7 alpha and the clear button hidden.
        if (TextUtils.isEmpty(binding.inputEdit.getText().toString().trim())) {
            binding.confirmButton.setEnabled(false);
            binding.confirmButton.setAlpha(0.7f);
            binding.clearButton.setVisibility(View.GONE);
        } else {
            binding.confirmButton.setEnabled(true);
            binding.confirmButton.setAlpha(1.0f);
            binding.clearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清空数据
     */
    public void clearData(View view) {

        // Only a click from the view with id iv_delete clears the field; any other view passed in
        // is ignored.
        if (view.getId() == R.id.iv_delete) {
            binding.inputEdit.setText("");
            binding.clearButton.setVisibility(View.GONE);
        }

    }

}
