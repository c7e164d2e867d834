/*
 * Share callback that dismisses its ShareDialog on any outcome; the boolean result is ignored.
 */
package app.insurance.dialog;

import com.fs.diyi.util.WXShareManager;

public final class ShareDismissListenerD implements WXShareManager.ShareCallback {

    public final ShareDialog dialog;

    public ShareDismissListenerD(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onResult(boolean b) {
        dialog.dismiss();
    }

}
