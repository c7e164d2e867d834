/*
 * Permission callback for the share action. When storage access is granted, it calls release() on
 * the activity's current fragment; for CertificateFragment and ArchiveCoverFragment this starts a
 * mode-2 capture that opens the share dialog. When access is denied, it shows a toast asking for
 * storage permission and nothing is shared.
 */
package app.fyc.base;

import android.widget.Toast;
import com.fs.diyi.ui.userinfo.PracticingElectronicArchivesActivity;

import app.util3.ToastUtils;

import java.util.List;
import java.util.Objects;

public final class ArchiveShareStorageListener implements com.permissionx.guolindev.callback.RequestCallback {
        public final PracticingElectronicArchivesActivity activity;

        public ArchiveShareStorageListener(PracticingElectronicArchivesActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onResult(boolean granted, List permissions, List rejected) {

            PracticingElectronicArchivesActivity activity = this.activity;
            Objects.requireNonNull(activity);
            if (granted) {
                activity.getCurrentFragment().release();
            } else {
                ToastUtils.showToast("请先授予存储权限", Toast.LENGTH_SHORT);
            }
        }
    }
