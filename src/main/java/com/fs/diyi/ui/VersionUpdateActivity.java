/*
 * Shows an update prompt built from the VersionUpdateInfo in the intent extra versionInfo. While
 * the screen exists DiyiApplication.skipLoginRedirect is true: onCreate sets it and onDestroy
 * clears it. A download task is prepared up front only when a download URL exists, and the
 * update-now button requests storage permissions, handing the result to PermissionResultListener.
 * When forceUpdate is 1 the later button is hidden and finish is ignored.
 */
package com.fs.diyi.ui;

import android.widget.Toast;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fs.diyi.DiyiApplication;
import com.fs.diyi.R;
import com.fs.diyi.network.bean.VersionUpdateInfo;

import app.webview.BaseActivity;
import app.util3.ToastUtils;
import app.databinding.AbstractUpdateDialogBinding;
import app.chat.update.AppUpdater;
import app.ui.PermissionResultListener;
import app.insurance.dialog.ProgressDialog;
import app.permission.PermissionHelper;

public class VersionUpdateActivity extends BaseActivity {

    public static final int NONE = 0;

    public AbstractUpdateDialogBinding binding;
    public VersionUpdateInfo versionInfo;
    public AppUpdater.DownloadTask downloadTask;

    public ProgressDialog downloader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.app_dialog_version_update);
        versionInfo = (VersionUpdateInfo) getIntent().getSerializableExtra("versionInfo");
        // Paired with the reset in onDestroy.
        DiyiApplication.skipLoginRedirect = true;


        binding.container.setBackgroundColor(getResources().getColor(R.color.transparent_60));

        // Any forceUpdate value other than 1 keeps the later button visible.
        if (versionInfo.forceUpdate == 1) {
            binding.tvLater.setVisibility(View.GONE);
        } else {
            binding.tvLater.setVisibility(View.VISIBLE);
        }

        //设置版本号
        String version = versionInfo.appVersionName;
        binding.tvTitle.setText(version);

        //设置更新内容
        String releaseDate = versionInfo.updatedDesc;
        if (!TextUtils.isEmpty(releaseDate)) {
            // The newline is added only to non-empty text, so an empty description stays empty.
            releaseDate += "\n";
        }
        binding.tvContent.setText(releaseDate);

        //设置下载
        if (null != versionInfo && !TextUtils.isEmpty(versionInfo.downloadUrl)) {
            downloader = new ProgressDialog(this);
            downloadTask = new AppUpdater.DownloadTask(this, downloader, versionInfo.downloadUrl);
        } else {
            ToastUtils.showToast("下载信息出错", Toast.LENGTH_SHORT);
        }

        // Lets long release notes scroll inside the TextView.
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        binding.tvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvUpdateNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is checked again at click time. Without one the click shows a toast and
                // calls finish, which does nothing when forceUpdate is 1.
                if (null != versionInfo && !TextUtils.isEmpty(versionInfo.downloadUrl)) {
                    new PermissionHelper(VersionUpdateActivity.this)
                            .request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                            .request(new PermissionResultListener(VersionUpdateActivity.this));
                } else {
                    ToastUtils.showToast("下载失败", Toast.LENGTH_SHORT);
                    finish();
                }
            }
        });

    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public void finish() {
        // Returning early blocks every finish() call while forceUpdate is 1, including those from
        // tvLater and the failure branch above.
        if (null != versionInfo && versionInfo.forceUpdate == 1) {
            return;
        }
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiyiApplication.skipLoginRedirect = false;
    }

}
