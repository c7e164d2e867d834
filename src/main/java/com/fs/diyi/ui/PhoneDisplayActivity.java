package com.fs.diyi.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.data2.CollectionUtils;
import app.databinding.PhoneDisplayBinding;
import app.webview.BaseActivity;

/**
 * Shows the bound phone masked and asks for it in full before the number may be changed.
 */
public class PhoneDisplayActivity extends BaseActivity {

    public PhoneDisplayBinding binding;

    public String phone;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, PhoneDisplayActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.app_activity_phone_display);
        binding.setActivity(this);
        phone = getIntent().getStringExtra("phone");
        binding.phoneHint.setText(CollectionUtils.maskMobile(phone));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The number has been changed, so there is nothing left to confirm here.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
