/*
 * Handles the two buttons of the version update dialog. "Update now" centers and shows the
 * updater's progress dialog, then runs its DownloadTask on a new thread. "Later" only calls
 * AppUpdater's static callback.
 */
package app.chat.update;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;

import com.fs.diyi.R;

/**
 * 更新点击事件
 */
public class UpdateClickListener implements View.OnClickListener {

    public final AppUpdater updater;

    public UpdateClickListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update_now:
                Dialog progressDialog = updater.progressDialog;
                if (progressDialog != null) {
                    progressDialog.getWindow().setGravity(Gravity.CENTER);
                    progressDialog.show();
                }
                // startDownload must have set downloadTask first. Each click starts another thread
                // running the same task.
                new Thread(updater.downloadTask).start();
                break;
            case R.id.tv_later:
                if (AppUpdater.callback != null) {
                    AppUpdater.callback.onError();
                }
                break;
        }
    }
}
