package app.ui;

import android.widget.Toast;
import android.content.Context;
import android.content.Intent;

import com.fs.diyi.network.bean.VersionUpdateInfo;
import com.fs.diyi.ui.SettingActivity;
import com.fs.diyi.ui.VersionUpdateActivity;
import com.fs.lib_common.network.CommonCallback;

import app.ui.dialog.LoadingDialog;
import app.util3.AppUtils;
import app.util3.ToastUtils;

/**
 * Version check from settings: a newer version opens the update dialog with its info.
 */
public class VersionCheckCallback extends CommonCallback<VersionUpdateInfo> {
    public final SettingActivity activity;

    public VersionCheckCallback(SettingActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(VersionUpdateInfo info) {
        LoadingDialog.dismissLoading();
        if (info != null && info.appVersion > AppUtils.getVersionCode(activity)) {
            Intent intent = new Intent(activity, VersionUpdateActivity.class);
            intent.putExtra("versionInfo", info);
            activity.startActivity(intent);
        } else {
            ToastUtils.showToast("当前已是最新版本", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int code, String errorCode, String message) {
        LoadingDialog.dismissLoading();
        ToastUtils.showToast(message, Toast.LENGTH_SHORT);
    }
}
