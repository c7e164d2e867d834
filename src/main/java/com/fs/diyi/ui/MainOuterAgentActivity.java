/*
 * Main screen for outer agents. It binds a card layout whose footer text, left image and right
 * image receive logout, clue and complaint click handlers, and it starts the directory, area and
 * permission cache loads when the page is built. Each time the screen resumes, it shows a loading
 * dialog and requests the clue count from the public API, passing the result to
 * OuterClueCountCallback.
 */
package com.fs.diyi.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.R;

import app.data2.AreaCache;
import app.data2.DirectoryCache;
import app.data2.PermissionCache;
import app.databinding.ItemCardBinding;
import app.network.api.InsuranceRepository;
import app.ui.LogoutClickListener;
import app.ui.OuterAgentComplaintListener;
import app.ui.OuterClueClickListener;
import app.ui.OuterClueCountCallback;
import app.webview.BaseActivity;
import app.ui.dialog.LoadingDialog;
import app.ui.common.CommonDialog;

public class MainOuterAgentActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public ItemCardBinding binding;

    public CommonDialog promptDialog;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MainOuterAgentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        binding = (ItemCardBinding) DataBindingUtil.setContentView(this, R.layout.app_activity_main_outer);

        binding.footerText.setOnClickListener(new LogoutClickListener(this));
        binding.imageLeft.setOnClickListener(new OuterClueClickListener(this));
        binding.imageRight.setOnClickListener(new OuterAgentComplaintListener(this));
        DirectoryCache.loadDirectory(null);
        AreaCache.loadAreas(null);
        PermissionCache.loadPermissions(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so the clue count is fetched again after
        // the user returns from another screen.
        LoadingDialog.showLoading(this, false);
        //获取线索数量
        InsuranceRepository instance = InsuranceRepository.getInstance();

        //获取线索数量的回调
        OuterClueCountCallback outerClueCountCallback = new OuterClueCountCallback(this, this);
        instance.getPublicApi().getClueCount().enqueue(outerClueCountCallback);

    }
}
