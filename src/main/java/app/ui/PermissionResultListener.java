package app.ui;

import android.widget.Toast;
import android.view.Gravity;

import com.fs.diyi.ui.VersionUpdateActivity;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import app.util3.ToastUtils;

/**
 * Storage permission result for the update: when granted, the apk download starts with its
 * progress dialog.
 */
public final class PermissionResultListener implements RequestCallback {
    public final VersionUpdateActivity activity;

    public PermissionResultListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            activity.downloader.getWindow().setGravity(Gravity.CENTER);
            activity.downloader.show();
            new Thread(activity.downloadTask).start();
        } else {
            ToastUtils.showToast("请先授予存储权限", Toast.LENGTH_SHORT);
        }
    }
}
