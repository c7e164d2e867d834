/*
 * Full-screen viewer for one image: Glide loads the URL from the image_url extra into the image
 * view. The binding is the only state kept, and closing is handled by PhotoViewCloseListener,
 * which receives the activity.
 */
package com.fs.diyi.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.fs.diyi.R;

import app.databinding.ImageOnlyBinding;
import app.ui.PhotoViewCloseListener;
import app.webview.BaseActivity;

/**
 * 查看大图：显示 extra image_url 指向的图片，点击图片关闭
 */
public class PhotoViewActivity extends BaseActivity {
    public ImageOnlyBinding binding;

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_photo_view);
        Glide.with(this).load(getIntent().getStringExtra("image_url")).into(binding.ivImage);
        binding.ivImage.setOnClickListener(new PhotoViewCloseListener(this));
    }
}
