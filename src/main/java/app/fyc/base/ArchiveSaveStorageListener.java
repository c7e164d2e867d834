/*
 * Permission callback for the save action. When storage access is granted, it calls refresh() on
 * the activity's current fragment; for CertificateFragment and ArchiveCoverFragment this starts a
 * mode-1 capture that saves the image. When access is denied, it only shows a toast asking for
 * storage permission.
 */
package app.fyc.base;

import android.widget.Toast;
import com.fs.diyi.ui.userinfo.PracticingElectronicArchivesActivity;

import app.util3.ToastUtils;

import java.util.List;
import java.util.Objects;

public final class ArchiveSaveStorageListener implements com.permissionx.guolindev.callback.RequestCallback {
        public final PracticingElectronicArchivesActivity activity;

        public ArchiveSaveStorageListener(PracticingElectronicArchivesActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onResult(boolean granted, List permissions, List rejected) {
            PracticingElectronicArchivesActivity activity = this.activity;
            Objects.requireNonNull(activity);
            if (granted) {
                activity.getCurrentFragment().refresh();
            } else {
                ToastUtils.showToast("请先授予存储权限", Toast.LENGTH_SHORT);
            }
        }
    }
