/*
 * Decodes the invite image resource, passes it through BitmapUtils.flattenAlpha and stores the
 * result in the invite screen's shareBitmap field. The caller decides which thread runs it.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fs.diyi.R;
import com.fs.diyi.ui.InviteJoinActivity;

import app.util3.BitmapUtils;

public class InviteBitmapLoader implements Runnable {
    public final InviteJoinActivity activity;

    public InviteBitmapLoader(InviteJoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Bitmap shareBitmap = BitmapFactory
                .decodeResource(activity.getResources(), R.drawable.app_ic_invite_useable);
        // The field is assigned only after processing finishes, so readers see the old value until
        // then.
        activity.shareBitmap = BitmapUtils.flattenAlpha(shareBitmap);
    }
}
