/*
 * Closes PhotoViewActivity by finishing it when the view this listener is attached to is clicked.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.PhotoViewActivity;

public final class PhotoViewCloseListener implements View.OnClickListener {
    public final PhotoViewActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public PhotoViewCloseListener(PhotoViewActivity activity) {
        this.activity = activity;
    }

}
