/*
 * Opens the search screen in mode 3 after handing over the loaded client list.
 */
package app.ui;

import android.view.View;

import com.fs.diyi.ui.MyClientActivity;
import com.fs.diyi.ui.SearchActivity;

import app.util.AppUtils;

public final class MyClientSearchClickListener implements View.OnClickListener {

    public final MyClientActivity activity;

    public MyClientSearchClickListener(MyClientActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passed through a static field, so it must be set before the search screen starts; the
        // list is shared by reference, not copied.
        AppUtils.clients = this.activity.clientListAdapter.clients;
        SearchActivity.start(this.activity, 3);
    }
}
