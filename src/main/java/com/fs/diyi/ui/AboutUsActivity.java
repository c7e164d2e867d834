/*
 * Shows the about page and sets the header title to the app's version name, read through
 * AppUtils.getVersionName, with a leading v.
 */
package com.fs.diyi.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.webview.BaseActivity;
import app.util3.AppUtils;
import app.databinding.HeaderBinding;

public class AboutUsActivity extends BaseActivity {

    public HeaderBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_about_us);
        binding.tvTitle.setText("v" + AppUtils.getVersionName(this));
    }
}
